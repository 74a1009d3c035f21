/*
 * Holds named int constants, grouped in the nested DrawableIds class, that other code reads by
 * field name.
 */
package app.network;

public final class ResourceIds16 {

    /**
     * Every field here is a blank static final, so the static block must assign each one exactly
     * once or compilation fails. A new field therefore needs its own assignment line below.
     */
    public static final class DrawableIds {
        public static final int ic_mbs_32_ver01;
        public static final int ic_arrow_open_16;
        public static final int ic_arrow_close_16;
        public static final int img_disabled_qr;
        public static final int img_bg_date_info;
        public static final int ic_download_filled_16_gray70_ver01;
        public static final int ic_cash_16_gray90_ver01;
        public static final int img_bg_mbs_default;
        public static final int img_bg_mbs_premium;
        public static final int img_bg_mbs_basic;
        public static final int img_bg_mbs_trial;
        public static final int img_mbs_remian_days_tooltip_tail;
        public static final int img_mbsjoin_266;
        public static final int img_membership1_80;
        public static final int img_membership2_80;
        public static final int img_membership3_80;
        public static final int img_mbsguide_tab_1;
        public static final int img_mbsguide_bdg_1;
        public static final int img_mbsguide_bdg_2;
        public static final int img_mbsguide_bdg_3;
        public static final int img_mbsguide_popular_1;
        public static final int img_mbsguide_popular_2;
        public static final int img_mbsguide_popular_3;
        public static final int img_mbsguide_storeup_1;
        public static final int img_mbsguide_storeup_2;
        public static final int img_mbsguide_cart;
        public static final int img_mbsguide_zzim;

        static {
            // The assignment order differs from the declaration order, which does no harm because
            // nothing in the block reads these fields. The values come from this block rather than
            // from initializers, so they are not compile-time constants and reads are not inlined.
            // The first read, e.g. DrawableIds.img_bg_mbs_basic, runs this block and yields
            // 2131231748.
            ic_arrow_close_16 = 2131231267;
            ic_mbs_32_ver01 = 2131231501;
            ic_arrow_open_16 = 2131231279;
            img_disabled_qr = 2131231811;
            img_bg_date_info = 2131231747;
            ic_download_filled_16_gray70_ver01 = 2131231397;
            ic_cash_16_gray90_ver01 = 2131231320;
            img_bg_mbs_default = 2131231749;
            img_bg_mbs_premium = 2131231750;
            img_bg_mbs_basic = 2131231748;
            img_bg_mbs_trial = 2131231751;
            img_mbs_remian_days_tooltip_tail = 2131231846;
            img_mbsjoin_266 = 2131231859;
            img_membership1_80 = 2131231877;
            img_membership2_80 = 2131231878;
            img_membership3_80 = 2131231879;
            img_mbsguide_tab_1 = 2131231857;
            img_mbsguide_bdg_1 = 2131231848;
            img_mbsguide_bdg_2 = 2131231849;
            img_mbsguide_bdg_3 = 2131231850;
            img_mbsguide_popular_1 = 2131231852;
            img_mbsguide_popular_2 = 2131231853;
            img_mbsguide_popular_3 = 2131231854;
            img_mbsguide_storeup_1 = 2131231855;
            img_mbsguide_storeup_2 = 2131231856;
            img_mbsguide_cart = 2131231851;
            img_mbsguide_zzim = 2131231858;
        }
    }
}
