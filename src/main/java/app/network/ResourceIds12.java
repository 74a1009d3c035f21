/*
 * Groups named int constants into three static nested classes, ViewIds, LayoutIds and DrawableIds,
 * which callers reach by qualified name such as ResourceIds12.ViewIds.tvCount. No code runs here;
 * the classes only carry values. Every field is static final with a literal initializer, which
 * makes each one a compile-time constant. javac copies the number into every class that references
 * it, so changing a value requires recompiling all users, and the fields can serve as switch case
 * labels.
 */
package app.network;

public final class ResourceIds12 {
    /**
     * Paired names hold different values, for example ivDetailCutArrow and
     * ivDetailCutArrowExpired, or clDetailCutBadge and clDetailCutBadgeExpired. Swapping one name
     * for its paired name therefore changes behaviour.
     */
    public static final class ViewIds {
        public static final int rvImageList = 2131428822;
        public static final int clImage = 2131427589;
        public static final int clImageSearch = 2131427592;
        public static final int llIndicator = 2131428440;
        public static final int otvStoreNameAndUserId = 2131428628;
        public static final int tvCount = 2131429135;
        public static final int tvCurrentindex = 2131429143;
        public static final int tvTotalCount = 2131429561;
        public static final int ivDetailCutArrow = 2131428249;
        public static final int clDetailCutBadge = 2131427571;
        public static final int tvDetailCutCaption = 2131429166;
        public static final int ivDetailCutArrowExpired = 2131428250;
        public static final int clDetailCutBadgeExpired = 2131427572;
        public static final int tvDetailCutCaptionExpired = 2131429167;
        public static final int tvImageSearchCaption = 2131429246;
        public static final int ivImageSearchArrow = 2131428274;
        public static final int tvDuplicatedGoods = 2131429177;
        public static final int tvReservedGoodsMask = 2131429450;
        public static final int tvTop30Badge = 2131429557;
        public static final int tvName = 2131429314;
        public static final int llPremiumAdsButton = 2131428459;
        public static final int tvSoldOutMask = 2131429502;

        public static final int viewPager = 2131429690;
        public static final int llWatermarkLayout = 2131428486;
        public static final int ivWatermark = 2131428370;
        public static final int ivPreviewImage = 2131428316;
        public static final int cvVideoEncoding = 2131427806;
        public static final int tvCaption = 2131429077;
        public static final int ivArrow = 2131428208;
        public static final int cvRankBadge = 2131427773;
        public static final int flVideoPlayOverlay = 2131428094;
        public static final int ivVideoPlayIcon = 2131428369;

        public static final int flImage = 2131428038;
        public static final int ivImage = 2131428269;
        /**
         * ivImage, ivImage1 and ivImage2 are three separate fields, not an array, so code that
         * works from an index must map each number to a field explicitly.
         */
        public static final int ivImage1 = 2131428270;
        public static final int ivImage2 = 2131428271;

        public static final int vBottomShadow = 2131429630;
        public static final int vRedDivider = 2131429669;
        public static final int flItem = 2131428043;
        /**
         * clImage1 and clImage2 sit apart from clImage and clImageSearch in the source, but they
         * belong to the same class and follow the same constant rules.
         */
        public static final int clImage1 = 2131427590;
        public static final int clImage2 = 2131427591;
    }

    /**
     * These are plain ints like the other groups, so the compiler does not stop one from being
     * passed where a ViewIds value is expected.
     */
    public static final class LayoutIds {
        public static final int viewholder_common_good_color_image_list_item = 2131624440;
        public static final int viewholder_goods_detail_image_slide = 2131624507;
        public static final int viewholder_goods_detail_image_slide_image_item = 2131624508;
    }

    /**
     * The int type carries no group, so handing a DrawableIds value to a parameter meant for a
     * LayoutIds value compiles without error.
     */
    public static final class DrawableIds {
        public static final int selector_thumbnail_border = 2131232295;
        public static final int bg_radius_4_secondary01 = 2131230990;
        public static final int img_mbs_s_filled = 2131231847;
        public static final int bg_mbs_gradient_radius_4dp = 2131230939;
        public static final int bg_stroke_b5_radius_4dp = 2131231021;
        public static final int ic_imgsearch = 2131231449;
        public static final int ic_playbtn_64_v01 = 2131231579;
        public static final int bg_radius_4_b2000000 = 2131230978;
        public static final int selector_top30_badge_bg = 2131232296;
        public static final int selector_top30_badge_text = 2131232297;
        public static final int bg_stroke_b5_radius_6dp = 2131231022;
        public static final int bg_stroke_primary05_radius_6dp = 2131231023;
        public static final int bg_goodsdetail_image_bottom_gradient = 2131230904;
    }
}
