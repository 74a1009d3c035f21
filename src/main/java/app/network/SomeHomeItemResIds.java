/*
 * Holds resource ids as static final int constants. They cover view ids for a goods image, a plus
 * icon, the goods name, recommendation texts and similar-goods count texts, plus one view holder
 * layout id.
 */
package app.network;

public final class SomeHomeItemResIds {
    public static final class SomeHomeViewIds {
        public static final int ivGoodsImage = 2131428266;
        public static final int ivPlus = 2131428313;
        public static final int tvGoodsName = 2131429225;
        public static final int tvRecommendDescription = 2131429432;
        public static final int tvRecommendTitle = 2131429434;
        public static final int tvSimilarGoodsCount = 2131429487;
        public static final int tvSimilarGoodsCountTitle = 2131429488;
    }

    public static final class SomeHomeLayoutIds {
        public static final int view_holder_some_image_search_top = 2131624418;
    }
}
