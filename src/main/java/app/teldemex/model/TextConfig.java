/*
 * Groups the text limits, the template and font lists and the required-character string into one
 * immutable holder. findFont and findTemplate look entries up by id in their lists, and equality
 * and hashing cover all four fields in the same order.
 */
package app.teldemex.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Text settings: limits, templates, fonts and the characters every font must render. */
public final class TextConfig {

    public final TextLimits limits;

    public final ArrayList<TextTemplate> templates;

    public final ArrayList<FontDef> fonts;

    public final String requiredChars;

    /**
     * Only requiredChars is null-checked. limits, templates and fonts are stored as given, not
     * copied, and equals, hashCode and the lookups dereference them, so they must be non-null.
     */
    public TextConfig(TextLimits limits, ArrayList templates, ArrayList fonts, String requiredChars) {
        Intrinsics.checkNotNullParameter(requiredChars, "requiredChars");
        this.limits = limits;
        this.templates = templates;
        this.fonts = fonts;
        this.requiredChars = requiredChars;
    }

    /**
     * Scans fonts in list order and returns the first entry whose id equals the argument. When ids
     * are duplicated the earliest wins, and an empty list or no match yields null.
     */
    public final FontDef findFont(String id) {
        Object next;
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator it = this.fonts.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((FontDef) next).id.equals(id)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (FontDef) next;
    }

    /**
     * Returns the stored list itself under a raw type, so changes made through it show up in this
     * config's lookups, equality and hash.
     */
    public final List getTemplates() {
        return this.templates;
    }

    /**
     * Same first-match scan as findFont, over templates; returns null when nothing matches.
     */
    public final TextTemplate findTemplate(String id) {
        Object next;
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator it = this.templates.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((TextTemplate) next).id.equals(id)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (TextTemplate) next;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextConfig) {
            TextConfig textConfig = (TextConfig) other;
            if (this.limits.equals(textConfig.limits) && this.templates.equals(textConfig.templates) && this.fonts.equals(textConfig.fonts) && Intrinsics.areEqual(this.requiredChars, textConfig.requiredChars)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields with a multiplier of 31 in the same order equals compares them (limits,
     * templates, fonts, requiredChars), so equal configs hash equally.
     */
    public int hashCode() {
        int hash = this.limits.hashCode() * 31;
        int hashTemplates = (this.templates.hashCode() + hash) * 31;
        int hashFonts = (this.fonts.hashCode() + hashTemplates) * 31;
        return this.requiredChars.hashCode() + hashFonts;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TextConfig(limits=");
        builder.append(this.limits);
        builder.append(", templates=");
        builder.append(this.templates);
        builder.append(", fonts=");
        builder.append(this.fonts);
        builder.append(", requiredChars=");
        return messages.ComposeNodeReconciler.appendClose(builder, this.requiredChars, ")");
    }
}
