/*
 * Places the popup at the anchor bounds' left and top plus a fixed packed offset. Each axis is
 * fitted separately by UiHelpers.placeWithin against the popup and anchor sizes.
 */
package app.contextmenu;

import app.teldemex.util.UiHelpers;

import layout.IntRect;
import layout.LayoutDirection;

import popup.PopupPositionProvider;

import units.MathUtils;

/** Coloca el menu en el origen del ancla desplazado por {@code offset}, ajustado a la ventana. */
public final class ContextMenuPositionProvider implements PopupPositionProvider {

    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public long calculatePosition(IntRect itemBounds, long anchorSize, LayoutDirection direction, long popupSize) {
        // Packed values keep x in the high 32 bits and y in the low 32 bits. For example, an
        // offset with x 10 and y 20 and a left of 100 asks for x 110. Only the x axis depends on
        // layout direction; y always passes true.
        int state = itemBounds.left + (int) (offset >> 32);
        int itemIndex = (int) (popupSize >> 32);
        int label = (int) (anchorSize >> 32);
        int popupX = UiHelpers.placeWithin(state, itemIndex, label, direction == LayoutDirection.Ltr);

        int popupY = UiHelpers.placeWithin(itemBounds.top + (int) (offset & 0xFFFFFFFFL),
                (int) (popupSize & 0xFFFFFFFFL), (int) (anchorSize & 0xFFFFFFFFL), true);
        return MathUtils.intOffset(popupX, popupY);
    }
}
