package app.network;

/**
 * Holds the int ids that stand for localized strings. Lookups compare by value, so changing any
 * number breaks code that already uses it.
 */
public final class ResourceIds {

    /**
     * Fields here are sorted by name as plain strings, not as numbers. So loc_text_1 comes before
     * loc_text_10, then loc_text_1000, and loc_text_106 comes after loc_text_1059. The ids rise by
     * one in that same order.
     */
    public static final class StringIds {
        /**
         * In hex, 2132018608 is 0x7F1305B0. The top byte is 0x7F, the next byte is 0x13 and the
         * low 16 bits are 0x05B0. Every id in this class shares the 0x7F13 prefix, so only the low
         * half changes from field to field.
         */
        public static final int loc_retailmembership_116 = 2132018608;
        /**
         * This is one more than the field above. Fields that sit next to each other in name order
         * get ids that differ by exactly one.
         */
        public static final int loc_retailmembership_117 = 2132018609;
        /**
         * Between 2132018609 above and 2132018618 at loc_retailmembership_126 there are eight
         * fields and eight unused numbers. A new field here has to keep that one-number-per-field
         * spacing, or the numbered neighbours below no longer line up.
         */
        public static final int loc_retailmembership_118;
        public static final int loc_retailmembership_119;
        /**
         * Sorted as text, "12" falls between "119" and "120". That is why this entry sits here and
         * not near the single-digit keys.
         */
        public static final int loc_retailmembership_12;
        public static final int loc_retailmembership_120;
        public static final int loc_retailmembership_121;
        public static final int loc_retailmembership_122;
        public static final int loc_retailmembership_123;
        public static final int loc_retailmembership_124;
        /**
         * Counting from 2132018609 at loc_retailmembership_117, the eight fields in between bring
         * the count to exactly 2132018618. This confirms that each declared field uses one number
         * whether or not it shows one.
         */
        public static final int loc_retailmembership_126 = 2132018618;
        public static final int loc_retailmembership_127;
        public static final int loc_retailmembership_128;
        public static final int loc_retailmembership_129;
        /**
         * This entry follows loc_retailmembership_129 because "13" sorts after "129" and before
         * "130". Its id is four past 2132018618, one for each of the three fields in between plus
         * itself.
         */
        public static final int loc_retailmembership_13 = 2132018622;
        public static final int loc_retailmembership_130;
        public static final int loc_retailmembership_131;
        public static final int loc_retailmembership_14;
        public static final int loc_retailmembership_141;
        public static final int loc_retailmembership_142;
        public static final int loc_retailmembership_143;
        public static final int loc_retailmembership_144;
        public static final int loc_retailmembership_145;
        /**
         * The five fields after loc_retailmembership_14 lead up to 2132018631. So 14 and 141
         * through 145 fill the numbers from 2132018625 to 2132018630 without a gap.
         */
        public static final int loc_retailmembership_146 = 2132018631;
        public static final int loc_retailmembership_147 = 2132018632;
        public static final int loc_retailmembership_148;
        public static final int loc_retailmembership_153 = 2132018634;
        public static final int loc_retailmembership_154 = 2132018635;
        public static final int loc_retailmembership_155 = 2132018636;
        /**
         * Here "16" follows "155", so the id 2132018637 comes straight after 2132018636 even
         * though the numeric suffix goes down.
         */
        public static final int loc_retailmembership_16 = 2132018637;
        public static final int loc_retailmembership_160 = 2132018638;
        public static final int loc_retailmembership_161;
        public static final int loc_retailmembership_163 = 2132018640;
        public static final int loc_retailmembership_164 = 2132018641;
        public static final int loc_retailmembership_165;
        public static final int loc_retailmembership_170 = 2132018643;
        public static final int loc_retailmembership_171;
        public static final int loc_retailmembership_176;
        public static final int loc_retailmembership_178 = 2132018646;
        public static final int loc_retailmembership_18;
        public static final int loc_retailmembership_182;
        public static final int loc_retailmembership_185 = 2132018649;
        public static final int loc_retailmembership_186;
        public static final int loc_retailmembership_187 = 2132018651;
        public static final int loc_retailmembership_188 = 2132018652;
        public static final int loc_retailmembership_189 = 2132018653;
        /**
         * This single-digit key sorts after "189" and before "20", so its id is 2132018654, one
         * more than loc_retailmembership_189.
         */
        public static final int loc_retailmembership_2 = 2132018654;
        public static final int loc_retailmembership_20 = 2132018655;
        public static final int loc_retailmembership_23;
        public static final int loc_retailmembership_24 = 2132018657;
        public static final int loc_retailmembership_35 = 2132018658;
        public static final int loc_retailmembership_4;
        public static final int loc_retailmembership_51;
        public static final int loc_retailmembership_52;
        public static final int loc_retailmembership_53;
        public static final int loc_retailmembership_54;
        public static final int loc_retailmembership_55;
        public static final int loc_retailmembership_56 = 2132018665;
        public static final int loc_retailmembership_57 = 2132018666;
        public static final int loc_retailmembership_58 = 2132018667;
        public static final int loc_retailmembership_59 = 2132018668;
        public static final int loc_retailmembership_60;
        public static final int loc_retailmembership_64 = 2132018670;
        public static final int loc_retailmembership_65;
        public static final int loc_retailmembership_67;
        public static final int loc_retailmembership_68;
        public static final int loc_retailmembership_69 = 2132018674;
        public static final int loc_retailmembership_7;
        public static final int loc_retailmembership_70 = 2132018676;
        public static final int loc_retailmembership_71 = 2132018677;
        public static final int loc_retailmembership_73 = 2132018678;
        public static final int loc_retailmembership_78;
        public static final int loc_retailmembership_79;
        /**
         * The suffix "8" sorts after "79" and before "81". The id is three past 2132018678,
         * counting loc_retailmembership_78 and loc_retailmembership_79 in between.
         */
        public static final int loc_retailmembership_8 = 2132018681;
        public static final int loc_retailmembership_81;
        public static final int loc_retailmembership_83;
        public static final int loc_retailmembership_84 = 2132018684;
        public static final int loc_retailmembership_85;
        public static final int loc_retailmembership_86 = 2132018686;
        public static final int loc_retailmembership_87 = 2132018687;
        public static final int loc_retailmembership_88 = 2132018688;
        public static final int loc_retailmembership_89 = 2132018689;
        public static final int loc_retailmembership_90 = 2132018690;
        public static final int loc_retailmembership_91 = 2132018691;
        public static final int loc_retailmembership_92 = 2132018692;
        public static final int loc_retailmembership_93 = 2132018693;
        public static final int loc_retailmembership_95 = 2132018694;
        public static final int loc_retailmembership_96 = 2132018695;
        public static final int loc_retailmembership_97;
        public static final int loc_retailmembership_98 = 2132018697;
        public static final int loc_retailmembership_99 = 2132018698;
        /**
         * A new name prefix keeps the same running count. The first search id is one more than the
         * last retailmembership id, 2132018698.
         */
        public static final int loc_search_2 = 2132018699;
        public static final int loc_search_4 = 2132018700;
        public static final int loc_search_5 = 2132018701;
        public static final int loc_search_6 = 2132018702;
        public static final int loc_search_9;
        public static final int loc_sinsang_ad_1;
        public static final int loc_sinsang_ad_10;
        public static final int loc_sinsang_ad_11;
        public static final int loc_sinsang_ad_12;
        public static final int loc_sinsang_ad_13;
        public static final int loc_sinsang_ad_14;
        public static final int loc_sinsang_ad_15;
        public static final int loc_sinsang_ad_16;
        /**
         * The nine fields before this one have no value written out. The step from 2132018702 at
         * loc_search_6 to 2132018712 here is ten, which matches those nine fields plus this one.
         */
        public static final int loc_sinsang_ad_17 = 2132018712;
        public static final int loc_sinsang_ad_2;
        public static final int loc_sinsang_ad_3;
        public static final int loc_sinsang_ad_33;
        public static final int loc_sinsang_ad_34;
        public static final int loc_sinsang_ad_35;
        public static final int loc_sinsang_ad_4;
        public static final int loc_sinsang_ad_5;
        public static final int loc_sinsang_ad_7;
        public static final int loc_sinsang_ad_8;
        public static final int loc_sinsang_ad_9;
        public static final int loc_sinsangcash_01;
        public static final int loc_sinsangcash_02;
        public static final int loc_sinsangcash_03;
        public static final int loc_sinsangcash_04;
        public static final int loc_sinsangcash_05;
        public static final int loc_sinsangcash_06;
        public static final int loc_sinsanglens_10;
        public static final int loc_sinsanglens_11;
        /**
         * 2132018731 is nineteen past 2132018712. That matches the eighteen fields from
         * loc_sinsang_ad_2 through loc_sinsanglens_11 that come before it.
         */
        public static final int loc_sinsanglens_12 = 2132018731;
        public static final int loc_sinsanglens_13;
        public static final int loc_sinsanglens_14;
        public static final int loc_sinsanglens_15;
        public static final int loc_sinsanglens_16;
        public static final int loc_sinsanglens_18;
        public static final int loc_sinsanglens_19;
        /**
         * Sorted as text, "2" falls after "19" and before "20", so this key sits between
         * loc_sinsanglens_19 and loc_sinsanglens_20.
         */
        public static final int loc_sinsanglens_2 = 2132018738;
        public static final int loc_sinsanglens_20;
        public static final int loc_sinsanglens_21;
        public static final int loc_sinsanglens_22;
        public static final int loc_sinsanglens_23 = 2132018742;
        public static final int loc_sinsanglens_24;
        public static final int loc_sinsanglens_25;
        public static final int loc_sinsanglens_27;
        public static final int loc_sinsanglens_3 = 2132018746;
        public static final int loc_sinsanglens_30;
        public static final int loc_sinsanglens_31;
        public static final int loc_sinsanglens_32 = 2132018749;
        public static final int loc_sinsanglens_33;
        public static final int loc_sinsanglens_34;
        public static final int loc_sinsanglens_35;
        public static final int loc_sinsanglens_36;
        public static final int loc_sinsanglens_37;
        public static final int loc_sinsanglens_38 = 2132018755;
        public static final int loc_sinsanglens_39;
        public static final int loc_sinsanglens_40;
        public static final int loc_sinsanglens_42 = 2132018758;
        public static final int loc_sinsanglens_46 = 2132018759;
        public static final int loc_sinsanglens_47;
        public static final int loc_sinsanglens_48;
        public static final int loc_sinsanglens_49 = 2132018762;
        /**
         * This comes after loc_sinsanglens_49 because "5" sorts between "49" and "50". The ids
         * 2132018762, 2132018763 and 2132018764 run in that order.
         */
        public static final int loc_sinsanglens_5 = 2132018763;
        public static final int loc_sinsanglens_50 = 2132018764;
        public static final int loc_sinsanglens_51 = 2132018765;
        public static final int loc_sinsanglens_55 = 2132018766;
        public static final int loc_sinsanglens_57 = 2132018767;
        public static final int loc_sinsanglens_59 = 2132018768;
        public static final int loc_sinsanglens_6;
        public static final int loc_sinsanglens_60 = 2132018770;
        public static final int loc_sinsanglens_64 = 2132018771;
        public static final int loc_sinsanglens_65 = 2132018772;
        public static final int loc_sinsanglens_68;
        public static final int loc_sinsanglens_69;
        public static final int loc_sinsanglens_7 = 2132018775;
        public static final int loc_sinsanglens_70 = 2132018776;
        public static final int loc_sinsanglens_73 = 2132018777;
        public static final int loc_sinsanglens_74 = 2132018778;
        public static final int loc_sinsanglens_75 = 2132018779;
        public static final int loc_sinsanglens_76;
        public static final int loc_sinsanglens_77;
        public static final int loc_sinsanglens_8;
        public static final int loc_sinsanglens_80;
        public static final int loc_sinsanglens_82 = 2132018784;
        public static final int loc_sinsanglens_83 = 2132018785;
        public static final int loc_sinsanglens_84 = 2132018786;
        public static final int loc_sinsanglens_85 = 2132018787;
        public static final int loc_sinsanglens_86 = 2132018788;
        public static final int loc_sinsanglens_87 = 2132018789;
        public static final int loc_sinsanglens_88 = 2132018790;
        public static final int loc_sinsanglens_89;
        public static final int loc_sinsanglens_9;
        public static final int loc_sinsanglens_90 = 2132018793;
        /**
         * The talk keys carry on from 2132018793, the last lens id. Ten and above sort before "4"
         * because the comparison is by character.
         */
        public static final int loc_sinsangtalk_10 = 2132018794;
        public static final int loc_sinsangtalk_11 = 2132018795;
        public static final int loc_sinsangtalk_12 = 2132018796;
        public static final int loc_sinsangtalk_13;
        public static final int loc_sinsangtalk_14 = 2132018798;
        public static final int loc_sinsangtalk_16 = 2132018799;
        public static final int loc_sinsangtalk_4 = 2132018800;
        public static final int loc_sinsangtalk_5;
        public static final int loc_sinsangtalk_7;
        public static final int loc_sinsangtalk_8 = 2132018803;
        public static final int loc_sinsangtalk_9 = 2132018804;
        public static final int loc_tencent_01;
        public static final int loc_text_1;
        /**
         * The count continues across the gap: loc_tencent_01 and loc_text_1 take the two numbers
         * between 2132018804 and 2132018807.
         */
        public static final int loc_text_10 = 2132018807;
        public static final int loc_text_1000;
        public static final int loc_text_1002;
        public static final int loc_text_1003;
        public static final int loc_text_1004;
        /**
         * Four keys from 1000 to 1004 come before this one, so 1005 is five past loc_text_10 at
         * 2132018807.
         */
        public static final int loc_text_1005 = 2132018812;
        public static final int loc_text_1006 = 2132018813;
        public static final int loc_text_1007;
        public static final int loc_text_1008;
        public static final int loc_text_1009;
        public static final int loc_text_1011 = 2132018817;
        public static final int loc_text_1013;
        public static final int loc_text_1014 = 2132018819;
        public static final int loc_text_1016;
        public static final int loc_text_1017 = 2132018821;
        public static final int loc_text_1018;
        public static final int loc_text_1019 = 2132018823;
        public static final int loc_text_1020;
        public static final int loc_text_1021;
        public static final int loc_text_1022;
        public static final int loc_text_1023 = 2132018827;
        public static final int loc_text_1024 = 2132018828;
        public static final int loc_text_1025 = 2132018829;
        public static final int loc_text_1026;
        public static final int loc_text_1027;
        public static final int loc_text_1028 = 2132018832;
        public static final int loc_text_1029;
        public static final int loc_text_1030;
        public static final int loc_text_1031;
        public static final int loc_text_1032 = 2132018836;
        public static final int loc_text_1033;
        public static final int loc_text_1034 = 2132018838;
        public static final int loc_text_1035;
        public static final int loc_text_1036 = 2132018840;
        public static final int loc_text_1037 = 2132018841;
        public static final int loc_text_1038;
        public static final int loc_text_1039 = 2132018843;
        public static final int loc_text_1040 = 2132018844;
        public static final int loc_text_1043;
        public static final int loc_text_1044 = 2132018846;
        public static final int loc_text_1045;
        public static final int loc_text_1046 = 2132018848;
        public static final int loc_text_1047;
        public static final int loc_text_1048;
        public static final int loc_text_1049;
        public static final int loc_text_1050;
        public static final int loc_text_1051 = 2132018853;
        public static final int loc_text_1052 = 2132018854;
        public static final int loc_text_1053;
        public static final int loc_text_1054 = 2132018856;
        public static final int loc_text_1055 = 2132018857;
        public static final int loc_text_1056;
        public static final int loc_text_1057 = 2132018859;
        public static final int loc_text_1058;
        public static final int loc_text_1059;
        /**
         * The three-digit key 106 sorts after 1059 because "106" compares greater than "1059" at
         * the fourth character. Its id is 2132018862, three past loc_text_1057.
         */
        public static final int loc_text_106 = 2132018862;
        public static final int loc_text_1061;
        public static final int loc_text_1062;
        public static final int loc_text_1063;
        public static final int loc_text_1064 = 2132018866;
        public static final int loc_text_1065 = 2132018867;
        public static final int loc_text_1066;
        public static final int loc_text_1067;
        public static final int loc_text_1068 = 2132018870;
        public static final int loc_text_1069;
        public static final int loc_text_1070 = 2132018872;
        public static final int loc_text_1071;
        public static final int loc_text_1072 = 2132018874;
        public static final int loc_text_1073 = 2132018875;
        public static final int loc_text_1074 = 2132018876;
        public static final int loc_text_1075;
        public static final int loc_text_1076;
        public static final int loc_text_1079 = 2132018879;
        public static final int loc_text_1080 = 2132018880;
        public static final int loc_text_1083;
        public static final int loc_text_1086;
        public static final int loc_text_1090 = 2132018883;
        public static final int loc_text_1093 = 2132018884;
        public static final int loc_text_1097;
        public static final int loc_text_1099;
        public static final int loc_text_11;
        public static final int loc_text_1101;
        public static final int loc_text_1102;
        public static final int loc_text_1103;
        public static final int loc_text_1104 = 2132018891;
        public static final int loc_text_1105;
        public static final int loc_text_1107 = 2132018893;
        public static final int loc_text_1108 = 2132018894;
        /**
         * 111 sits between 1108 and 1111 for the same reason. With consecutive ids, any renamed or
         * inserted key moves every number after it.
         */
        public static final int loc_text_111 = 2132018895;
        public static final int loc_text_1111 = 2132018896;
        public static final int loc_text_1112 = 2132018897;
        public static final int loc_text_1115;
        public static final int loc_text_1116 = 2132018899;
        public static final int loc_text_1117;
        public static final int loc_text_1118;
        public static final int loc_text_1119 = 2132018902;
        public static final int loc_text_112 = 2132018903;
        public static final int loc_text_1120 = 2132018904;
        public static final int loc_text_1121 = 2132018905;
        public static final int loc_text_1122 = 2132018906;
        public static final int loc_text_1123 = 2132018907;
        public static final int loc_text_1128 = 2132018908;
        public static final int loc_text_1131 = 2132018909;
        public static final int loc_text_1132 = 2132018910;
        public static final int loc_text_1134;
        public static final int loc_text_1136 = 2132018912;
        public static final int loc_text_1137 = 2132018913;
        public static final int loc_text_1138;
        public static final int loc_text_1140 = 2132018915;
        public static final int loc_text_1143;
        public static final int loc_text_1144;
        public static final int loc_text_1145;
        public static final int loc_text_1146;
        public static final int loc_text_1147 = 2132018920;
        public static final int loc_text_1148 = 2132018921;
        public static final int loc_text_1151;
        public static final int loc_text_1153;
        public static final int loc_text_1154;
        public static final int loc_text_1156;
        public static final int loc_text_1158;
        public static final int loc_text_1159;
        public static final int loc_text_1163;
        public static final int loc_text_1164 = 2132018929;
        public static final int loc_text_1168 = 2132018930;
        public static final int loc_text_1169;
        public static final int loc_text_1170 = 2132018932;
        public static final int loc_text_1171;
        public static final int loc_text_1172 = 2132018934;
        public static final int loc_text_1173;
        public static final int loc_text_1174;
        public static final int loc_text_1175 = 2132018937;
        public static final int loc_text_1176 = 2132018938;
        public static final int loc_text_1178 = 2132018939;
        public static final int loc_text_1179 = 2132018940;
        public static final int loc_text_1180 = 2132018941;
        public static final int loc_text_1181;
        public static final int loc_text_1182 = 2132018943;
        public static final int loc_text_1183;
        public static final int loc_text_1184;
        public static final int loc_text_1185;
        public static final int loc_text_1186;
        public static final int loc_text_1187;
        public static final int loc_text_1190 = 2132018949;
        public static final int loc_text_1191 = 2132018950;
        public static final int loc_text_1192 = 2132018951;
        public static final int loc_text_1193 = 2132018952;
        public static final int loc_text_1196 = 2132018953;
        /**
         * loc_text_12 comes after 1196 and before 1200. That takes id 2132018954 between
         * 2132018953 and 2132018955.
         */
        public static final int loc_text_12 = 2132018954;
        public static final int loc_text_1200 = 2132018955;
        public static final int loc_text_1201 = 2132018956;
        public static final int loc_text_1204 = 2132018957;
        public static final int loc_text_1209;
        public static final int loc_text_1215;
        public static final int loc_text_1216 = 2132018960;
        public static final int loc_text_1218;
        public static final int loc_text_1227;
        public static final int loc_text_1228;
        public static final int loc_text_1229;
        public static final int loc_text_123 = 2132018965;
        public static final int loc_text_1230;
        public static final int loc_text_1232;
        public static final int loc_text_1235;
        public static final int loc_text_1236 = 2132018969;
        public static final int loc_text_1237;
        public static final int loc_text_1238 = 2132018971;
        public static final int loc_text_1239 = 2132018972;
        public static final int loc_text_124 = 2132018973;
        public static final int loc_text_1240;
        public static final int loc_text_1242 = 2132018975;
        public static final int loc_text_1244 = 2132018976;
        public static final int loc_text_1246;
        public static final int loc_text_1249;
        public static final int loc_text_125;
        public static final int loc_text_1250 = 2132018980;
        public static final int loc_text_1251 = 2132018981;
        public static final int loc_text_1252;
        public static final int loc_text_1254;
        public static final int loc_text_1255;
        public static final int loc_text_1256;
        public static final int loc_text_1258 = 2132018986;
        public static final int loc_text_126 = 2132018987;
        public static final int loc_text_1262 = 2132018988;
        public static final int loc_text_1267 = 2132018989;
        public static final int loc_text_1268 = 2132018990;
        public static final int loc_text_1271 = 2132018991;
        public static final int loc_text_1274;
        public static final int loc_text_1278;
        public static final int loc_text_1281;
        public static final int loc_text_1283;
        public static final int loc_text_1284 = 2132018996;
        public static final int loc_text_1285;
        public static final int loc_text_1286;
        public static final int loc_text_1287;
        public static final int loc_text_1288;
        public static final int loc_text_129;
        public static final int loc_text_1296;
        public static final int loc_text_1297;
        public static final int loc_text_1298;
        public static final int loc_text_1299 = 2132019005;
        /**
         * loc_text_13 sits between 1299 and 130. It gets 2132019006, one past 2132019005.
         */
        public static final int loc_text_13 = 2132019006;
        public static final int loc_text_130;
        public static final int loc_text_1300;
        public static final int loc_text_1301;
        public static final int loc_text_1302;
        public static final int loc_text_1304 = 2132019011;
        public static final int loc_text_1305;
        public static final int loc_text_1306 = 2132019013;
        public static final int loc_text_1307;
        public static final int loc_text_1308 = 2132019015;
        public static final int loc_text_1309;
        public static final int loc_text_1310;
        public static final int loc_text_1311;
        public static final int loc_text_1312;
        public static final int loc_text_1313;
        public static final int loc_text_1314 = 2132019021;
        public static final int loc_text_1315 = 2132019022;
        public static final int loc_text_1316 = 2132019023;
        public static final int loc_text_1317;
        public static final int loc_text_1318 = 2132019025;
        public static final int loc_text_1319 = 2132019026;
        public static final int loc_text_132 = 2132019027;
        public static final int loc_text_1322;
        public static final int loc_text_1324 = 2132019029;
        public static final int loc_text_1325 = 2132019030;
        public static final int loc_text_1326 = 2132019031;
        public static final int loc_text_1328 = 2132019032;
        public static final int loc_text_1329;
        public static final int loc_text_1330;
        public static final int loc_text_1331 = 2132019035;
        public static final int loc_text_1333 = 2132019036;
        public static final int loc_text_1335 = 2132019037;
        public static final int loc_text_1336 = 2132019038;
        public static final int loc_text_1337 = 2132019039;
        public static final int loc_text_1338 = 2132019040;
        public static final int loc_text_1339 = 2132019041;
        public static final int loc_text_1340 = 2132019042;
        public static final int loc_text_1341;
        public static final int loc_text_1342;
        public static final int loc_text_1343 = 2132019045;
        public static final int loc_text_1344;
        public static final int loc_text_1345 = 2132019047;
        public static final int loc_text_1346;
        public static final int loc_text_1347;
        public static final int loc_text_135 = 2132019050;
        public static final int loc_text_1351 = 2132019051;
        public static final int loc_text_1354;
        public static final int loc_text_1357 = 2132019053;
        public static final int loc_text_1358 = 2132019054;
        public static final int loc_text_1359 = 2132019055;
        public static final int loc_text_136;
        public static final int loc_text_1360 = 2132019057;
        public static final int loc_text_1362 = 2132019058;
        public static final int loc_text_1363;
        public static final int loc_text_1364;
        public static final int loc_text_1365;
        public static final int loc_text_1366 = 2132019062;
        public static final int loc_text_1367;
        public static final int loc_text_1368 = 2132019064;
        public static final int loc_text_1369;
        public static final int loc_text_1371 = 2132019066;
        public static final int loc_text_1372;
        public static final int loc_text_1374 = 2132019068;
        public static final int loc_text_1375 = 2132019069;
        public static final int loc_text_1377 = 2132019070;
        public static final int loc_text_1381 = 2132019071;
        public static final int loc_text_1382;
        public static final int loc_text_1386;
        public static final int loc_text_1387 = 2132019074;
        public static final int loc_text_1388;
        public static final int loc_text_139;
        public static final int loc_text_1391 = 2132019077;
        public static final int loc_text_1393;
        public static final int loc_text_1394 = 2132019079;
        public static final int loc_text_1395 = 2132019080;
        public static final int loc_text_1396 = 2132019081;
        public static final int loc_text_1397 = 2132019082;
        public static final int loc_text_1398 = 2132019083;
        public static final int loc_text_1399 = 2132019084;
        /**
         * loc_text_14 comes after 1399, with id 2132019085. Keys below, such as 140 and 1402,
         * continue the same one-per-field sequence.
         */
        public static final int loc_text_14 = 2132019085;
        public static final int loc_text_140;
        public static final int loc_text_1402;
    }
}
