package resources;

/**
 * Holds integer handles for string resources, grouped under StringIds. Callers pass these numbers
 * to a resource lookup rather than holding text directly. A value only means something to the
 * resource table it was generated alongside. Carrying one across to a different build of that
 * table can resolve to another string or to none.
 */
public final class ResourceIds {

    /**
     * Each initialized value follows the usual Android resource id layout: package in the top
     * byte, resource type in the next byte, and entry index in the low 16 bits. For example,
     * 2132018112 is 0x7F1403C0, which is package 0x7F, type 0x14 and entry 0x03C0. Every shown
     * value in this class shares the 0x7F14 prefix, so they all sit in one type block and differ
     * only in the entry index.
     */
    public static final class StringIds {
        /**
         * Initialized values rise by exactly one per declared field, following the order in which
         * fields are declared. Fields without an initializer still occupy a slot in that sequence.
         * For example, loc_ipopayment_5_web is 2132018118 and loc_ipopayment_6_web is 2132018120,
         * with loc_ipopayment_6 declared between them. Inserting, removing or reordering a field
         * here without renumbering breaks that one-per-entry spacing for everything after it.
         */
        public static final int loc_ipopayment_36 = 2132018112;
        public static final int loc_ipopayment_37 = 2132018113;
        public static final int loc_ipopayment_38 = 2132018114;
        /**
         * A static final field that has no initializer is not a compile-time constant. It cannot
         * be used as a switch case label, and code that reads it is not given an inlined literal.
         * The fields above with an "= value" initializer are constants, and javac copies their
         * literals into calling classes at compile time. A change to one of those values is
         * therefore seen only by callers that are recompiled.
         */
        public static final int loc_ipopayment_39;

        public static final int loc_ipopayment_4;
        public static final int loc_ipopayment_5;
        /**
         * The "_web" entry sorts directly after its base name and takes the next entry index. Both
         * are separate ids, so choosing one does not select the other.
         */
        public static final int loc_ipopayment_5_web = 2132018118;
        public static final int loc_ipopayment_6;
        public static final int loc_ipopayment_6_web = 2132018120;
        public static final int loc_ipopayment_7;
        public static final int loc_ipopayment_8;

        public static final int loc_isms_1 = 2132018123;

        /**
         * Within each prefix, entries are ordered by string comparison of the full name, not by
         * numeric suffix. Here loc_jennieFU_1 (2132018124) comes before loc_jennieFU_14
         * (2132018125), and loc_jennieFU_2 lands at 2132018130, after loc_jennieFU_19. Looking for
         * a neighbouring number by suffix will not give a neighbouring id.
         */
        public static final int loc_jennieFU_1 = 2132018124;
        public static final int loc_jennieFU_14 = 2132018125;
        public static final int loc_jennieFU_15 = 2132018126;
        public static final int loc_jennieFU_16 = 2132018127;
        public static final int loc_jennieFU_18 = 2132018128;
        public static final int loc_jennieFU_19 = 2132018129;
        public static final int loc_jennieFU_2 = 2132018130;
        public static final int loc_jennieFU_20 = 2132018131;
        public static final int loc_jennieFU_21 = 2132018132;
        public static final int loc_jennieFU_22 = 2132018133;
        public static final int loc_jennieFU_23 = 2132018134;
        public static final int loc_jennieFU_24 = 2132018135;
        public static final int loc_jennieFU_25 = 2132018136;
        public static final int loc_jennieFU_26 = 2132018137;
        public static final int loc_jennieFU_27 = 2132018138;
        public static final int loc_jennieFU_28 = 2132018139;
        public static final int loc_jennieFU_29 = 2132018140;
        public static final int loc_jennieFU_30 = 2132018141;
        public static final int loc_jennieFU_31 = 2132018142;
        public static final int loc_jennieFU_32 = 2132018143;
        public static final int loc_jennieFU_33 = 2132018144;
        public static final int loc_jennieFU_34 = 2132018145;
        public static final int loc_jennieFU_35 = 2132018146;
        public static final int loc_jennieFU_36 = 2132018147;
        public static final int loc_jennieFU_37 = 2132018148;
        public static final int loc_jennieFU_38 = 2132018149;
        public static final int loc_jennieFU_39 = 2132018150;
        public static final int loc_jennieFU_40 = 2132018151;
        public static final int loc_jennieFU_41 = 2132018152;
        public static final int loc_jennieFU_5 = 2132018153;

