/*
 * Holds seven P.a_2 wrappers, each built once during static initialisation from an int key, a
 * content lambda and false. Slots 1 and 2 take their lambdas from SlotContent and slots 3 to 7
 * from PlanButtonContent, so screens share one instance per slot.
 */
package app.teldemex.actions;

/**
 * Composable lambdas created once and shared by the teldemex screens.
 */
public abstract class ComposableSingletons {
    public static final P.a_2 contentSlot1 = new P.a_2(-1889617689, SlotContent.CONTENT_SLOT_1, false);

    public static final P.a_2 contentSlot2 = new P.a_2(-411129456, SlotContent.CONTENT_SLOT_2, false);

    public static final P.a_2 contentSlot3 = new P.a_2(-466446791, PlanButtonContent.CONTENT_SLOT_3, false);

    public static final P.a_2 contentSlot4 = new P.a_2(1406904083, PlanButtonContent.CONTENT_SLOT_4, false);

    public static final P.a_2 contentSlot5 = new P.a_2(-1058772506, PlanButtonContent.CONTENT_SLOT_5, false);

    public static final P.a_2 contentSlot6 = new P.a_2(1471607965, PlanButtonContent.CONTENT_SLOT_6, false);

    public static final P.a_2 contentSlot7 = new P.a_2(-1562695487, PlanButtonContent.CONTENT_SLOT_7, false);
}
