/*
 * Declares seventy-two public static final P.a_2 constants, each created once when the class
 * initializes from a signed int, a content value from ScalarKind, MessageKind, EnumKind or
 * OptionContent, and the flag false. The class is abstract with no methods or instance state, so
 * it only offers these shared entries by name. The four content sources are interleaved in runs
 * rather than grouped, and each field's numeric suffix matches the suffix of the content field it
 * is built from. By count there are 15 ScalarKind, 30 MessageKind, 16 EnumKind and 11
 * OptionContent entries.
 */
package app.teldemex.actions;

public abstract class FieldTable {
	/**
	 * Entries 01 and 02 use ScalarKind. Static initializers run top to bottom, so moving a line
	 * changes when its constructor runs relative to the others.
	 */
	public static final P.a_2	descriptor01 = new P.a_2(	2008909123	,	ScalarKind.descriptor01Content	,	false);
	public static final P.a_2	descriptor02 = new P.a_2(	-1202842052	,	ScalarKind.descriptor02Content	,	false);
	/**
	 * Entries 03 to 06 form the first MessageKind run.
	 */
	public static final P.a_2	descriptor03 = new P.a_2(	1149115598	,	MessageKind.descriptor03Content	,	false);
	public static final P.a_2	descriptor04 = new P.a_2(	-313764538	,	MessageKind.descriptor04Content	,	false);
	public static final P.a_2	descriptor05 = new P.a_2(	-380266969	,	MessageKind.descriptor05Content	,	false);
	public static final P.a_2	descriptor06 = new P.a_2(	800331214	,	MessageKind.descriptor06Content	,	false);
	/**
	 * Entries 07 to 09 are the first EnumKind run; the other EnumKind run is 60 to 72.
	 */
	public static final P.a_2	descriptor07 = new P.a_2(	-178829088	,	EnumKind.descriptor07Content	,	false);
	public static final P.a_2	descriptor08 = new P.a_2(	979437449	,	EnumKind.descriptor08Content	,	false);
	public static final P.a_2	descriptor09 = new P.a_2(	717169971	,	EnumKind.descriptor09Content	,	false);
	/**
	 * Entries 10 to 12 are the first of several OptionContent runs; OptionContent supplies eleven
	 * entries in total.
	 */
	public static final P.a_2	descriptor10 = new P.a_2(	966547154	,	OptionContent.descriptor10Content	,	false);
	public static final P.a_2	descriptor11 = new P.a_2(	355019209	,	OptionContent.descriptor11Content	,	false);
	public static final P.a_2	descriptor12 = new P.a_2(	-1288929560	,	OptionContent.descriptor12Content	,	false);
	/**
	 * Entries 13 to 15 go back to ScalarKind.
	 */
	public static final P.a_2	descriptor13 = new P.a_2(	2123120654	,	ScalarKind.descriptor13Content	,	false);
	public static final P.a_2	descriptor14 = new P.a_2(	1732609221	,	ScalarKind.descriptor14Content	,	false);
	public static final P.a_2	descriptor15 = new P.a_2(	-500913392	,	ScalarKind.descriptor15Content	,	false);
	/**
	 * Entry 16 is a single OptionContent entry between ScalarKind runs.
	 */
	public static final P.a_2	descriptor16 = new P.a_2(	-1334664600	,	OptionContent.descriptor16Content	,	false);
	/**
	 * Entries 17 and 18 continue ScalarKind.
	 */
	public static final P.a_2	descriptor17 = new P.a_2(	-1155269708	,	ScalarKind.descriptor17Content	,	false);
	public static final P.a_2	descriptor18 = new P.a_2(	-1051194851	,	ScalarKind.descriptor18Content	,	false);
	/**
	 * Entry 19 is another lone OptionContent entry.
	 */
	public static final P.a_2	descriptor19 = new P.a_2(	-1918840623	,	OptionContent.descriptor19Content	,	false);
	/**
	 * Entries 20 to 27 are the longest ScalarKind run, eight entries; after it no further
	 * ScalarKind entries appear.
	 */
	public static final P.a_2	descriptor20 = new P.a_2(	351038716	,	ScalarKind.descriptor20Content	,	false);
	public static final P.a_2	descriptor21 = new P.a_2(	1901472869	,	ScalarKind.descriptor21Content	,	false);
	public static final P.a_2	descriptor22 = new P.a_2(	-44742738	,	ScalarKind.descriptor22Content	,	false);
	public static final P.a_2	descriptor23 = new P.a_2(	-2072938715	,	ScalarKind.descriptor23Content	,	false);
	public static final P.a_2	descriptor24 = new P.a_2(	1479007636	,	ScalarKind.descriptor24Content	,	false);
	public static final P.a_2	descriptor25 = new P.a_2(	-1058030403	,	ScalarKind.descriptor25Content	,	false);
	public static final P.a_2	descriptor26 = new P.a_2(	720084431	,	ScalarKind.descriptor26Content	,	false);
	public static final P.a_2	descriptor27 = new P.a_2(	-1460216713	,	ScalarKind.descriptor27Content	,	false);
	/**
	 * Entries 28 and 29 use MessageKind.
	 */
	public static final P.a_2	descriptor28 = new P.a_2(	-968925148	,	MessageKind.descriptor28Content	,	false);
	public static final P.a_2	descriptor29 = new P.a_2(	-1993663645	,	MessageKind.descriptor29Content	,	false);
	/**
	 * Entries 30 and 31 use OptionContent.
	 */
	public static final P.a_2	descriptor30 = new P.a_2(	-1241110021	,	OptionContent.descriptor30Content	,	false);
	public static final P.a_2	descriptor31 = new P.a_2(	-1302179356	,	OptionContent.descriptor31Content	,	false);
	/**
	 * Entries 32 to 41 are a ten-entry MessageKind run.
	 */
	public static final P.a_2	descriptor32 = new P.a_2(	1238861336	,	MessageKind.descriptor32Content	,	false);
	public static final P.a_2	descriptor33 = new P.a_2(	118867626	,	MessageKind.descriptor33Content	,	false);
	public static final P.a_2	descriptor34 = new P.a_2(	-1519375896	,	MessageKind.descriptor34Content	,	false);
	public static final P.a_2	descriptor35 = new P.a_2(	1100786124	,	MessageKind.descriptor35Content	,	false);
	public static final P.a_2	descriptor36 = new P.a_2(	1478937603	,	MessageKind.descriptor36Content	,	false);
	public static final P.a_2	descriptor37 = new P.a_2(	967925444	,	MessageKind.descriptor37Content	,	false);
	public static final P.a_2	descriptor38 = new P.a_2(	45226819	,	MessageKind.descriptor38Content	,	false);
	public static final P.a_2	descriptor39 = new P.a_2(	-1623422022	,	MessageKind.descriptor39Content	,	false);
	public static final P.a_2	descriptor40 = new P.a_2(	1215132219	,	MessageKind.descriptor40Content	,	false);
	public static final P.a_2	descriptor41 = new P.a_2(	575040124	,	MessageKind.descriptor41Content	,	false);
	/**
	 * Entries 42 and 43 use OptionContent.
	 */
	public static final P.a_2	descriptor42 = new P.a_2(	68349929	,	OptionContent.descriptor42Content	,	false);
	public static final P.a_2	descriptor43 = new P.a_2(	-1088605899	,	OptionContent.descriptor43Content	,	false);
	/**
	 * Entries 44 to 56 are the longest MessageKind run, thirteen entries, which with the other
	 * runs brings MessageKind to thirty of the seventy-two.
	 */
	public static final P.a_2	descriptor44 = new P.a_2(	1300969460	,	MessageKind.descriptor44Content	,	false);
	public static final P.a_2	descriptor45 = new P.a_2(	-1499875145	,	MessageKind.descriptor45Content	,	false);
	public static final P.a_2	descriptor46 = new P.a_2(	-438766560	,	MessageKind.descriptor46Content	,	false);
	public static final P.a_2	descriptor47 = new P.a_2(	-1377989408	,	MessageKind.descriptor47Content	,	false);
	public static final P.a_2	descriptor48 = new P.a_2(	440111625	,	MessageKind.descriptor48Content	,	false);
	public static final P.a_2	descriptor49 = new P.a_2(	12841896	,	MessageKind.descriptor49Content	,	false);
	public static final P.a_2	descriptor50 = new P.a_2(	-414427833	,	MessageKind.descriptor50Content	,	false);
	public static final P.a_2	descriptor51 = new P.a_2(	-841697562	,	MessageKind.descriptor51Content	,	false);
	public static final P.a_2	descriptor52 = new P.a_2(	-1268967291	,	MessageKind.descriptor52Content	,	false);
	public static final P.a_2	descriptor53 = new P.a_2(	-328120193	,	MessageKind.descriptor53Content	,	false);
	public static final P.a_2	descriptor54 = new P.a_2(	1489980840	,	MessageKind.descriptor54Content	,	false);
	public static final P.a_2	descriptor55 = new P.a_2(	1062711111	,	MessageKind.descriptor55Content	,	false);
	public static final P.a_2	descriptor56 = new P.a_2(	635441382	,	MessageKind.descriptor56Content	,	false);
	/**
	 * Entries 57 and 58 are the last OptionContent entries.
	 */
	public static final P.a_2	descriptor57 = new P.a_2(	-762264148	,	OptionContent.descriptor57Content	,	false);
	public static final P.a_2	descriptor58 = new P.a_2(	-813619101	,	OptionContent.descriptor58Content	,	false);
	/**
	 * Entry 59 is the last MessageKind entry.
	 */
	public static final P.a_2	descriptor59 = new P.a_2(	-451801519	,	MessageKind.descriptor59Content	,	false);
	/**
	 * Entries 60 to 72 all use EnumKind, closing the table with thirteen entries of one kind.
	 */
	public static final P.a_2	descriptor60 = new P.a_2(	-1997718173	,	EnumKind.descriptor60Content	,	false);
	public static final P.a_2	descriptor61 = new P.a_2(	1390172826	,	EnumKind.descriptor61Content	,	false);
	public static final P.a_2	descriptor62 = new P.a_2(	-865949869	,	EnumKind.descriptor62Content	,	false);
	public static final P.a_2	descriptor63 = new P.a_2(	929104394	,	EnumKind.descriptor63Content	,	false);
	public static final P.a_2	descriptor64 = new P.a_2(	577521237	,	EnumKind.descriptor64Content	,	false);
	public static final P.a_2	descriptor65 = new P.a_2(	-1855080308	,	EnumKind.descriptor65Content	,	false);
	public static final P.a_2	descriptor66 = new P.a_2(	2020731354	,	EnumKind.descriptor66Content	,	false);
	public static final P.a_2	descriptor67 = new P.a_2(	-2096196271	,	EnumKind.descriptor67Content	,	false);
	public static final P.a_2	descriptor68 = new P.a_2(	742390026	,	EnumKind.descriptor68Content	,	false);
	public static final P.a_2	descriptor69 = new P.a_2(	1416088708	,	EnumKind.descriptor69Content	,	false);
	public static final P.a_2	descriptor70 = new P.a_2(	-314859923	,	EnumKind.descriptor70Content	,	false);
	public static final P.a_2	descriptor71 = new P.a_2(	-976449396	,	EnumKind.descriptor71Content	,	false);
	/**
	 * Adding an entry after this one needs a matching descriptorNNContent field in the chosen
	 * content class, because that field is read here when the class initializes.
	 */
	public static final P.a_2	descriptor72 = new P.a_2(	-649601230	,	EnumKind.descriptor72Content	,	false);
}
