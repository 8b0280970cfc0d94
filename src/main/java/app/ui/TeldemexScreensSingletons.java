/*
 * Creates two P.a_2 values once at class initialisation, each from a fixed integer, a
 * TextButtonContent instance and false, and exposes them as final fields.
 */
package app.ui;

import P.a_2;

public abstract class TeldemexScreensSingletons {
    public static final a_2 firstLambda;
    public static final a_2 secondLambda;

    static {
        TextButtonContent contentThree = TextButtonContent.contentThree;
        firstLambda = new a_2(-1212165397, contentThree, false);
        TextButtonContent contentFour = TextButtonContent.contentFour;
        secondLambda = new a_2(-91689694, contentFour, false);
    }
}