        /**
         * The same string ordering applies to this group: loc_jennie_1, loc_jennie_10, then
         * loc_jennie_100 through loc_jennie_139, then loc_jennie_14. For example, loc_jennie_10 is
         * 2132018155 and loc_jennie_108 is 2132018164, nine slots later, with 100 to 107 between
         * them. Suffixes that are absent, such as 151, 161 and 179 to 191, take no slot, so the
         * next present name takes the following index.
         */
        public static final int loc_jennie_1;
        public static final int loc_jennie_10 = 2132018155;
        public static final int loc_jennie_100;
        public static final int loc_jennie_101;
        public static final int loc_jennie_102;
        public static final int loc_jennie_103;
        public static final int loc_jennie_104;
        public static final int loc_jennie_105;
        public static final int loc_jennie_106;
        public static final int loc_jennie_107;
        public static final int loc_jennie_108 = 2132018164;
        public static final int loc_jennie_109 = 2132018165;
        public static final int loc_jennie_110 = 2132018166;
        public static final int loc_jennie_111;
        public static final int loc_jennie_112;
        public static final int loc_jennie_113;
        public static final int loc_jennie_114;
        public static final int loc_jennie_115;
        public static final int loc_jennie_116;
        public static final int loc_jennie_117;
        public static final int loc_jennie_118;
        public static final int loc_jennie_119;
        public static final int loc_jennie_120;
        public static final int loc_jennie_121;
        public static final int loc_jennie_122;
        public static final int loc_jennie_123;
        public static final int loc_jennie_124;
        public static final int loc_jennie_125;
        public static final int loc_jennie_126;
        public static final int loc_jennie_127;
        public static final int loc_jennie_128;
        public static final int loc_jennie_129;
        public static final int loc_jennie_13;
        public static final int loc_jennie_130;
        public static final int loc_jennie_131;
        public static final int loc_jennie_132;
        public static final int loc_jennie_133;
        public static final int loc_jennie_134;
        public static final int loc_jennie_135;
        public static final int loc_jennie_136;
        public static final int loc_jennie_137;
        public static final int loc_jennie_138;
        public static final int loc_jennie_139;
        public static final int loc_jennie_14;
        /**
         * loc_jennie_140 is 2132018198 and loc_jennie_142 is 2132018200. The one slot between them
         * belongs to loc_jennie_141, since ids advance by one per declared name.
         */
        public static final int loc_jennie_140 = 2132018198;
        public static final int loc_jennie_141;
        public static final int loc_jennie_142 = 2132018200;
        public static final int loc_jennie_143 = 2132018201;
        public static final int loc_jennie_144 = 2132018202;
        public static final int loc_jennie_145 = 2132018203;
        public static final int loc_jennie_146 = 2132018204;
        public static final int loc_jennie_147 = 2132018205;
        public static final int loc_jennie_148;
        public static final int loc_jennie_149;
        public static final int loc_jennie_15;
        public static final int loc_jennie_150;
        public static final int loc_jennie_152;
        public static final int loc_jennie_153;
        public static final int loc_jennie_154;
        public static final int loc_jennie_155 = 2132018213;
        public static final int loc_jennie_156 = 2132018214;
        public static final int loc_jennie_157 = 2132018215;
        public static final int loc_jennie_158;
        public static final int loc_jennie_159;
        public static final int loc_jennie_16;
        public static final int loc_jennie_160 = 2132018219;
        public static final int loc_jennie_162 = 2132018220;
        public static final int loc_jennie_163;
        public static final int loc_jennie_164;
        public static final int loc_jennie_165;
        public static final int loc_jennie_166;
        public static final int loc_jennie_167;
        public static final int loc_jennie_168 = 2132018226;
        public static final int loc_jennie_169;
        public static final int loc_jennie_17;
        public static final int loc_jennie_170;
        public static final int loc_jennie_171;
        public static final int loc_jennie_172 = 2132018231;
        public static final int loc_jennie_173 = 2132018232;
        public static final int loc_jennie_174 = 2132018233;
        public static final int loc_jennie_175;
        public static final int loc_jennie_176;
        public static final int loc_jennie_177;
        public static final int loc_jennie_178;
        public static final int loc_jennie_18;
        /**
         * loc_jennie_192 follows loc_jennie_18 in name order. Its id, 2132018239, shows that no
         * slots were reserved for the unused suffixes between them.
         */
        public static final int loc_jennie_192 = 2132018239;
        public static final int loc_jennie_193 = 2132018240;
        public static final int loc_jennie_194 = 2132018241;
        public static final int loc_jennie_195 = 2132018242;
        public static final int loc_jennie_196 = 2132018243;
        public static final int loc_jennie_197 = 2132018244;
        public static final int loc_jennie_198 = 2132018245;
        public static final int loc_jennie_2;
        public static final int loc_jennie_200;
        public static final int loc_jennie_201;
        public static final int loc_jennie_202;
        public static final int loc_jennie_203;
        public static final int loc_jennie_204 = 2132018251;
        public static final int loc_jennie_205;
        public static final int loc_jennie_206 = 2132018253;
        public static final int loc_jennie_21;
        public static final int loc_jennie_22;
        public static final int loc_jennie_23;
        public static final int loc_jennie_24;
        public static final int loc_jennie_25;
        public static final int loc_jennie_26;
        public static final int loc_jennie_27;
        public static final int loc_jennie_28;
        public static final int loc_jennie_29;
        public static final int loc_jennie_3;
        public static final int loc_jennie_30;
        public static final int loc_jennie_31;
        public static final int loc_jennie_32;
        public static final int loc_jennie_33;
        public static final int loc_jennie_34;
        public static final int loc_jennie_35;
        public static final int loc_jennie_36;
        public static final int loc_jennie_37;
        public static final int loc_jennie_38;
        public static final int loc_jennie_39;
        public static final int loc_jennie_4;
        public static final int loc_jennie_40;
        public static final int loc_jennie_41;
        public static final int loc_jennie_42;
        public static final int loc_jennie_43;
        public static final int loc_jennie_44;
        public static final int loc_jennie_47;
        public static final int loc_jennie_48;
        public static final int loc_jennie_49 = 2132018282;
        public static final int loc_jennie_5;
        public static final int loc_jennie_50 = 2132018284;
        public static final int loc_jennie_51;
        public static final int loc_jennie_52;
        public static final int loc_jennie_53;
        public static final int loc_jennie_54;
        public static final int loc_jennie_57;
        public static final int loc_jennie_58;
        public static final int loc_jennie_59;
        public static final int loc_jennie_6;
        public static final int loc_jennie_60;
        public static final int loc_jennie_65;
        public static final int loc_jennie_66;
        public static final int loc_jennie_67;
        public static final int loc_jennie_7;
        public static final int loc_jennie_70 = 2132018298;
        public static final int loc_jennie_71;
        public static final int loc_jennie_72 = 2132018300;
        public static final int loc_jennie_73 = 2132018301;
        public static final int loc_jennie_74 = 2132018302;
        public static final int loc_jennie_75 = 2132018303;
        public static final int loc_jennie_76 = 2132018304;
        public static final int loc_jennie_78;
        public static final int loc_jennie_79;
        public static final int loc_jennie_8;
        public static final int loc_jennie_80;
        public static final int loc_jennie_81;
        public static final int loc_jennie_82;
        public static final int loc_jennie_83;
        public static final int loc_jennie_84;
        public static final int loc_jennie_85;
        public static final int loc_jennie_86;
        public static final int loc_jennie_87;
        public static final int loc_jennie_88;
        public static final int loc_jennie_89;
        public static final int loc_jennie_90;
        public static final int loc_jennie_91;
        public static final int loc_jennie_92;
        public static final int loc_jennie_93;
        public static final int loc_jennie_94;
        public static final int loc_jennie_95;
        public static final int loc_jennie_96;
        public static final int loc_jennie_97;
        public static final int loc_jennie_98;
        public static final int loc_jennie_99;

