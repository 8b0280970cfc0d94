/*
 * Draws one Text per label and picks its string when drawn: with textRes non-zero, the result of
 * q.g_2.y for that id and the composer, otherwise the literal text. An instance serves as
 * three-argument content through e, and FieldLabel wraps one as two-argument content through f;
 * both paths end in show. The static fields pair each text-panel label with its own integer key
 * inside P.a_2.
 */
package app.ui;

import app.teldemex.R;
import kotlin.Unit;

/**
 * Labels of the text panel (TextPanelComposable), each a Text: the two field labels and the contents of its
 * buttons. A label is the string resource textRes, or text when textRes is 0. The label holders of
 * ComposableSingletons (ButtonStyle, CachedBodies, ContentLambdas, SingletonLambdas, SingletonBodies) extend it.
 */
public class TextPanelLabels implements N1.f_2 {
    /**
     * Keys fall by one from -1931520415 to -1931520427, so no two labels here share a key.
     */
    public static final P.a_2 textInputLabel = new P.a_2(-1931520415, new FieldLabel(new TextPanelLabels(R.string.text_input, null)), false);
    /**
     * Unlike textInputLabel, this label is a literal, so it never goes through q.g_2.y.
     */
    public static final P.a_2 hexLabel = new P.a_2(-1931520416, new FieldLabel(new TextPanelLabels(0, "Hex")), false);
    public static final P.a_2 sizeMinusIcon = new P.a_2(-1931520417, new TextPanelLabels(0, "\u2212"), false);
    public static final P.a_2 sizePlusIcon = new P.a_2(-1931520418, new TextPanelLabels(0, "+"), false);
    public static final P.a_2 outlineMinusIcon = new P.a_2(-1931520419, new TextPanelLabels(0, "\u2212"), false);
    public static final P.a_2 outlinePlusIcon = new P.a_2(-1931520420, new TextPanelLabels(0, "+"), false);
    public static final P.a_2 bandAlphaMinusIcon = new P.a_2(-1931520421, new TextPanelLabels(0, "\u2212"), false);
    public static final P.a_2 bandAlphaPlusIcon = new P.a_2(-1931520422, new TextPanelLabels(0, "+"), false);
    public static final P.a_2 rotateLeftIcon = new P.a_2(-1931520423, new TextPanelLabels(0, "\u27f2"), false);
    public static final P.a_2 rotateRightIcon = new P.a_2(-1931520424, new TextPanelLabels(0, "\u27f3"), false);
    public static final P.a_2 centerIcon = new P.a_2(-1931520425, new TextPanelLabels(R.string.text_center, null), false);
    public static final P.a_2 cancelLabel = new P.a_2(-1931520426, new TextPanelLabels(R.string.cancel, null), false);
    public static final P.a_2 applyLabel = new P.a_2(-1931520427, new TextPanelLabels(R.string.text_apply, null), false);

    /**
     * 0 means no resource; any other value is passed on as a resource id.
     */
    public final int textRes;
    public final String text;

    public TextPanelLabels(int textRes, String text) {
        this.textRes = textRes;
        this.text = text;
    }

    /** Button content (RowScope). */
    @Override
    public final Object e(Object scope, Object obj, Object changed) {
        H.p_2 composer = (H.p_2) obj;
        // Skips only when changed masked with 17 equals 16 and composer.B() returns true, calling
        // composer.P() instead: changed 16 may skip, while 17 or 0 always draws.
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            show(composer);
        }
        return Unit.INSTANCE;
    }

    public final void show(H.p_2 composer) {
        E.f2_2.b(textRes != 0 ? q.g_2.y(textRes, composer) : text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131070);
    }

    /** The same label as a text field's label slot. */
    public static class FieldLabel implements N1.e_2 {
        public final TextPanelLabels label;

        public FieldLabel(TextPanelLabels label) {
            this.label = label;
        }

        @Override
        public final Object f(Object obj, Object changed) {
            H.p_2 composer = (H.p_2) obj;
            // Same rule with mask 3: values whose low two bits are 2 may skip, while 0, 1 or 3
            // always draw.
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                composer.P();
            } else {
                label.show(composer);
            }
            return Unit.INSTANCE;
        }
    }
}
