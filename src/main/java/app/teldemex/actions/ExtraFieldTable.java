/*
 * Holds thirteen public static final P.a_2 constants, each built once when the class initializes
 * from a signed int, a content value read from EnumKind or OptionContent, and the flag false. The
 * class is abstract and has no methods, so callers only read these fields by name.
 */
package app.teldemex.actions;

public abstract class ExtraFieldTable {
	/**
	 * Entries 01 to 08 take their content from EnumKind, evaluated in textual order during static
	 * initialization.
	 */
	public static final P.a_2	extraDescriptor01 = new P.a_2(	-1875178850	,	EnumKind.extraDescriptor01Content	,	false);
	public static final P.a_2	extraDescriptor02 = new P.a_2(	-518401276	,	EnumKind.extraDescriptor02Content	,	false);
	public static final P.a_2	extraDescriptor03 = new P.a_2(	-1376392453	,	EnumKind.extraDescriptor03Content	,	false);
	public static final P.a_2	extraDescriptor04 = new P.a_2(	-1544221743	,	EnumKind.extraDescriptor04Content	,	false);
	public static final P.a_2	extraDescriptor05 = new P.a_2(	-66636166	,	EnumKind.extraDescriptor05Content	,	false);
	public static final P.a_2	extraDescriptor06 = new P.a_2(	-1938497895	,	EnumKind.extraDescriptor06Content	,	false);
	public static final P.a_2	extraDescriptor07 = new P.a_2(	-381645604	,	EnumKind.extraDescriptor07Content	,	false);
	public static final P.a_2	extraDescriptor08 = new P.a_2(	1512688282	,	EnumKind.extraDescriptor08Content	,	false);
	/**
	 * Entries 09 to 11 switch to OptionContent, then 12 and 13 return to EnumKind.
	 */
	public static final P.a_2	extraDescriptor09 = new P.a_2(	-1836095371	,	OptionContent.extraDescriptor09Content	,	false);
	public static final P.a_2	extraDescriptor10 = new P.a_2(	-888928428	,	OptionContent.extraDescriptor10Content	,	false);
	public static final P.a_2	extraDescriptor11 = new P.a_2(	-1791971630	,	OptionContent.extraDescriptor11Content	,	false);
	public static final P.a_2	extraDescriptor12 = new P.a_2(	-1869216234	,	EnumKind.extraDescriptor12Content	,	false);
	public static final P.a_2	extraDescriptor13 = new P.a_2(	1942425816	,	EnumKind.extraDescriptor13Content	,	false);
}
