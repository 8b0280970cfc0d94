/*
 * Seven shared wrappers are built in the static block, each passing a fixed integer key, a
 * TextButtonContent body and false to P.a_2.
 */
package app.ui;

/**
 * Each field wraps one TextButtonContent body. The fields are built once when the class loads, so
 * every use shares the same instance. Each one has its own integer passed next to its body.
 */
public abstract class ComposeScreensSingletons {
    public static final P.a_2 tooltip4;
    public static final P.a_2 tooltip5;
    public static final P.a_2 content5;
    public static final P.a_2 content6;
    public static final P.a_2 content7;
    public static final P.a_2 content8;
    public static final P.a_2 content9;

    static {
        // Field names run one behind their bodies: tooltip4 takes contentFive and content9 takes
        // contentEleven. A field's number therefore does not pick its body, so keep each key
        // beside the body it was paired with.
        TextButtonContent tooltip4Body = TextButtonContent.contentFive;
        tooltip4 = new P.a_2(-1889617689, tooltip4Body, false);
        TextButtonContent tooltip5Body = TextButtonContent.contentSix;
        tooltip5 = new P.a_2(-411129456, tooltip5Body, false);
        TextButtonContent content5Body = TextButtonContent.contentSeven;
        content5 = new P.a_2(-466446791, content5Body, false);
        TextButtonContent content6Body = TextButtonContent.contentEight;
        content6 = new P.a_2(1406904083, content6Body, false);
        TextButtonContent content7Body = TextButtonContent.contentNine;
        content7 = new P.a_2(-1058772506, content7Body, false);
        TextButtonContent content8Body = TextButtonContent.contentTen;
        content8 = new P.a_2(1471607965, content8Body, false);
        TextButtonContent content9Body = TextButtonContent.contentEleven;
        content9 = new P.a_2(-1562695487, content9Body, false);
    }
}
