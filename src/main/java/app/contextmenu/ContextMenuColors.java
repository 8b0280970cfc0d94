/*
 * Holds the five packed color values a context menu uses: surface, text, icon, and the disabled
 * forms of text and icon. equals treats two instances as equal only when every pair of colors
 * passes Color.sameColor. hashCode folds the five values in field order, and toString writes each
 * color through the color helpers.
 */
package app.contextmenu;

import graphics.Color;

import helpers.ComposerHelpers;

/**
 * Colores del menu: superficie, texto, icono y estados deshabilitados.
 */
public final class ContextMenuColors {
    /**
     * Colors are held as packed long values, not objects, so equals compares each field through
     * Color.sameColor rather than with ==.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ContextMenuColors)) return false;
        ContextMenuColors that = (ContextMenuColors) o;
        if (!Color.sameColor(this.backgroundColor, that.backgroundColor)) return false;
        if (!Color.sameColor(this.textColor, that.textColor)) return false;
        if (!Color.sameColor(this.iconColor, that.iconColor)) return false;
        if (!Color.sameColor(this.disabledTextColor, that.disabledTextColor)) return false;
        return Color.sameColor(this.disabledIconColor, that.disabledIconColor);
    }

    @Override public int hashCode() {
        // The background hash times 31 seeds a chain of hashStep calls, which takes in the text,
        // icon and disabled text colors in that order. The disabled icon hash is added outside the
        // chain.
        int result = ComposerHelpers.hashStep(ComposerHelpers.hashStep(ComposerHelpers.hashStep(Long.hashCode(backgroundColor) * 31, 31, textColor), 31, iconColor), 31, disabledTextColor);
        return Long.hashCode(disabledIconColor) + result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call is given one color and the label of the field after it. The last color has no
        // following label, so it is appended by hand before the closing parenthesis.
        ComposerHelpers.appendColor(backgroundColor, builder, ", textColor=");
        ComposerHelpers.appendColor(textColor, builder, ", iconColor=");
        ComposerHelpers.appendColor(iconColor, builder, ", disabledTextColor=");
        ComposerHelpers.appendColor(disabledTextColor, builder, ", disabledIconColor=");
        return builder.append(Color.describe(disabledIconColor)).append(')').toString();
    }
}
