/*
 * Groups five int image resource identifiers in a nested class, so callers can refer to each
 * marketing opt-in image by a named constant.
 */
package app.network;

public final class MarketingImages {

    public static final class MarketingImageIds {
        public static final int img_mktoptin_cn1 = 2131231882;
        public static final int img_mktoptin_cn2 = 2131231883;
        public static final int img_mktoptin_en = 2131231884;
        public static final int img_mktoptin_jp = 2131231885;
        public static final int img_mktoptin_kr = 2131231886;
    }
}
