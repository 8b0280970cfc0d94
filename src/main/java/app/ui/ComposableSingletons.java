/*
 * Holds 119 prebuilt P.a_2 instances as static finals, all created together by one static
 * initializer the first time the class is initialized. Each field cachedLambdaN is built from an
 * int key, the static field bodyN of one of five holder classes, and false. The holder counts are
 * ContentLambdas 15, SingletonLambdas 30, CachedBodies 30, ButtonStyle 23 and SingletonBodies 21.
 * Callers read the fields directly; LanguageMenuContent, for example, takes cachedLambda33 and
 * cachedLambda34 as menu item contents. Reading any one field therefore builds all 119 objects at
 * once.
 */
package app.ui;

// Cached composable lambdas, each created once with its group key.
public abstract class ComposableSingletons {

    /**
     * Every field here is static final, so Java requires each one to be assigned exactly once
     * inside the static block below. Adding a field without an assignment there, or assigning one
     * twice, fails to compile.
     */
    public static final P.a_2 cachedLambda1;
    public static final P.a_2 cachedLambda2;
    public static final P.a_2 cachedLambda3;
    public static final P.a_2 cachedLambda4;
    public static final P.a_2 cachedLambda5;
    public static final P.a_2 cachedLambda6;
    public static final P.a_2 cachedLambda7;
    public static final P.a_2 cachedLambda8;
    public static final P.a_2 cachedLambda9;
    public static final P.a_2 cachedLambda10;
    public static final P.a_2 cachedLambda11;
    public static final P.a_2 cachedLambda12;
    public static final P.a_2 cachedLambda13;
    public static final P.a_2 cachedLambda14;
    public static final P.a_2 cachedLambda15;
    public static final P.a_2 cachedLambda16;
    public static final P.a_2 cachedLambda17;
    public static final P.a_2 cachedLambda18;
    public static final P.a_2 cachedLambda19;
    public static final P.a_2 cachedLambda20;
    public static final P.a_2 cachedLambda21;
    public static final P.a_2 cachedLambda22;
    public static final P.a_2 cachedLambda23;
    public static final P.a_2 cachedLambda24;
    public static final P.a_2 cachedLambda25;
    public static final P.a_2 cachedLambda26;
    public static final P.a_2 cachedLambda27;
    public static final P.a_2 cachedLambda28;
    public static final P.a_2 cachedLambda29;
    public static final P.a_2 cachedLambda30;
    public static final P.a_2 cachedLambda31;
    public static final P.a_2 cachedLambda32;
    public static final P.a_2 cachedLambda33;
    public static final P.a_2 cachedLambda34;
    public static final P.a_2 cachedLambda35;
    public static final P.a_2 cachedLambda36;
    public static final P.a_2 cachedLambda37;
    public static final P.a_2 cachedLambda38;
    public static final P.a_2 cachedLambda39;
    public static final P.a_2 cachedLambda40;
    public static final P.a_2 cachedLambda41;
    public static final P.a_2 cachedLambda42;
    public static final P.a_2 cachedLambda43;
    public static final P.a_2 cachedLambda44;
    public static final P.a_2 cachedLambda45;
    public static final P.a_2 cachedLambda46;
    public static final P.a_2 cachedLambda47;
    public static final P.a_2 cachedLambda48;
    public static final P.a_2 cachedLambda49;
    public static final P.a_2 cachedLambda50;
    public static final P.a_2 cachedLambda51;
    public static final P.a_2 cachedLambda52;
    public static final P.a_2 cachedLambda53;
    public static final P.a_2 cachedLambda54;
    public static final P.a_2 cachedLambda55;
    public static final P.a_2 cachedLambda56;
    public static final P.a_2 cachedLambda57;
    public static final P.a_2 cachedLambda58;
    public static final P.a_2 cachedLambda59;
    public static final P.a_2 cachedLambda60;
    public static final P.a_2 cachedLambda61;
    public static final P.a_2 cachedLambda62;
    public static final P.a_2 cachedLambda63;
    public static final P.a_2 cachedLambda64;
    public static final P.a_2 cachedLambda65;
    public static final P.a_2 cachedLambda66;
    public static final P.a_2 cachedLambda67;
    public static final P.a_2 cachedLambda68;
    public static final P.a_2 cachedLambda69;
    public static final P.a_2 cachedLambda70;
    public static final P.a_2 cachedLambda71;
    public static final P.a_2 cachedLambda72;
    public static final P.a_2 cachedLambda73;
    public static final P.a_2 cachedLambda74;
    public static final P.a_2 cachedLambda75;
    public static final P.a_2 cachedLambda76;
    public static final P.a_2 cachedLambda77;
    public static final P.a_2 cachedLambda78;
    public static final P.a_2 cachedLambda79;
    public static final P.a_2 cachedLambda80;
    public static final P.a_2 cachedLambda81;
    public static final P.a_2 cachedLambda82;
    public static final P.a_2 cachedLambda83;
    public static final P.a_2 cachedLambda84;
    public static final P.a_2 cachedLambda85;
    public static final P.a_2 cachedLambda86;
    public static final P.a_2 cachedLambda87;
    public static final P.a_2 cachedLambda88;
    public static final P.a_2 cachedLambda89;
    public static final P.a_2 cachedLambda90;
    public static final P.a_2 cachedLambda91;
    public static final P.a_2 cachedLambda92;
    public static final P.a_2 cachedLambda93;
    public static final P.a_2 cachedLambda94;
    public static final P.a_2 cachedLambda95;
    public static final P.a_2 cachedLambda96;
    public static final P.a_2 cachedLambda97;
    public static final P.a_2 cachedLambda98;
    public static final P.a_2 cachedLambda99;
    public static final P.a_2 cachedLambda100;
    public static final P.a_2 cachedLambda101;
    public static final P.a_2 cachedLambda102;
    public static final P.a_2 cachedLambda103;
    public static final P.a_2 cachedLambda104;
    public static final P.a_2 cachedLambda105;
    public static final P.a_2 cachedLambda106;
    public static final P.a_2 cachedLambda107;
    public static final P.a_2 cachedLambda108;
    public static final P.a_2 cachedLambda109;
    public static final P.a_2 cachedLambda110;
    public static final P.a_2 cachedLambda111;
    public static final P.a_2 cachedLambda112;
    public static final P.a_2 cachedLambda113;
    public static final P.a_2 cachedLambda114;
    public static final P.a_2 cachedLambda115;
    public static final P.a_2 cachedLambda116;
    public static final P.a_2 cachedLambda117;
    public static final P.a_2 cachedLambda118;
    /**
     * Numbering runs without gaps from 1 to 119. In the static block each field is built from the
     * body with the same number, so field N can always be traced to bodyN of whichever holder
     * class its entry reads.
     */
    public static final P.a_2 cachedLambda119;