        /**
         * Each new prefix continues from the previous group's last slot rather than starting a
         * fresh range. loc_jennie_99 is the last loc_jennie entry, and loc_join_1 is 2132018328.
         * An id alone does not reveal which group it belongs to; only the name does.
         */
        public static final int loc_join_1 = 2132018328;
        public static final int loc_join_2;
        public static final int loc_join_3;
        public static final int loc_join_4;

        public static final int loc_jpcscenter_03 = 2132018332;
        public static final int loc_jpcscenter_19 = 2132018333;

        public static final int loc_mymenu_01;

        public static final int loc_mypage_style_01;
        public static final int loc_mypage_style_02;
        public static final int loc_mypage_style_03;
        public static final int loc_mypage_style_04;
        public static final int loc_mypage_style_05;
        public static final int loc_mypage_style_06;
        public static final int loc_mypage_style_07;
        public static final int loc_mypage_style_08;
        public static final int loc_mypage_style_09;
        public static final int loc_mypage_style_10;
        public static final int loc_mypage_style_13;
        public static final int loc_mypage_style_14;
        public static final int loc_mypage_style_15;
        public static final int loc_mypage_style_20;
        public static final int loc_mypage_style_24;
        public static final int loc_mypage_style_26;
        public static final int loc_mypage_style_27;
        public static final int loc_mypage_style_28;
        public static final int loc_mypage_style_29;
        public static final int loc_mypage_style_30;
        public static final int loc_mypage_style_31;
        public static final int loc_mypage_style_32;
        public static final int loc_mypage_style_33;
        public static final int loc_mypage_style_34;
        public static final int loc_mypage_style_35;
        public static final int loc_mypage_style_36;
        public static final int loc_mypage_style_37;
        public static final int loc_mypage_style_38;

