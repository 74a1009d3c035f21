/*
 * Holds int resource ids in nested groups: drawable, layout and view ids written as literals, plus
 * layout and id groups whose values come from R. The literal fields are compile-time constants, so
 * code using them takes the number at its own build; changing one here reaches a caller only after
 * that caller is rebuilt. The R-backed groups take whatever values R's fields have.
 */
package app.network;

public final class ResourceIds4 {

    /**
     * The 27 color-chip ids fill 2131231766 to 2131231792 in alphabetical order of color, though
     * beige to cream are declared last; declaration order has no effect on the values.
     */
    public static final class DrawableIds {
        public static final int bg_gray40_radius_5dp = 2131230935;
        public static final int img_colorchip_darkdenim_45 = 2131231774;
        public static final int img_colorchip_denim_45 = 2131231775;
        public static final int img_colorchip_gold_45 = 2131231776;
        public static final int img_colorchip_gray_45 = 2131231777;
        public static final int img_colorchip_green_45 = 2131231778;
        public static final int img_colorchip_ivory_45 = 2131231779;
        public static final int img_colorchip_khaki_45 = 2131231780;
        public static final int img_colorchip_lightdenim_45 = 2131231781;
        public static final int img_colorchip_mint_45 = 2131231782;
        public static final int img_colorchip_multi_45 = 2131231783;
        public static final int img_colorchip_navy_45 = 2131231784;
        public static final int img_colorchip_orange_45 = 2131231785;
        public static final int img_colorchip_pink_45 = 2131231786;
        public static final int img_colorchip_purple_45 = 2131231787;
        public static final int img_colorchip_red_45 = 2131231788;
        public static final int img_colorchip_silver_45 = 2131231789;
        public static final int img_colorchip_skyblue_45 = 2131231790;
        public static final int img_colorchip_white_45 = 2131231791;
        public static final int img_colorchip_yellow_45 = 2131231792;
        public static final int img_colorchip_beige_45 = 2131231766;
        public static final int img_colorchip_black_45 = 2131231767;
        public static final int img_colorchip_blue_45 = 2131231768;
        public static final int img_colorchip_brown_45 = 2131231769;
        public static final int img_colorchip_burgundy_45 = 2131231770;
        public static final int img_colorchip_camel_45 = 2131231771;
        public static final int img_colorchip_charcoal_45 = 2131231772;
        public static final int img_colorchip_cream_45 = 2131231773;
        public static final int img_flight_16_blue70_ver01 = 2131231817;
    }

    /**
     * Nothing ties these literals to the R-backed layout group; if R's ids change, the two can
     * disagree.
     */
    public static final class LayoutIds {
        public static final int viewholder_filter_bar = 2131624506;
        public static final int viewholder_related_search_bar = 2131624512;
        public static final int viewholder_search_text_bar = 2131624513;
    }

    public static final class ViewIds {
        public static final int cvFilterBar = 2131427736;
        public static final int cvKeywordSuggestedBar = 2131427758;
        public static final int cvSearchTextBar = 2131427780;
    }

    /** The same layout and view ids under the names the filter-bar bindings read; each is the app R's. */
    public static final class layout {
        /**
         * Only viewholder_some_agency_list_item here has no literal twin in LayoutIds.
         */
        public static final int viewholder_filter_bar = net.dravonix.ssmarket.R.layout.viewholder_filter_bar;
        public static final int viewholder_related_search_bar = net.dravonix.ssmarket.R.layout.viewholder_related_search_bar;
        public static final int viewholder_search_text_bar = net.dravonix.ssmarket.R.layout.viewholder_search_text_bar;
        public static final int viewholder_some_agency_list_item = net.dravonix.ssmarket.R.layout.viewholder_some_agency_list_item;
    }

    /**
     * Carries two of the three ViewIds names; cvFilterBar has no entry here.
     */
    public static final class id {
        public static final int cvKeywordSuggestedBar = net.dravonix.ssmarket.R.id.cvKeywordSuggestedBar;
        public static final int cvSearchTextBar = net.dravonix.ssmarket.R.id.cvSearchTextBar;
    }
}
