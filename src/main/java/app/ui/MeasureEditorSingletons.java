/*
 * Thirteen shared fields each pair a fixed integer key with a content body from ButtonStyle,
 * LabelContent or TextButtonContent, passing false to P.a_2 each time.
 */
package app.ui;

import P.a_2;

/* Cached composable lambdas, each keyed by its fixed group key. */
public abstract class MeasureEditorSingletons {

    /**
     * Each field is static final, so its lambda is built once when the class loads and then
     * shared.
     */
    public static final a_2 lambda0 = new a_2(-1875178850, ButtonStyle.lambda0Content, false);

    public static final a_2 lambda1 = new a_2(-518401276, ButtonStyle.lambda1Content, false);

    /**
     * lambda8, lambda9 and lambda10 take LabelContent's third, first and second labels, so the
     * field number does not follow the label order.
     */
    public static final a_2 lambda10 = new a_2(-1791971630, LabelContent.secondLabel, false);

    /**
     * Keys differ across all thirteen fields here, so a new field's key should stay distinct too.
     */
    public static final a_2 lambda11 = new a_2(-1869216234, ButtonStyle.lambda11Content, false);

    public static final a_2 lambda12 = new a_2(1942425816, ButtonStyle.lambda12Content, false);

    public static final a_2 lambda2 = new a_2(-1376392453, ButtonStyle.lambda2Content, false);

    public static final a_2 lambda3 = new a_2(-1544221743, ButtonStyle.lambda3Content, false);

    public static final a_2 lambda4 = new a_2(-66636166, ButtonStyle.lambda4Content, false);

    /**
     * Fields lambda5 to lambda7 reuse the TextButtonContent instances for ids 0 to 2, so they draw
     * the same labels as those ids.
     */
    public static final a_2 lambda5 = new a_2(-1938497895, TextButtonContent.contentZero, false);

    public static final a_2 lambda6 = new a_2(-381645604, TextButtonContent.contentOne, false);

    public static final a_2 lambda7 = new a_2(1512688282, TextButtonContent.contentTwo, false);

    public static final a_2 lambda8 = new a_2(-1836095371, LabelContent.thirdLabel, false);

    public static final a_2 lambda9 = new a_2(-888928428, LabelContent.firstLabel, false);
}