        /**
         * Names that share the leading text "loc_new" still form separate groups. They sort as
         * loc_new_1, loc_new_2, loc_new_category_*, loc_new_home_*, loc_newdome_*, then
         * loc_newmypage_*. The underscore orders before lowercase letters, which is why loc_new_*
         * precedes loc_newdome_*.
         */
        public static final int loc_new_1 = 2132018363;
        public static final int loc_new_2 = 2132018364;

        public static final int loc_new_category_1 = 2132018365;
        public static final int loc_new_category_2 = 2132018366;
        public static final int loc_new_category_3 = 2132018367;
        public static final int loc_new_category_4 = 2132018368;
        public static final int loc_new_category_5 = 2132018369;

        /**
         * Ordering here is again by name text: loc_new_home_1 (2132018370), then 10 to 17, then
         * loc_new_home_2 (2132018378), then 25, then 3 to 9.
         */
        public static final int loc_new_home_1 = 2132018370;
        public static final int loc_new_home_10 = 2132018371;
        public static final int loc_new_home_11 = 2132018372;
        public static final int loc_new_home_12 = 2132018373;
        public static final int loc_new_home_13 = 2132018374;
        public static final int loc_new_home_14 = 2132018375;
        public static final int loc_new_home_16 = 2132018376;
        public static final int loc_new_home_17 = 2132018377;
        public static final int loc_new_home_2 = 2132018378;
        public static final int loc_new_home_25 = 2132018379;
        public static final int loc_new_home_3 = 2132018380;
        public static final int loc_new_home_4 = 2132018381;
        public static final int loc_new_home_5 = 2132018382;
        public static final int loc_new_home_6 = 2132018383;
        public static final int loc_new_home_7 = 2132018384;
        public static final int loc_new_home_8 = 2132018385;
        public static final int loc_new_home_9 = 2132018386;