    static {
        // The first read of a holder's static field starts that holder's class initialization if
        // it has not already run. This block first touches the holders in the order
        // ContentLambdas, SingletonLambdas, CachedBodies, ButtonStyle, SingletonBodies, at fields
        // 1, 2, 5, 8 and 13.
        ContentLambdas destination = ContentLambdas.body1;
        // Every entry has the same two steps: a local takes the body, then a new P.a_2 is built
        // from an int key, that body and false. The third argument is false in all 119 entries.
        // The local's suffix lags the field number by one, so destination serves field 1,
        // destination_1 serves field 2, and so on up to destination_118 for field 119.
        cachedLambda1 = new P.a_2(
                2008909123,
                destination,
                false
        );
        // Fields 2 to 4 take consecutive SingletonLambdas bodies. If a holder's own static
        // initialization read a cachedLambda field while this block is still running on the same
        // thread, Java would hand it the partly built class and it would see null for every field
        // not yet assigned.
        SingletonLambdas destination_1 = SingletonLambdas.body2;
        cachedLambda2 = new P.a_2(
                -1202842052,
                destination_1,
                false
        );
        SingletonLambdas destination_2 = SingletonLambdas.body3;
        cachedLambda3 = new P.a_2(
                1149115598,
                destination_2,
                false
        );
        SingletonLambdas destination_3 = SingletonLambdas.body4;
        cachedLambda4 = new P.a_2(
                -313764538,
                destination_3,
                false
        );
        // Fields 5 to 7 are the first CachedBodies entries. CachedBodies returns later for the
        // long run 44 to 62 and for a few single entries up to field 76.
        CachedBodies destination_4 = CachedBodies.body5;
        cachedLambda5 = new P.a_2(
                -380266969,
                destination_4,
                false
        );
        CachedBodies destination_5 = CachedBodies.body6;
        cachedLambda6 = new P.a_2(
                800331214,
                destination_5,
                false
        );
        CachedBodies destination_6 = CachedBodies.body7;
        cachedLambda7 = new P.a_2(
                -2008977819,
                destination_6,
                false
        );
        // ButtonStyle is first touched here for fields 8 and 9, then not again until the unbroken
        // run from 77 to 97.
        ButtonStyle destination_7 = ButtonStyle.body8;
        cachedLambda8 = new P.a_2(
                1516045562,
                destination_7,
                false
        );
        ButtonStyle destination_8 = ButtonStyle.body9;
        cachedLambda9 = new P.a_2(
                451270051,
                destination_8,
                false
        );
        // ContentLambdas, used so far only by field 1, supplies fields 10 and 11.
        ContentLambdas destination_9 = ContentLambdas.body10;
        cachedLambda10 = new P.a_2(
                1692561184,
                destination_9,
                false
        );
        ContentLambdas destination_10 = ContentLambdas.body11;
        cachedLambda11 = new P.a_2(
                72410889,
                destination_10,
                false
        );
        // Field 12 is a single SingletonLambdas entry between the ContentLambdas pair and the
        // first SingletonBodies run.
        SingletonLambdas destination_11 = SingletonLambdas.body12;
        cachedLambda12 = new P.a_2(
                1423275315,
                destination_11,
                false
        );
        // SingletonBodies is first touched here; fields 13 to 15 take bodies 13 to 15 from it.
        SingletonBodies destination_12 = SingletonBodies.body13;
        cachedLambda13 = new P.a_2(
                966547154,
                destination_12,
                false
        );
        SingletonBodies destination_13 = SingletonBodies.body14;
        cachedLambda14 = new P.a_2(
                355019209,
                destination_13,
                false
        );
        SingletonBodies destination_14 = SingletonBodies.body15;
        cachedLambda15 = new P.a_2(
                -1288929560,
                destination_14,
                false
        );
        // Fields 16 to 18 switch back to SingletonLambdas with consecutive bodies.
        SingletonLambdas destination_15 = SingletonLambdas.body16;
        cachedLambda16 = new P.a_2(
                2123120654,
                destination_15,
                false
        );
        SingletonLambdas destination_16 = SingletonLambdas.body17;
        cachedLambda17 = new P.a_2(
                1732609221,
                destination_16,
                false
        );
        SingletonLambdas destination_17 = SingletonLambdas.body18;
        cachedLambda18 = new P.a_2(
                -500913392,
                destination_17,
                false
        );
        // Field 19 is a single SingletonBodies entry inside the SingletonLambdas stretch.
        SingletonBodies destination_18 = SingletonBodies.body19;
        cachedLambda19 = new P.a_2(
                -1334664600,
                destination_18,
                false
        );
        // Fields 20 and 21 take SingletonLambdas bodies again.
        SingletonLambdas destination_19 = SingletonLambdas.body20;
        cachedLambda20 = new P.a_2(
                -1155269708,
                destination_19,
                false
        );
        SingletonLambdas destination_20 = SingletonLambdas.body21;
        cachedLambda21 = new P.a_2(
                -1051194851,
                destination_20,
                false
        );
        // Field 22 is another single SingletonBodies entry. The holder changes from one entry to
        // the next here, so it has to be read from each pair rather than assumed from its
        // neighbours.
        SingletonBodies destination_21 = SingletonBodies.body22;
        cachedLambda22 = new P.a_2(
                -1918840623,
                destination_21,
                false
        );
        // Fields 23 to 32 form the longest SingletonLambdas run, ten entries with bodies 23 to 32.
        SingletonLambdas destination_22 = SingletonLambdas.body23;
        cachedLambda23 = new P.a_2(
                351038716,
                destination_22,
                false
        );
        SingletonLambdas destination_23 = SingletonLambdas.body24;
        cachedLambda24 = new P.a_2(
                1901472869,
                destination_23,
                false
        );
        SingletonLambdas destination_24 = SingletonLambdas.body25;
        cachedLambda25 = new P.a_2(
                -44742738,
                destination_24,
                false
        );
        SingletonLambdas destination_25 = SingletonLambdas.body26;
        cachedLambda26 = new P.a_2(
                -2072938715,
                destination_25,
                false
        );
        SingletonLambdas destination_26 = SingletonLambdas.body27;
        cachedLambda27 = new P.a_2(
                1479007636,
                destination_26,
                false
        );
        SingletonLambdas destination_27 = SingletonLambdas.body28;
        cachedLambda28 = new P.a_2(
                -1058030403,
                destination_27,
                false
        );
        SingletonLambdas destination_28 = SingletonLambdas.body29;
        cachedLambda29 = new P.a_2(
                720084431,
                destination_28,
                false
        );
        SingletonLambdas destination_29 = SingletonLambdas.body30;
        cachedLambda30 = new P.a_2(
                -1460216713,
                destination_29,
                false
        );
        SingletonLambdas destination_30 = SingletonLambdas.body31;
        cachedLambda31 = new P.a_2(
                -968925148,
                destination_30,
                false
        );
        SingletonLambdas destination_31 = SingletonLambdas.body32;
        cachedLambda32 = new P.a_2(
                -1993663645,
                destination_31,
                false
        );
        // Fields 33 and 34 come from SingletonBodies and are the two read by LanguageMenuContent,
        // so changing either body changes those menu items.
        SingletonBodies destination_32 = SingletonBodies.body33;
        // LanguageMenuContent passes this field as the content of its first item, the one tagged
        // "menu_measures".
        cachedLambda33 = new P.a_2(
                -1241110021,
                destination_32,
                false
        );
        SingletonBodies destination_33 = SingletonBodies.body34;
        // LanguageMenuContent passes this field as the content of its last item, the one tagged
        // "menu_about".
        cachedLambda34 = new P.a_2(
                -1302179356,
                destination_33,
                false
        );
        // Fields 35 to 37 take SingletonLambdas bodies.
        SingletonLambdas destination_34 = SingletonLambdas.body35;
        cachedLambda35 = new P.a_2(
                1888259017,
                destination_34,
                false
        );
        SingletonLambdas destination_35 = SingletonLambdas.body36;
        cachedLambda36 = new P.a_2(
                -222334466,
                destination_35,
                false
        );
        SingletonLambdas destination_36 = SingletonLambdas.body37;
        cachedLambda37 = new P.a_2(
                -1545513412,
                destination_36,
                false
        );
        // Fields 38 and 39 take SingletonBodies bodies.
        SingletonBodies destination_37 = SingletonBodies.body38;
        cachedLambda38 = new P.a_2(
                -1998769065,
                destination_37,
                false
        );
        SingletonBodies destination_38 = SingletonBodies.body39;
        cachedLambda39 = new P.a_2(
                1634608758,
                destination_38,
                false
        );
        // Fields 40 to 43 are the last SingletonLambdas entries before the closing run at 116 to
        // 119.
        SingletonLambdas destination_39 = SingletonLambdas.body40;
        cachedLambda40 = new P.a_2(
                -1128366951,
                destination_39,
                false
        );
        SingletonLambdas destination_40 = SingletonLambdas.body41;
        cachedLambda41 = new P.a_2(
                -950327280,
                destination_40,
                false
        );
        SingletonLambdas destination_41 = SingletonLambdas.body42;
        cachedLambda42 = new P.a_2(
                -811818305,
                destination_41,
                false
        );
        SingletonLambdas destination_42 = SingletonLambdas.body43;
        cachedLambda43 = new P.a_2(
                431833206,
                destination_42,
                false
        );
        // Fields 44 to 62 are nineteen consecutive CachedBodies entries, the largest group from
        // that holder.
        CachedBodies destination_43 = CachedBodies.body44;
        cachedLambda44 = new P.a_2(
                -1468083273,
                destination_43,
                false
        );
        CachedBodies destination_44 = CachedBodies.body45;
        cachedLambda45 = new P.a_2(
                -742903882,
                destination_44,
                false
        );
        CachedBodies destination_45 = CachedBodies.body46;
        cachedLambda46 = new P.a_2(
                405289901,
                destination_45,
                false
        );
        CachedBodies destination_46 = CachedBodies.body47;
        cachedLambda47 = new P.a_2(
                -53345618,
                destination_46,
                false
        );
        CachedBodies destination_47 = CachedBodies.body48;
        cachedLambda48 = new P.a_2(
                482761911,
                destination_47,
                false
        );
        CachedBodies destination_48 = CachedBodies.body49;
        cachedLambda49 = new P.a_2(
                1630955694,
                destination_48,
                false
        );
        CachedBodies destination_49 = CachedBodies.body50;
        cachedLambda50 = new P.a_2(
                235191151,
                destination_49,
                false
        );
        CachedBodies destination_50 = CachedBodies.body51;
        cachedLambda51 = new P.a_2(
                -22361306,
                destination_50,
                false
        );
        CachedBodies destination_51 = CachedBodies.body52;
        cachedLambda52 = new P.a_2(
                128132098,
                destination_51,
                false
        );
        CachedBodies destination_52 = CachedBodies.body53;
        cachedLambda53 = new P.a_2(
                1392299336,
                destination_52,
                false
        );
        CachedBodies destination_53 = CachedBodies.body54;
        cachedLambda54 = new P.a_2(
                -1823997677,
                destination_53,
                false
        );
        CachedBodies destination_54 = CachedBodies.body55;
        cachedLambda55 = new P.a_2(
                410018748,
                destination_54,
                false
        );
        CachedBodies destination_55 = CachedBodies.body56;
        cachedLambda56 = new P.a_2(
                -775056421,
                destination_55,
                false
        );
        CachedBodies destination_56 = CachedBodies.body57;
        cachedLambda57 = new P.a_2(
                -1960131590,
                destination_56,
                false
        );
        CachedBodies destination_57 = CachedBodies.body58;
        cachedLambda58 = new P.a_2(
                1149760537,
                destination_57,
                false
        );
        CachedBodies destination_58 = CachedBodies.body59;
        cachedLambda59 = new P.a_2(
                -35314632,
                destination_58,
                false
        );
        CachedBodies destination_59 = CachedBodies.body60;
        cachedLambda60 = new P.a_2(
                -1220389801,
                destination_59,
                false
        );
        CachedBodies destination_60 = CachedBodies.body61;
        cachedLambda61 = new P.a_2(
                1889502326,
                destination_60,
                false
        );
        CachedBodies destination_61 = CachedBodies.body62;
        cachedLambda62 = new P.a_2(
                560712294,
                destination_61,
                false
        );
        // Fields 63 and 64 break the CachedBodies sequence with two SingletonBodies entries.
        SingletonBodies destination_62 = SingletonBodies.body63;
        cachedLambda63 = new P.a_2(
                -153460323,
                destination_62,
                false
        );
        SingletonBodies destination_63 = SingletonBodies.body64;
        cachedLambda64 = new P.a_2(
                -1895858520,
                destination_63,
                false
        );
        // Field 65 is a single CachedBodies entry.
        CachedBodies destination_64 = CachedBodies.body65;
        cachedLambda65 = new P.a_2(
                1300969460,
                destination_64,
                false
        );
        // Field 66 is a single SingletonBodies entry.
        SingletonBodies destination_65 = SingletonBodies.body66;
        cachedLambda66 = new P.a_2(
                -1757270701,
                destination_65,
                false
        );
        // Fields 67 and 68 take CachedBodies bodies.
        CachedBodies destination_66 = CachedBodies.body67;
        cachedLambda67 = new P.a_2(
                -1737166268,
                destination_66,
                false
        );
        CachedBodies destination_67 = CachedBodies.body68;
        cachedLambda68 = new P.a_2(
                1834353911,
                destination_67,
                false
        );
        // Fields 69 and 70 take SingletonBodies bodies.
        SingletonBodies destination_68 = SingletonBodies.body69;
        cachedLambda69 = new P.a_2(
                -1228316144,
                destination_68,
                false
        );
        SingletonBodies destination_69 = SingletonBodies.body70;
        cachedLambda70 = new P.a_2(
                -736857377,
                destination_69,
                false
        );
        // Fields 71 to 74 take CachedBodies bodies.
        CachedBodies destination_70 = CachedBodies.body71;
        cachedLambda71 = new P.a_2(
                -707633800,
                destination_70,
                false
        );
        CachedBodies destination_71 = CachedBodies.body72;
        cachedLambda72 = new P.a_2(
                1761912670,
                destination_71,
                false
        );
        CachedBodies destination_72 = CachedBodies.body73;
        cachedLambda73 = new P.a_2(
                -291992811,
                destination_72,
                false
        );
        CachedBodies destination_73 = CachedBodies.body74;
        cachedLambda74 = new P.a_2(
                -2051352682,
                destination_73,
                false
        );
        // Field 75 is a single SingletonBodies entry between CachedBodies entries.
        SingletonBodies destination_74 = SingletonBodies.body75;
        cachedLambda75 = new P.a_2(
                1880495561,
                destination_74,
                false
        );
        // Field 76 is the last CachedBodies entry in the block.
        CachedBodies destination_75 = CachedBodies.body76;
        cachedLambda76 = new P.a_2(
                117973331,
                destination_75,
                false
        );
        // Fields 77 to 97 are twenty-one consecutive ButtonStyle entries; with fields 8 and 9 that
        // makes 23 ButtonStyle bodies in all.
        ButtonStyle destination_76 = ButtonStyle.body77;
        cachedLambda77 = new P.a_2(
                -394322949,
                destination_76,
                false
        );
        ButtonStyle destination_77 = ButtonStyle.body78;
        cachedLambda78 = new P.a_2(
                241491556,
                destination_77,
                false
        );
        ButtonStyle destination_78 = ButtonStyle.body79;
        cachedLambda79 = new P.a_2(
                106908867,
                destination_78,
                false
        );
        ButtonStyle destination_79 = ButtonStyle.body80;
        cachedLambda80 = new P.a_2(
                -27673822,
                destination_79,
                false
        );
        ButtonStyle destination_80 = ButtonStyle.body81;
        cachedLambda81 = new P.a_2(
                -162256511,
                destination_80,
                false
        );
        ButtonStyle destination_81 = ButtonStyle.body82;
        cachedLambda82 = new P.a_2(
                -296839200,
                destination_81,
                false
        );
        ButtonStyle destination_82 = ButtonStyle.body83;
        cachedLambda83 = new P.a_2(
                -700587267,
                destination_82,
                false
        );
        ButtonStyle destination_83 = ButtonStyle.body84;
        cachedLambda84 = new P.a_2(
                -835169956,
                destination_83,
                false
        );
        ButtonStyle destination_84 = ButtonStyle.body85;
        cachedLambda85 = new P.a_2(
                -1099500518,
                destination_84,
                false
        );
        ButtonStyle destination_85 = ButtonStyle.body86;
        cachedLambda86 = new P.a_2(
                -1499875145,
                destination_85,
                false
        );
        ButtonStyle destination_86 = ButtonStyle.body87;
        cachedLambda87 = new P.a_2(
                -438766560,
                destination_86,
                false
        );
        ButtonStyle destination_87 = ButtonStyle.body88;
        cachedLambda88 = new P.a_2(
                -437779140,
                destination_87,
                false
        );
        ButtonStyle destination_88 = ButtonStyle.body89;
        cachedLambda89 = new P.a_2(
                694604133,
                destination_88,
                false
        );
        ButtonStyle destination_89 = ButtonStyle.body90;
        cachedLambda90 = new P.a_2(
                209658884,
                destination_89,
                false
        );
        ButtonStyle destination_90 = ButtonStyle.body91;
        cachedLambda91 = new P.a_2(
                -275286365,
                destination_90,
                false
        );
        ButtonStyle destination_91 = ButtonStyle.body92;
        cachedLambda92 = new P.a_2(
                -760231614,
                destination_91,
                false
        );
        ButtonStyle destination_92 = ButtonStyle.body93;
        cachedLambda93 = new P.a_2(
                -1245176863,
                destination_92,
                false
        );
        ButtonStyle destination_93 = ButtonStyle.body94;
        cachedLambda94 = new P.a_2(
                840137253,
                destination_93,
                false
        );
        ButtonStyle destination_94 = ButtonStyle.body95;
        cachedLambda95 = new P.a_2(
                -1861230578,
                destination_94,
                false
        );
        ButtonStyle destination_95 = ButtonStyle.body96;
        cachedLambda96 = new P.a_2(
                257820397,
                destination_95,
                false
        );
        ButtonStyle destination_96 = ButtonStyle.body97;
        cachedLambda97 = new P.a_2(
                -1918095924,
                destination_96,
                false
        );
        // Fields 98 and 99 take SingletonBodies bodies.
        SingletonBodies destination_97 = SingletonBodies.body98;
        cachedLambda98 = new P.a_2(
                -762264148,
                destination_97,
                false
        );
        SingletonBodies destination_98 = SingletonBodies.body99;
        cachedLambda99 = new P.a_2(
                -813619101,
                destination_98,
                false
        );
        // Fields 100 and 101 take ContentLambdas bodies.
        ContentLambdas destination_99 = ContentLambdas.body100;
        cachedLambda100 = new P.a_2(
                -451801519,
                destination_99,
                false
        );
        ContentLambdas destination_100 = ContentLambdas.body101;
        cachedLambda101 = new P.a_2(
                1124511642,
                destination_100,
                false
        );
        // Fields 102 to 104 take SingletonBodies bodies.
        SingletonBodies destination_101 = SingletonBodies.body102;
        cachedLambda102 = new P.a_2(
                1884863251,
                destination_101,
                false
        );
        SingletonBodies destination_102 = SingletonBodies.body103;
        cachedLambda103 = new P.a_2(
                1422049360,
                destination_102,
                false
        );
        SingletonBodies destination_103 = SingletonBodies.body104;
        cachedLambda104 = new P.a_2(
                -173954105,
                destination_103,
                false
        );
        // Fields 105 and 106 take ContentLambdas bodies.
        ContentLambdas destination_104 = ContentLambdas.body105;
        cachedLambda105 = new P.a_2(
                -1997718173,
                destination_104,
                false
        );
        ContentLambdas destination_105 = ContentLambdas.body106;
        cachedLambda106 = new P.a_2(
                1390172826,
                destination_105,
                false
        );
        // Field 107 is the last SingletonBodies entry.
        SingletonBodies destination_106 = SingletonBodies.body107;
        cachedLambda107 = new P.a_2(
                -219295694,
                destination_106,
                false
        );
        // Fields 108 to 115 are the last ContentLambdas run, eight entries, bringing that holder
        // to 15 in all.
        ContentLambdas destination_107 = ContentLambdas.body108;
        cachedLambda108 = new P.a_2(
                -1375478390,
                destination_107,
                false
        );
        ContentLambdas destination_108 = ContentLambdas.body109;
        cachedLambda109 = new P.a_2(
                -865949869,
                destination_108,
                false
        );
        ContentLambdas destination_109 = ContentLambdas.body110;
        cachedLambda110 = new P.a_2(
                929104394,
                destination_109,
                false
        );
        ContentLambdas destination_110 = ContentLambdas.body111;
        cachedLambda111 = new P.a_2(
                577521237,
                destination_110,
                false
        );
        ContentLambdas destination_111 = ContentLambdas.body112;
        cachedLambda112 = new P.a_2(
                -1855080308,
                destination_111,
                false
        );
        ContentLambdas destination_112 = ContentLambdas.body113;
        cachedLambda113 = new P.a_2(
                2020731354,
                destination_112,
                false
        );
        ContentLambdas destination_113 = ContentLambdas.body114;
        cachedLambda114 = new P.a_2(
                -2096196271,
                destination_113,
                false
        );
        ContentLambdas destination_114 = ContentLambdas.body115;
        cachedLambda115 = new P.a_2(
                742390026,
                destination_114,
                false
        );
        // Fields 116 to 119 close the block with SingletonLambdas bodies, bringing that holder to
        // 30 in all.
        SingletonLambdas destination_115 = SingletonLambdas.body116;
        cachedLambda116 = new P.a_2(
                1416088708,
                destination_115,
                false
        );
        SingletonLambdas destination_116 = SingletonLambdas.body117;
        cachedLambda117 = new P.a_2(
                -314859923,
                destination_116,
                false
        );
        SingletonLambdas destination_117 = SingletonLambdas.body118;
        cachedLambda118 = new P.a_2(
                -976449396,
                destination_117,
                false
        );
        SingletonLambdas destination_118 = SingletonLambdas.body119;
        // This is the final assignment. Because every field holds the result of new, none of the
        // 119 is null once this initializer has completed.
        cachedLambda119 = new P.a_2(
                -649601230,
                destination_118,
                false
        );
    }
}
