package app;

/**
 * Holds only int constants and is declared final, so it is never subclassed. Code reads these
 * values; it never creates an instance.
 */
public final class ResourceIds {
    /**
     * The ids follow the names in plain character-code order, each one more than the last.
     * Upper-case names such as loc_ATT_01 and loc_AppInformation_1 come before lower-case ones
     * such as loc_ad_1. Within a group, the number suffix sorts as text, so loc_AppInformation_10
     * through _19 sit between _1 and _2. A name added or removed in the middle shifts every id
     * after it by one.
     */
    public static final class StringIds {
        /**
         * Each initialised field here is a compile-time constant, so javac copies its value into
         * every class that reads it. If a value changes, every class that uses it must be
         * recompiled, or that class keeps the old number.
         */
        public static final int loc_ATT_01 = 2132017599;
        public static final int loc_AppInformation_1 = 2132017600;
        /**
         * The suffix is not the position in the list. loc_AppInformation_1 is 2132017600 and
         * loc_AppInformation_10 is 2132017601, one apart, even though nine numbers lie between
         * their suffixes.
         */
        public static final int loc_AppInformation_10 = 2132017601;
        public static final int loc_AppInformation_11 = 2132017602;
        public static final int loc_AppInformation_12 = 2132017603;
        public static final int loc_AppInformation_13 = 2132017604;
        public static final int loc_AppInformation_14 = 2132017605;
        public static final int loc_AppInformation_15 = 2132017606;
        public static final int loc_AppInformation_16 = 2132017607;
        public static final int loc_AppInformation_17 = 2132017608;
        public static final int loc_AppInformation_18 = 2132017609;
        public static final int loc_AppInformation_19 = 2132017610;
        /**
         * This is the first single-digit suffix after the ten two-digit ones. Its id is 2132017600
         * + 11 = 2132017611.
         */
        public static final int loc_AppInformation_2 = 2132017611;
        public static final int loc_AppInformation_20 = 2132017612;
        public static final int loc_AppInformation_21 = 2132017613;
        public static final int loc_AppInformation_3 = 2132017614;
        /**
         * loc_AppInformation_4 is not declared, but the ids stay consecutive: _3 is 2132017614 and
         * _5 is 2132017615. A gap in the suffixes leaves no gap in the ids.
         */
        public static final int loc_AppInformation_5 = 2132017615;
        public static final int loc_AppInformation_6 = 2132017616;
        public static final int loc_AppInformation_7 = 2132017617;
        /**
         * loc_AppInformation_8 is also absent, so _7 (2132017617) and _9 (2132017618) are
         * adjacent.
         */
        public static final int loc_AppInformation_9 = 2132017618;
        public static final int loc_ad_1;
        public static final int loc_ad_2;
        public static final int loc_ad_3;
        public static final int loc_block_02;
        public static final int loc_block_03;
        /**
         * The ids still count one slot for each declared name, with or without an initialiser.
         * loc_ATT_01 is 2132017599 and 25 names follow it up to this one, which gives 2132017624.
         */
        public static final int loc_block_05 = 2132017624;
        public static final int loc_block_06 = 2132017625;
        public static final int loc_block_07 = 2132017626;
        public static final int loc_block_08;
        public static final int loc_block_09;
        public static final int loc_block_10 = 2132017629;
        public static final int loc_bottomsheet_01 = 2132017630;
        public static final int loc_bottomsheet_02 = 2132017631;
        public static final int loc_bottomsheet_03 = 2132017632;
        public static final int loc_bridge_1;
        public static final int loc_bridge_2;
        public static final int loc_bridge_3;
        /**
         * Ids start from this value for the whole cart group. loc_cart_10, _100, _101, _102, _104
         * and _11 through _19 come before loc_cart_2, which makes loc_cart_2 2132017651, fifteen
         * more than loc_cart_1.
         */
        public static final int loc_cart_1 = 2132017636;
        public static final int loc_cart_10;
        public static final int loc_cart_100;
        public static final int loc_cart_101 = 2132017639;
        public static final int loc_cart_102 = 2132017640;
        /**
         * loc_cart_103 is not declared, so _102 (2132017640) and _104 (2132017641) are
         * consecutive.
         */
        public static final int loc_cart_104 = 2132017641;
        public static final int loc_cart_11;
        public static final int loc_cart_12 = 2132017643;
        public static final int loc_cart_13;
        public static final int loc_cart_14 = 2132017645;
        public static final int loc_cart_15;
        public static final int loc_cart_16;
        public static final int loc_cart_17;
        public static final int loc_cart_18;
        public static final int loc_cart_19;
        /**
         * This lies 15 names after loc_cart_1, and 2132017636 + 15 = 2132017651. It shows the text
         * ordering of the suffixes in numbers.
         */
        public static final int loc_cart_2 = 2132017651;
        public static final int loc_cart_20;
        public static final int loc_cart_21;
        public static final int loc_cart_22;
        public static final int loc_cart_23;
        public static final int loc_cart_24;
        public static final int loc_cart_25;
        public static final int loc_cart_26;
        public static final int loc_cart_27;
        public static final int loc_cart_28;
        public static final int loc_cart_29;
        public static final int loc_cart_3;
        public static final int loc_cart_30;
        public static final int loc_cart_31;
        public static final int loc_cart_32 = 2132017665;
        public static final int loc_cart_33;
        public static final int loc_cart_34;
        public static final int loc_cart_35;
        public static final int loc_cart_36;
        public static final int loc_cart_37;
        public static final int loc_cart_38;
        public static final int loc_cart_39;
        public static final int loc_cart_4;
        public static final int loc_cart_40;
        public static final int loc_cart_41;
        public static final int loc_cart_42;
        public static final int loc_cart_43 = 2132017677;
        public static final int loc_cart_44;
        public static final int loc_cart_45;
        public static final int loc_cart_46;
        public static final int loc_cart_47;
        public static final int loc_cart_48 = 2132017682;
        public static final int loc_cart_49;
        public static final int loc_cart_5;
        public static final int loc_cart_50;
        public static final int loc_cart_51;
        public static final int loc_cart_52;
        public static final int loc_cart_53;
        public static final int loc_cart_54;
        /**
         * loc_cart_55 is 2132017690. That is 2132017636 + 54, because 54 names sort before it
         * within the cart group.
         */
        public static final int loc_cart_55 = 2132017690;
        public static final int loc_cart_56;
        public static final int loc_cart_57 = 2132017692;
        public static final int loc_cart_58;
        public static final int loc_cart_59 = 2132017694;
        public static final int loc_cart_6;
        public static final int loc_cart_60 = 2132017696;
        public static final int loc_cart_61;
        public static final int loc_cart_62;
        public static final int loc_cart_63;
        public static final int loc_cart_64;
        public static final int loc_cart_65;
        public static final int loc_cart_66;
        public static final int loc_cart_67 = 2132017703;
        public static final int loc_cart_68;
        public static final int loc_cart_69;
        public static final int loc_cart_7;
        public static final int loc_cart_70;
        public static final int loc_cart_71;
        public static final int loc_cart_72;
        public static final int loc_cart_73;
        public static final int loc_cart_74;
        public static final int loc_cart_75;
        public static final int loc_cart_76 = 2132017713;
        public static final int loc_cart_77 = 2132017714;
        public static final int loc_cart_78 = 2132017715;
        public static final int loc_cart_79 = 2132017716;
        public static final int loc_cart_8;
        public static final int loc_cart_80 = 2132017718;
        public static final int loc_cart_81 = 2132017719;
        public static final int loc_cart_82 = 2132017720;
        public static final int loc_cart_83;
        public static final int loc_cart_84;
        public static final int loc_cart_85;
        public static final int loc_cart_86;
        public static final int loc_cart_87;
        public static final int loc_cart_88 = 2132017726;
        public static final int loc_cart_89 = 2132017727;
        public static final int loc_cart_9;
        public static final int loc_cart_90 = 2132017729;
        public static final int loc_cart_91;
        public static final int loc_cart_92;
        public static final int loc_cart_93;
        public static final int loc_cart_94;
        public static final int loc_cart_95;
        public static final int loc_cart_96;
        public static final int loc_cart_97;
        public static final int loc_cart_98;
        public static final int loc_cart_99;
        /**
         * A new group starts here. It is one more than the last cart entry (loc_cart_99 takes
         * 2132017738), so the ids run on across groups without a break.
         */
        public static final int loc_choice_1 = 2132017739;
        public static final int loc_choice_10;
        public static final int loc_choice_11 = 2132017741;
        public static final int loc_choice_12;
        public static final int loc_choice_13;
        public static final int loc_choice_2 = 2132017744;
        public static final int loc_choice_3 = 2132017745;
        public static final int loc_choice_4 = 2132017746;
        public static final int loc_choice_5;
        public static final int loc_choice_6;
        public static final int loc_choice_7 = 2132017749;
        public static final int loc_choice_8;
        public static final int loc_choice_9 = 2132017751;
        public static final int loc_claim_01;
        public static final int loc_claim_02;
        public static final int loc_claim_03;
        public static final int loc_claim_04;
        public static final int loc_claim_05 = 2132017756;
        public static final int loc_claim_06;
        public static final int loc_claim_07;
        public static final int loc_claim_08;
        public static final int loc_claim_09;
        public static final int loc_claim_10;
        /**
         * loc_claim_100 is 2132017762. It comes directly after loc_claim_10, which takes
         * 2132017761, because "100" sorts right after "10" as text.
         */
        public static final int loc_claim_100 = 2132017762;
        public static final int loc_claim_101 = 2132017763;
        /**
         * loc_claim_102 is not declared, so _101 (2132017763) and _103 (2132017764) are adjacent.
         */
        public static final int loc_claim_103 = 2132017764;
        public static final int loc_claim_104 = 2132017765;
        public static final int loc_claim_105;
        public static final int loc_claim_106;
        public static final int loc_claim_107;
        public static final int loc_claim_108;
        public static final int loc_claim_109;
        public static final int loc_claim_11;
        public static final int loc_claim_110;
        public static final int loc_claim_111;
        public static final int loc_claim_112;
        public static final int loc_claim_113;
        public static final int loc_claim_114;
        public static final int loc_claim_115;
        public static final int loc_claim_116;
        public static final int loc_claim_117;
        public static final int loc_claim_118;
        public static final int loc_claim_119;
        public static final int loc_claim_12;
        public static final int loc_claim_120;
        public static final int loc_claim_121;
        public static final int loc_claim_122;
        public static final int loc_claim_123;
        public static final int loc_claim_124;
        public static final int loc_claim_125;
        public static final int loc_claim_126;
        public static final int loc_claim_127;
        public static final int loc_claim_128;
        public static final int loc_claim_129;
        public static final int loc_claim_13;
        public static final int loc_claim_130;
        public static final int loc_claim_14;
        public static final int loc_claim_15;
        public static final int loc_claim_16;
        public static final int loc_claim_17;
        public static final int loc_claim_18;
        public static final int loc_claim_19;
        public static final int loc_claim_20;
        public static final int loc_claim_21;
        public static final int loc_claim_22;
        public static final int loc_claim_23;
        public static final int loc_claim_24;
        public static final int loc_claim_25;
        public static final int loc_claim_26;
        public static final int loc_claim_27;
        public static final int loc_claim_28;
        public static final int loc_claim_29 = 2132017810;
        public static final int loc_claim_30;
        public static final int loc_claim_31;
        public static final int loc_claim_32;
        public static final int loc_claim_33;
        public static final int loc_claim_34;
        public static final int loc_claim_35;
        public static final int loc_claim_36;
        public static final int loc_claim_37;
        public static final int loc_claim_38;
        public static final int loc_claim_39;
        public static final int loc_claim_40;
        public static final int loc_claim_41;
        public static final int loc_claim_42;
        public static final int loc_claim_43;
        public static final int loc_claim_44;
        public static final int loc_claim_45;
        public static final int loc_claim_46;
        public static final int loc_claim_47;
        public static final int loc_claim_48 = 2132017829;
        public static final int loc_claim_49 = 2132017830;
        /**
         * loc_claim_50 is not declared. loc_claim_49 is 2132017830, and this one takes 2132017831.
         */
        public static final int loc_claim_51;
        public static final int loc_claim_52 = 2132017832;
        public static final int loc_claim_53;
        public static final int loc_claim_54;
        public static final int loc_claim_55 = 2132017835;
        public static final int loc_claim_56 = 2132017836;
        public static final int loc_claim_57 = 2132017837;
        public static final int loc_claim_58 = 2132017838;
        public static final int loc_claim_59;
        public static final int loc_claim_60;
        public static final int loc_claim_61;
        public static final int loc_claim_62;
        public static final int loc_claim_63;
        public static final int loc_claim_64;
        public static final int loc_claim_65 = 2132017845;
        public static final int loc_claim_66;
        public static final int loc_claim_67;
        public static final int loc_claim_68;
        /**
         * loc_claim_69 is not declared, so this entry takes the slot straight after loc_claim_68.
         */
        public static final int loc_claim_70;
        public static final int loc_claim_71;
        public static final int loc_claim_72;
        public static final int loc_claim_73;
        public static final int loc_claim_74;
        public static final int loc_claim_75;
        public static final int loc_claim_76;
        public static final int loc_claim_77 = 2132017856;
        public static final int loc_claim_78;
        public static final int loc_claim_79;
        public static final int loc_claim_80;
        public static final int loc_claim_81;
        public static final int loc_claim_82;
        public static final int loc_claim_83;
        public static final int loc_claim_84;
        public static final int loc_claim_85 = 2132017864;
        public static final int loc_claim_86;
        public static final int loc_claim_87;
        public static final int loc_claim_88;
        public static final int loc_claim_89 = 2132017868;
        public static final int loc_claim_90 = 2132017869;
        public static final int loc_claim_91 = 2132017870;
        public static final int loc_claim_92 = 2132017871;
        public static final int loc_claim_93 = 2132017872;
        public static final int loc_claim_94 = 2132017873;
        public static final int loc_claim_95 = 2132017874;
        public static final int loc_claim_96 = 2132017875;
        public static final int loc_claim_97 = 2132017876;
        public static final int loc_claim_98 = 2132017877;
        public static final int loc_claim_99 = 2132017878;
        /**
         * The claim group ends at loc_claim_99 with 2132017878, and this group starts at the next
         * number, 2132017879.
         */
        public static final int loc_cnaos_01 = 2132017879;
        public static final int loc_cnaos_02 = 2132017880;
        public static final int loc_cnaos_03 = 2132017881;
        public static final int loc_cnaos_04 = 2132017882;
        public static final int loc_cnaos_05 = 2132017883;
        public static final int loc_cnjoin_1 = 2132017884;
        public static final int loc_cnjoin_10 = 2132017885;
        public static final int loc_cnjoin_11 = 2132017886;
        /**
         * loc_cnjoin_12 is not declared, so _11 (2132017886) and _13 (2132017887) are adjacent.
         */
        public static final int loc_cnjoin_13 = 2132017887;
        public static final int loc_cnjoin_2 = 2132017888;
        public static final int loc_cnjoin_3 = 2132017889;
        public static final int loc_cnjoin_4 = 2132017890;
        public static final int loc_cnjoin_5 = 2132017891;
        public static final int loc_cnjoin_6 = 2132017892;
        public static final int loc_cnjoin_7 = 2132017893;
        public static final int loc_cnjoin_8 = 2132017894;
        public static final int loc_cnjoin_9 = 2132017895;
        public static final int loc_color_1;
        public static final int loc_color_2;
        public static final int loc_dealtext_01;
        public static final int loc_delivery_1 = 2132017899;
        public static final int loc_details_01 = 2132017900;
        public static final int loc_details_02 = 2132017901;
        public static final int loc_details_03 = 2132017902;
        public static final int loc_details_06;
        public static final int loc_details_1 = 2132017904;
        public static final int loc_details_2 = 2132017905;
        public static final int loc_details_3 = 2132017906;
        public static final int loc_details_4 = 2132017907;
        public static final int loc_details_5 = 2132017908;
        /**
         * Every entry in this group has an explicit value, from 2132017909 through 2132017934.
         * That is 26 names, matching suffixes 1 through 26 in text order.
         */
        public static final int loc_dhm_1 = 2132017909;
        public static final int loc_dhm_10 = 2132017910;
        public static final int loc_dhm_11 = 2132017911;
        public static final int loc_dhm_12 = 2132017912;
        public static final int loc_dhm_13 = 2132017913;
        public static final int loc_dhm_14 = 2132017914;
        public static final int loc_dhm_15 = 2132017915;
        public static final int loc_dhm_16 = 2132017916;
        public static final int loc_dhm_17 = 2132017917;
        public static final int loc_dhm_18 = 2132017918;
        public static final int loc_dhm_19 = 2132017919;
        /**
         * loc_dhm_2 comes after _1 and all of _10 through _19, so it is 2132017909 + 11 =
         * 2132017920.
         */
        public static final int loc_dhm_2 = 2132017920;
        public static final int loc_dhm_20 = 2132017921;
        public static final int loc_dhm_21 = 2132017922;
        public static final int loc_dhm_22 = 2132017923;
        public static final int loc_dhm_23 = 2132017924;
        public static final int loc_dhm_24 = 2132017925;
        public static final int loc_dhm_25 = 2132017926;
        public static final int loc_dhm_26 = 2132017927;
        public static final int loc_dhm_3 = 2132017928;
        public static final int loc_dhm_4 = 2132017929;
        public static final int loc_dhm_5 = 2132017930;
        public static final int loc_dhm_6 = 2132017931;
        public static final int loc_dhm_7 = 2132017932;
        public static final int loc_dhm_8 = 2132017933;
        public static final int loc_dhm_9 = 2132017934;
        public static final int loc_domepick_01 = 2132017935;
        public static final int loc_domepick_02 = 2132017936;
        public static final int loc_express_1;
        public static final int loc_express_2 = 2132017938;
        public static final int loc_express_3 = 2132017939;
        /**
         * loc_filter_1 is 2132017940, and the group runs through loc_filter_9 at 2132017970.
         * Suffixes 43, 64 and 67 sort between 4 and 5 and between 6 and 7 as text, not at the end.
         */
        public static final int loc_filter_1 = 2132017940;
        public static final int loc_filter_10;
        public static final int loc_filter_11;
        public static final int loc_filter_12;
        public static final int loc_filter_13;
        public static final int loc_filter_14;
        public static final int loc_filter_15;
        public static final int loc_filter_16;
        public static final int loc_filter_17;
        public static final int loc_filter_18;
        public static final int loc_filter_19;
        public static final int loc_filter_2;
        public static final int loc_filter_20;
        public static final int loc_filter_21 = 2132017953;
        public static final int loc_filter_22 = 2132017954;
        public static final int loc_filter_23 = 2132017955;
        public static final int loc_filter_24;
        public static final int loc_filter_25;
        public static final int loc_filter_26;
        public static final int loc_filter_27;
        public static final int loc_filter_28;
        public static final int loc_filter_3;
        public static final int loc_filter_4;
        public static final int loc_filter_43;
        public static final int loc_filter_5;
        public static final int loc_filter_6;
        public static final int loc_filter_64;
        /**
         * loc_filter_67 is 2132017967, the 28th id after loc_filter_1. It is placed after
         * loc_filter_64 and before loc_filter_7.
         */
        public static final int loc_filter_67 = 2132017967;
        public static final int loc_filter_7;
        public static final int loc_filter_8;
        public static final int loc_filter_9;
        public static final int loc_ggui_1 = 2132017971;
        public static final int loc_ggui_2 = 2132017972;
        public static final int loc_ggui_3 = 2132017973;
        public static final int loc_ggui_4 = 2132017974;
        public static final int loc_ggui_5;
        public static final int loc_ggui_6;
        public static final int loc_ggurumi_1;
        public static final int loc_ggurumi_10;
        public static final int loc_ggurumi_11;
        public static final int loc_ggurumi_12;
        public static final int loc_ggurumi_13;
        public static final int loc_ggurumi_14 = 2132017982;
        public static final int loc_ggurumi_15 = 2132017983;
        public static final int loc_ggurumi_16 = 2132017984;
        public static final int loc_ggurumi_17 = 2132017985;
        public static final int loc_ggurumi_18;
        public static final int loc_ggurumi_19;
        public static final int loc_ggurumi_2;
        public static final int loc_ggurumi_20;
        public static final int loc_ggurumi_21;
        public static final int loc_ggurumi_22 = 2132017991;
        public static final int loc_ggurumi_23 = 2132017992;
        public static final int loc_ggurumi_24 = 2132017993;
        public static final int loc_ggurumi_25;
        public static final int loc_ggurumi_26;
        public static final int loc_ggurumi_27;
        public static final int loc_ggurumi_3;
        public static final int loc_ggurumi_4 = 2132017998;
        public static final int loc_ggurumi_5;
        public static final int loc_ggurumi_6;
        public static final int loc_ggurumi_7;
        public static final int loc_ggurumi_8;
        public static final int loc_ggurumi_9;
        public static final int loc_globalcs_03;
        public static final int loc_globalcs_06;
        public static final int loc_globalcs_15;
        public static final int loc_globaljoin_1;
        public static final int loc_globaljoin_10;
        public static final int loc_globaljoin_11;
        public static final int loc_globaljoin_12;
        public static final int loc_globaljoin_13;
        public static final int loc_globaljoin_14;
        public static final int loc_globaljoin_15;
        public static final int loc_globaljoin_16;
        public static final int loc_globaljoin_17;
        public static final int loc_globaljoin_18;
        public static final int loc_globaljoin_19;
        public static final int loc_globaljoin_2;
        public static final int loc_globaljoin_20;
        public static final int loc_globaljoin_21;
        public static final int loc_globaljoin_22;
        public static final int loc_globaljoin_23 = 2132018022;
        public static final int loc_globaljoin_24 = 2132018023;
        public static final int loc_globaljoin_25 = 2132018024;
        public static final int loc_globaljoin_27;
        public static final int loc_globaljoin_28;
        public static final int loc_globaljoin_29;
        public static final int loc_globaljoin_3;
        public static final int loc_globaljoin_30;
        public static final int loc_globaljoin_31;
        public static final int loc_globaljoin_32 = 2132018031;
        public static final int loc_globaljoin_33;
        public static final int loc_globaljoin_34;
        public static final int loc_globaljoin_35;
        public static final int loc_globaljoin_36;
        public static final int loc_globaljoin_37;
        public static final int loc_globaljoin_38;
        public static final int loc_globaljoin_39;
        public static final int loc_globaljoin_4;
        public static final int loc_globaljoin_40;
        public static final int loc_globaljoin_41;
        public static final int loc_globaljoin_42;
        public static final int loc_globaljoin_43;
        /**
         * loc_globaljoin_44 is not declared, and neither are _47 through _49. Each remaining name
         * still takes the next consecutive id.
         */
        public static final int loc_globaljoin_45;
        public static final int loc_globaljoin_46;
        public static final int loc_globaljoin_5;
        public static final int loc_globaljoin_50;
        /**
         * loc_globaljoin_51 is 2132018048 because loc_globaljoin_50 takes 2132018047. The missing
         * suffixes leave no gaps in the ids.
         */
        public static final int loc_globaljoin_51 = 2132018048;
        public static final int loc_globaljoin_52;
        public static final int loc_globaljoin_53 = 2132018050;
        public static final int loc_globaljoin_6;
        public static final int loc_globaljoin_7;
        public static final int loc_globaljoin_8;
        public static final int loc_globaljoin_9;
        /**
         * The order is the same text order: _11, _2, _24, _3 and so on. loc_globalpreview_2 is
         * 2132018056, one more than _11 at 2132018055.
         */
        public static final int loc_globalpreview_11 = 2132018055;
        public static final int loc_globalpreview_2 = 2132018056;
        public static final int loc_globalpreview_24 = 2132018057;
        public static final int loc_globalpreview_3 = 2132018058;
        public static final int loc_globalpreview_4 = 2132018059;
        public static final int loc_globalpreview_5 = 2132018060;
        public static final int loc_globalpreview_55;
        public static final int loc_globalpreview_56;
        public static final int loc_globalpreview_57 = 2132018063;
        public static final int loc_globalpreview_58 = 2132018064;
        public static final int loc_globalpreview_59 = 2132018065;
        public static final int loc_globalpreview_6 = 2132018066;
        public static final int loc_globalpreview_61 = 2132018067;
        public static final int loc_globalpreview_62 = 2132018068;
        /**
         * loc_globalpreview_63 and _64 are not declared, so _62 (2132018068) and _65 (2132018069)
         * are adjacent.
         */
        public static final int loc_globalpreview_65 = 2132018069;
        public static final int loc_globalpreview_66 = 2132018070;
        public static final int loc_globalpreview_7 = 2132018071;
        public static final int loc_globalpreview_8 = 2132018072;
        public static final int loc_globalpreview_9 = 2132018073;
        public static final int loc_goods_1 = 2132018074;
        public static final int loc_goods_2;
        public static final int loc_goods_3;
        public static final int loc_goods_4;
        public static final int loc_goods_5 = 2132018078;
        public static final int loc_goods_6;
        public static final int loc_home_button_1 = 2132018080;
        public static final int loc_idpw_1;
        public static final int loc_idpw_10;
        /**
         * loc_idpw_11 and _12 are not declared, so _13 is 2132018083. That is two past loc_idpw_1
         * at 2132018081.
         */
        public static final int loc_idpw_13 = 2132018083;
        public static final int loc_idpw_14;
        public static final int loc_idpw_15;
        public static final int loc_idpw_16 = 2132018086;
        public static final int loc_idpw_2;
        public static final int loc_idpw_3;
        public static final int loc_idpw_4;
        public static final int loc_idpw_5;
        public static final int loc_idpw_6;
        public static final int loc_idpw_7;
        public static final int loc_idpw_8;
        public static final int loc_idpw_9;
        /**
         * Two similar group names appear here, imagesearch and imgsearch. They are separate
         * constants with different ids (2132018095, 2132018096 and then 2132018097), and neither
         * stands in for the other.
         */
        public static final int loc_imagesearch_1 = 2132018095;
        public static final int loc_imagesearch_2 = 2132018096;
        public static final int loc_imgsearch_1;
        public static final int loc_ipopayment_1;
        public static final int loc_ipopayment_16;
        public static final int loc_ipopayment_2;
        public static final int loc_ipopayment_22;
        /**
         * loc_ipopayment_23 is 2132018102. Six names sort ahead of it, which puts loc_ipopayment_1
         * at 2132018096 + 1 = 2132018097.
         */
        public static final int loc_ipopayment_23 = 2132018102;
        public static final int loc_ipopayment_25 = 2132018103;
        public static final int loc_ipopayment_29;
        public static final int loc_ipopayment_3;
        public static final int loc_ipopayment_30 = 2132018106;
        public static final int loc_ipopayment_31;
        public static final int loc_ipopayment_32;
        public static final int loc_ipopayment_33;
        public static final int loc_ipopayment_34 = 2132018110;
        /**
         * This is the last id in StringIds, 2132018111. The span from 2132017599 covers 513
         * consecutive values, one for each declared name.
         */
        public static final int loc_ipopayment_35 = 2132018111;
    }
}