        public static final int loc_newdome_1;
        public static final int loc_newdome_10;
        public static final int loc_newdome_11;
        public static final int loc_newdome_3;
        public static final int loc_newdome_4;
        public static final int loc_newdome_5 = 2132018392;
        public static final int loc_newdome_6;
        public static final int loc_newdome_7;
        public static final int loc_newdome_8;
        public static final int loc_newdome_9;

        public static final int loc_newmypage_1;
        public static final int loc_newmypage_2;
        public static final int loc_newmypage_3;
        public static final int loc_newmypage_4;
        public static final int loc_newmypage_5 = 2132018401;
        public static final int loc_newmypage_6 = 2132018402;
        public static final int loc_newmypage_7 = 2132018403;

        public static final int loc_oneday_delivery_1 = 2132018404;
        public static final int loc_oneday_delivery_2 = 2132018405;

        /**
         * Twelve loc_order entries sort before loc_order_2 (2132018417): loc_order_1 and
         * loc_order_10 to 20. Every later single-digit suffix is likewise preceded by its
         * two-digit names, for example loc_order_4 at 2132018439 after loc_order_39 at 2132018438.
         */
        public static final int loc_order_1 = 2132018406;
        public static final int loc_order_10 = 2132018407;
        public static final int loc_order_11 = 2132018408;
        public static final int loc_order_12 = 2132018409;
        public static final int loc_order_13 = 2132018410;
        public static final int loc_order_14 = 2132018411;
        public static final int loc_order_15 = 2132018412;
        public static final int loc_order_16 = 2132018413;
        public static final int loc_order_17 = 2132018414;
        public static final int loc_order_18 = 2132018415;
        public static final int loc_order_19 = 2132018416;
        public static final int loc_order_2 = 2132018417;
        public static final int loc_order_20 = 2132018418;
        public static final int loc_order_21;
        public static final int loc_order_22;
        public static final int loc_order_23 = 2132018421;
        public static final int loc_order_24;
        public static final int loc_order_25;
        public static final int loc_order_26;
        public static final int loc_order_27 = 2132018425;
        public static final int loc_order_28 = 2132018426;
        public static final int loc_order_29 = 2132018427;
        public static final int loc_order_3 = 2132018428;
        public static final int loc_order_30 = 2132018429;
        public static final int loc_order_31 = 2132018430;
        public static final int loc_order_32 = 2132018431;
        public static final int loc_order_33 = 2132018432;
        public static final int loc_order_34 = 2132018433;
        public static final int loc_order_35;
        public static final int loc_order_36 = 2132018435;
        public static final int loc_order_37 = 2132018436;
        public static final int loc_order_38;
        public static final int loc_order_39 = 2132018438;
        public static final int loc_order_4 = 2132018439;
        public static final int loc_order_40;
        public static final int loc_order_41;
        public static final int loc_order_42;
        public static final int loc_order_43 = 2132018443;
        public static final int loc_order_44;
        public static final int loc_order_45;
        public static final int loc_order_46;
        public static final int loc_order_47;
        public static final int loc_order_48;
        public static final int loc_order_49;
        public static final int loc_order_5 = 2132018450;
        public static final int loc_order_50;
        public static final int loc_order_51;
        public static final int loc_order_52;
        public static final int loc_order_53;
        public static final int loc_order_54;
        public static final int loc_order_55;
        public static final int loc_order_56;
        public static final int loc_order_57 = 2132018458;
        public static final int loc_order_58;
        public static final int loc_order_59;
        public static final int loc_order_6 = 2132018461;
        public static final int loc_order_60;
        public static final int loc_order_61 = 2132018463;
        public static final int loc_order_62 = 2132018464;
        public static final int loc_order_63 = 2132018465;
        public static final int loc_order_64;
        public static final int loc_order_65 = 2132018467;
        public static final int loc_order_66 = 2132018468;
        public static final int loc_order_67 = 2132018469;
        public static final int loc_order_68 = 2132018470;
        public static final int loc_order_69 = 2132018471;
        public static final int loc_order_7 = 2132018472;
        public static final int loc_order_70 = 2132018473;
        public static final int loc_order_71 = 2132018474;
        public static final int loc_order_72 = 2132018475;
        public static final int loc_order_73 = 2132018476;
        public static final int loc_order_74 = 2132018477;
        public static final int loc_order_75 = 2132018478;
        public static final int loc_order_76 = 2132018479;
        public static final int loc_order_77 = 2132018480;
        public static final int loc_order_78 = 2132018481;
        public static final int loc_order_79 = 2132018482;
        public static final int loc_order_8 = 2132018483;
        public static final int loc_order_80;
        public static final int loc_order_81 = 2132018485;
        public static final int loc_order_82;
        public static final int loc_order_83 = 2132018487;
        public static final int loc_order_84 = 2132018488;
        public static final int loc_order_85 = 2132018489;
        public static final int loc_order_86;
        public static final int loc_order_87 = 2132018491;
        public static final int loc_order_88 = 2132018492;
        public static final int loc_order_89 = 2132018493;
        public static final int loc_order_9 = 2132018494;
        public static final int loc_order_90 = 2132018495;
        public static final int loc_order_91 = 2132018496;

