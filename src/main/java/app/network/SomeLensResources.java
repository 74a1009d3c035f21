/*
 * Holds int constants grouped into nested classes named for layouts, drawables, views and a single
 * styleable attribute set. None of the nested classes has methods or instance state; code reads
 * the values as static fields.
 */
package app.network;

public final class SomeLensResources {

    /**
     * Layout identifiers for the lens camera, crop and search screens and the search-result view
     * holders; every value is distinct.
     */
    public static final class LayoutIds {
        public static final int activity_some_lens_camera = 2131624042;
        public static final int activity_some_lens_crop = 2131624043;
        public static final int activity_some_lens_search = 2131624044;
        public static final int fragment_some_lens_search_loading = 2131624198;
        public static final int fragment_some_lens_search_result = 2131624199;
        public static final int viewholder_some_lens_search_result_banner = 2131624548;
        public static final int viewholder_some_lens_search_result_categories = 2131624549;
        public static final int viewholder_some_lens_search_result_guide = 2131624550;
        public static final int viewholder_some_lens_search_result_image = 2131624551;
        public static final int viewholder_some_lens_search_result_recommended_title = 2131624552;
        public static final int viewholder_some_lens_search_result_skeleton = 2131624553;
        public static final int viewholder_some_lens_search_result_title = 2131624554;
    }

    /**
     * Drawable identifiers; the numbers carry no meaning of their own, so code should refer to
     * them only by name.
     */
    public static final class DrawableIds {
        public static final int bg_some_lens_camera_button = 2131231016;
        public static final int bg_some_lens_search_result_count = 2131231017;
        public static final int ic_flash_auto = 2131231422;
        public static final int ic_flash_off = 2131231423;
        public static final int ic_flash_on = 2131231424;
        public static final int img_pin_unselected = 2131231904;
        public static final int img_sinmalensguide1 = 2131231948;
        public static final int img_sinsanglens_cn1 = 2131231949;
        public static final int img_sinsanglens_cn2 = 2131231950;
        public static final int img_sinsanglens_en = 2131231951;
        public static final int img_sinsanglens_jp = 2131231952;
        public static final int img_sinsanglens_kr = 2131231953;
    }

    /**
     * View identifiers. As static final ints they are compile-time constants inlined into the code
     * that uses them, so changing a value here requires recompiling those callers.
     */
    public static final class ViewIds {
        public static final int clBottomContent = 2131427549;
        public static final int clTopContent = 2131427635;
        public static final int coordinatorlayout = 2131427691;
        public static final int cvButton = 2131427720;
        public static final int cvCategories = 2131427722;
        public static final int cvCount = 2131427730;
        public static final int cvGuide = 2131427746;
        public static final int cvMembershipSuggestion = 2131427761;
        public static final int cvSwitch = 2131427787;
        public static final int cvTopbar = 2131427800;
        public static final int fabTop = 2131427966;
        public static final int fcvContainer = 2131427968;
        public static final int flCountContainer = 2131428020;
        public static final int flMembershipSuggestionContainer = 2131428049;
        public static final int flUserInteractionBlocker = 2131428093;
        public static final int ivButton = 2131428222;
        public static final int ivClose = 2131428240;
        public static final int ivFlash = 2131428262;
        public static final int ivImage = 2131428269;
        public static final int ivInfo = 2131428278;
        public static final int ivRotate = 2131428328;
        public static final int lavLoading = 2131428381;
        public static final int pvPreview = 2131428739;
        public static final int rvMain = 2131428823;
        public static final int skInfo = 2131428877;
        public static final int skThumbnail = 2131428878;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int text = 2131428970;
        public static final int tvCaption = 2131429077;
        public static final int tvMessage = 2131429304;
        public static final int tvMessage1 = 2131429305;
        public static final int tvUserId = 2131429594;
    }

    public static final class StyleableIds {
        /**
         * Attribute array for SkeletonView with ten entries; the index constants below select
         * positions in it. The field is final, but any code can still reassign its elements.
         */
        public static final int[] SkeletonView = new int[]{2130969858, 2130969859, 2130969860, 2130969861, 2130969896, 2130969897, 2130969898,
                2130969899, 2130969900, 2130969901};
        /**
         * The indexes 0 to 9 follow the array order, so SkeletonView_skeletonRadius = 5 picks the
         * sixth element and SkeletonView_skeletonRadiusTopRight = 9 picks the last one; an index
         * of 10 or more would throw ArrayIndexOutOfBoundsException.
         */
        public static final int SkeletonView_shimmerColor = 0;
        public static final int SkeletonView_shimmerDuration = 1;
        public static final int SkeletonView_shimmerThickness = 2;
        public static final int SkeletonView_shimmerThicknessPercentage = 3;
        public static final int SkeletonView_skeletonColor = 4;
        public static final int SkeletonView_skeletonRadius = 5;
        public static final int SkeletonView_skeletonRadiusBottomLeft = 6;
        public static final int SkeletonView_skeletonRadiusBottomRight = 7;
        public static final int SkeletonView_skeletonRadiusTopLeft = 8;
        public static final int SkeletonView_skeletonRadiusTopRight = 9;
    }
}
