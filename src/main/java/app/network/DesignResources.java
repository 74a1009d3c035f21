/*
 * Mirrors a set of drawable resource ids from the app's generated R class as static int fields
 * grouped under DrawableIds, so callers can reach these names through one holder. Each field is
 * copied when DrawableIds is initialized. Each field refers directly to its R entry, so removing
 * or renaming a drawable breaks compilation here.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class DesignResources {

    /**
     * Fields keep the exact resource names, including size suffixes such as 16 or 24 and variant
     * tags like ver01, so each one matches its drawable resource name.
     */
    public static final class DrawableIds {

        /**
         * Values are integer resource handles, not images; pass them to Android APIs that take a
         * drawable resource id to load the image.
         */
        public static final int arrow_16 = R.drawable.arrow_16;
        public static final int arrow_selected_16 = R.drawable.arrow_selected_16;
        public static final int bg_gradation_white = R.drawable.bg_gradation_white;
        public static final int ic_arrow_down_24_ver01 = R.drawable.ic_arrow_down_24_ver01;
        public static final int ic_arrow_right_16_blue60_ver01 = R.drawable.ic_arrow_right_16_blue60_ver01;
        public static final int ic_arrow_up_24_ver01 = R.drawable.ic_arrow_up_24_ver01;
        public static final int ic_chevron_arrow_down_gray_400_24_n = R.drawable.ic_chevron_arrow_down_gray_400_24_n;
        public static final int ic_chevron_arrow_right_gray_400_24_n = R.drawable.ic_chevron_arrow_right_gray_400_24_n;
        public static final int ic_chevron_arrow_up_gray_400_24_n = R.drawable.ic_chevron_arrow_up_gray_400_24_n;
        public static final int ic_close_32_n = R.drawable.ic_close_32_n;
        public static final int ic_home_filled_16px_ver01 = R.drawable.ic_home_filled_16px_ver01;
        public static final int ic_info_16_ver01 = R.drawable.ic_info_16_ver01;
        public static final int ic_radio_btn_select_24 = R.drawable.ic_radio_btn_select_24;
        public static final int ic_radio_btn_unselect_24 = R.drawable.ic_radio_btn_unselect_24;
        public static final int ic_search_large_gray_400_24_n = R.drawable.ic_search_large_gray_400_24_n;
        public static final int ic_share_16_ver01 = R.drawable.ic_share_16_ver01;
        public static final int ic_store_16_n = R.drawable.ic_store_16_n;
        public static final int ic_users_b2 = R.drawable.ic_users_b2;
        public static final int ic_zzim_16 = R.drawable.ic_zzim_16;
        public static final int img_home_16 = R.drawable.img_home_16;
        public static final int img_mbs_filled_16_ver01 = R.drawable.img_mbs_filled_16_ver01;
        public static final int img_membership5_110 = R.drawable.img_membership5_110;
        public static final int img_plus_14px_ver01 = R.drawable.img_plus_14px_ver01;
        public static final int img_rank_kr_mo = R.drawable.img_rank_kr_mo;
        public static final int skeleton_105 = R.drawable.skeleton_105;
    }
}