        public static final int loc_pw_01;
        public static final int loc_pw_02;
        public static final int loc_pw_03;
        /**
         * loc_pw_04 is 2132018500, and the three loc_pw names before it fill 2132018497 to
         * 2132018499. loc_pw_07 is absent and takes no slot, so loc_pw_08 directly follows
         * loc_pw_06.
         */
        public static final int loc_pw_04 = 2132018500;
        public static final int loc_pw_05;
        public static final int loc_pw_06;
        public static final int loc_pw_08;

        public static final int loc_qr_1;
        public static final int loc_qr_10 = 2132018505;
        public static final int loc_qr_2;
        public static final int loc_qr_3;
        public static final int loc_qr_4;
        public static final int loc_qr_5;
        public static final int loc_qr_6;
        public static final int loc_qr_8 = 2132018511;
        public static final int loc_qr_9;

        /**
         * loc_rank_1 through loc_rank_12 run in four consecutive ids. loc_rank_2 then sits between
         * 12 and 25, because "2" sorts after "12" and before "25".
         */
        public static final int loc_rank_1 = 2132018513;
        public static final int loc_rank_10 = 2132018514;
        public static final int loc_rank_11 = 2132018515;
        public static final int loc_rank_12 = 2132018516;
        public static final int loc_rank_2;
        public static final int loc_rank_25 = 2132018518;
        public static final int loc_rank_26;
        public static final int loc_rank_28 = 2132018520;
        public static final int loc_rank_29 = 2132018521;
        public static final int loc_rank_3 = 2132018522;
        public static final int loc_rank_30 = 2132018523;
        public static final int loc_rank_31 = 2132018524;
        public static final int loc_rank_32 = 2132018525;
        public static final int loc_rank_33 = 2132018526;
        public static final int loc_rank_34 = 2132018527;
        public static final int loc_rank_37 = 2132018528;
        public static final int loc_rank_38;
        public static final int loc_rank_39;
        public static final int loc_rank_4 = 2132018531;
        public static final int loc_rank_40 = 2132018532;
        public static final int loc_rank_41 = 2132018533;
        public static final int loc_rank_42;
        public static final int loc_rank_43 = 2132018535;
        public static final int loc_rank_44 = 2132018536;
        public static final int loc_rank_45 = 2132018537;
        public static final int loc_rank_46 = 2132018538;
        public static final int loc_rank_47 = 2132018539;
        public static final int loc_rank_48 = 2132018540;
        public static final int loc_rank_49 = 2132018541;
        public static final int loc_rank_5 = 2132018542;
        public static final int loc_rank_50 = 2132018543;
        public static final int loc_rank_51 = 2132018544;
        public static final int loc_rank_52 = 2132018545;
        public static final int loc_rank_53;
        public static final int loc_rank_54 = 2132018547;
        public static final int loc_rank_55 = 2132018548;
        public static final int loc_rank_56 = 2132018549;
        public static final int loc_rank_57 = 2132018550;
        public static final int loc_rank_58 = 2132018551;
        public static final int loc_rank_59 = 2132018552;
        public static final int loc_rank_6 = 2132018553;
        public static final int loc_rank_60 = 2132018554;
        public static final int loc_rank_61 = 2132018555;
        public static final int loc_rank_62 = 2132018556;
        public static final int loc_rank_63 = 2132018557;
        public static final int loc_rank_64 = 2132018558;
        public static final int loc_rank_65 = 2132018559;
        public static final int loc_rank_66 = 2132018560;
        public static final int loc_rank_67 = 2132018561;
        public static final int loc_rank_69 = 2132018562;
        public static final int loc_rank_7 = 2132018563;
        public static final int loc_rank_70 = 2132018564;
        public static final int loc_rank_71;
        public static final int loc_rank_72;
        public static final int loc_rank_73;
        public static final int loc_rank_74;
        public static final int loc_rank_75;
        public static final int loc_rank_76;
        public static final int loc_rank_77;
        public static final int loc_rank_78 = 2132018572;
        public static final int loc_rank_79 = 2132018573;
        public static final int loc_rank_8 = 2132018574;
        public static final int loc_rank_80 = 2132018575;
        public static final int loc_rank_81;
        public static final int loc_rank_82 = 2132018577;
        public static final int loc_rank_83;
        public static final int loc_rank_84;
        public static final int loc_rank_85;
        public static final int loc_rank_86;
        public static final int loc_rank_87;
        public static final int loc_rank_88;
        public static final int loc_rank_89;
        public static final int loc_rank_9 = 2132018585;
        public static final int loc_rank_90 = 2132018586;
        public static final int loc_rank_91 = 2132018587;
        public static final int loc_rank_92;
        public static final int loc_rank_93;
        public static final int loc_rank_94 = 2132018590;

