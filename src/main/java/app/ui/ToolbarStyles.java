/*
 * Holds five static P.a_2 values, each built once when the class is initialized from a distinct
 * integer, a content object from MenuStyleSpec or MenuIconSpec, and false.
 */
package app.ui;

public abstract class ToolbarStyles {
   public static final P.a_2 primaryStyle = new P.a_2(-1932020518, MenuStyleSpec.primaryStyleContent, false);
   /**
    * Only secondaryStyle takes its content from MenuIconSpec; the other four use MenuStyleSpec.
    */
   public static final P.a_2 secondaryStyle = new P.a_2(-202422582, MenuIconSpec.secondaryStyleContent, false);
   public static final P.a_2 tertiaryStyle = new P.a_2(63006624, MenuStyleSpec.tertiaryStyleContent, false);
   public static final P.a_2 quaternaryStyle = new P.a_2(1616989923, MenuStyleSpec.quaternaryStyleContent, false);
   public static final P.a_2 quinaryStyle = new P.a_2(-206197340, MenuStyleSpec.quinaryStyleContent, false);
}
