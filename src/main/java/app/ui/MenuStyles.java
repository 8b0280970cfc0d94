/*
 * Holds thirteen static P.a_2 values, each built once when the class is initialized. Each one is
 * built from an integer constant, a content object taken from MenuStyleSpec or MenuIconSpec, and
 * false.
 */
package app.ui;

/**
 * The class is abstract and has only static fields, so callers read the shared values directly and
 * never create an instance.
 */
public abstract class MenuStyles {
   /**
    * All thirteen integer constants in this class differ from one another.
    */
   public static final P.a_2 firstStyle = new P.a_2(82178732, MenuStyleSpec.firstStyleContent, false);
   public static final P.a_2 secondStyle = new P.a_2(-1814507005, MenuStyleSpec.secondStyleContent, false);
   public static final P.a_2 thirdStyle = new P.a_2(-1968230166, MenuStyleSpec.thirdStyleContent, false);
   public static final P.a_2 fourthStyle = new P.a_2(430051393, MenuStyleSpec.fourthStyleContent, false);
   /**
    * The fifth, sixth, ninth, twelfth and thirteenth values take their content from MenuIconSpec,
    * and the rest from MenuStyleSpec.
    */
   public static final P.a_2 fifthStyle = new P.a_2(-1399313536, MenuIconSpec.fifthStyleContent, false);
   public static final P.a_2 sixthStyle = new P.a_2(-277034337, MenuIconSpec.sixthStyleContent, false);
   public static final P.a_2 seventhStyle = new P.a_2(1079299770, MenuStyleSpec.seventhStyleContent, false);
   public static final P.a_2 eighthStyle = new P.a_2(-1286735300, MenuStyleSpec.eighthStyleContent, false);
   public static final P.a_2 ninthStyle = new P.a_2(-238275711, MenuIconSpec.ninthStyleContent, false);
   public static final P.a_2 tenthStyle = new P.a_2(1733741818, MenuStyleSpec.tenthStyleContent, false);
   public static final P.a_2 eleventhStyle = new P.a_2(-239423560, MenuStyleSpec.eleventhStyleContent, false);
   public static final P.a_2 twelfthStyle = new P.a_2(-1328928237, MenuIconSpec.twelfthStyleContent, false);
   public static final P.a_2 thirteenthStyle = new P.a_2(1979456370, MenuIconSpec.thirteenthStyleContent, false);
}