        /**
         * A single-entry group still takes exactly one slot in the shared sequence. Here
         * loc_recaptcha_01 is 2132018591, one past loc_rank_94.
         */
        public static final int loc_recaptcha_01 = 2132018591;

        /**
         * Again ordered by name text: loc_retailmembership_1, then 10, then 100 onward.
         * loc_retailmembership_112 is absent, so loc_retailmembership_113 (2132018606) directly
         * follows loc_retailmembership_111 (2132018605).
         */
        public static final int loc_retailmembership_1 = 2132018592;
        public static final int loc_retailmembership_10;
        public static final int loc_retailmembership_100 = 2132018594;
        public static final int loc_retailmembership_101 = 2132018595;
        public static final int loc_retailmembership_102 = 2132018596;
        public static final int loc_retailmembership_103 = 2132018597;
        public static final int loc_retailmembership_104 = 2132018598;
        public static final int loc_retailmembership_105 = 2132018599;
        public static final int loc_retailmembership_106 = 2132018600;
        public static final int loc_retailmembership_107;
        public static final int loc_retailmembership_108 = 2132018602;
        public static final int loc_retailmembership_109 = 2132018603;
        public static final int loc_retailmembership_110 = 2132018604;
        public static final int loc_retailmembership_111 = 2132018605;
        public static final int loc_retailmembership_113 = 2132018606;
        public static final int loc_retailmembership_114 = 2132018607;
    }
}
