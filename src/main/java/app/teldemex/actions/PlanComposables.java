/*
 * Builds two static P.a_2 values once during class initialization, each from its own fixed number,
 * an EnumKind constant and false.
 */
package app.teldemex.actions;

public abstract class PlanComposables {
    public static final P.a_2 contentLambda;
    public static final P.a_2 contentLambdaAlt;

    static {
        EnumKind primary = EnumKind.contentPrimary;
        contentLambda = new P.a_2(-1212165397, primary, false);
        EnumKind secondary = EnumKind.contentSecondary;
        contentLambdaAlt = new P.a_2(-91689694, secondary, false);
    }
}
