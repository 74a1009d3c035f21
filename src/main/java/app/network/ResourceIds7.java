/*
 * Groups integer resource IDs into nested classes for guide drawables, one layout and several
 * views. Every entry is a static final int constant, so Java inlines the value into any code
 * compiled against it. Changing a number here does not reach callers that were already compiled
 * until they are rebuilt.
 */
package app.network;

public final class ResourceIds7 {
    public static final class GuideDrawableIds {
        public static final int img_purchaseguide_1 = 2131231910;
        public static final int img_purchaseguide_2 = 2131231911;
        public static final int img_purchaseguide_3 = 2131231912;
        public static final int img_purchaseguide_4 = 2131231913;
        public static final int img_purchaseguide_5 = 2131231914;
        public static final int img_purchaseguide_6 = 2131231915;
        public static final int img_recogguide = 2131231923;
    }

    public static final class LayoutIds {
        public static final int activity_some_credit_ocr_crop = 2131624035;
    }

    public static final class ViewIds {
        public static final int clTopContent = 2131427635;
        public static final int cvButton = 2131427720;
        public static final int ivClose = 2131428240;
        public static final int ivImage = 2131428269;
        public static final int ivInfo = 2131428278;
        public static final int ivRotate = 2131428328;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tvMessage = 2131429304;
    }
}
