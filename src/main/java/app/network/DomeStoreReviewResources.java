/*
 * Groups int id constants for a store review screen: IdRes holds view ids for pay, pickup and
 * sample ratings in bad, common and good forms, plus titles, labels and dots, and LayoutRes holds
 * one layout id.
 */
package app.network;

public final class DomeStoreReviewResources {

    /**
     * Each bad, common and good triple takes three consecutive values, e.g. ivPayReviewBad,
     * ivPayReviewCommon, ivPayReviewGood, and each iv triple has a tv triple with the same
     * suffixes.
     */
    public static final class IdRes {
        public static final int ivPayReviewBad = 2131428304;
        public static final int ivPayReviewCommon = 2131428305;
        public static final int ivPayReviewGood = 2131428306;
        public static final int ivPickupReviewBad = 2131428309;
        public static final int ivPickupReviewCommon = 2131428310;
        public static final int ivPickupReviewGood = 2131428311;
        public static final int ivReviewThumbDown = 2131428324;
        public static final int ivReviewThumbUp = 2131428325;
        public static final int ivSampleReviewBad = 2131428330;
        public static final int ivSampleReviewCommon = 2131428331;
        public static final int ivSampleReviewGood = 2131428332;
        public static final int ivTumbnail = 2131428361;
        /**
         * Fields are static final ints set to constants, so Java copies the values into any code
         * that reads them; after changing one, recompile every user.
         */
        public static final int textView5 = 2131428979;
        public static final int textView6 = 2131428980;
        public static final int textView7 = 2131428981;
        public static final int tvConfirm = 2131429122;
        public static final int tvPayReviewBad = 2131429378;
        public static final int tvPayReviewCommon = 2131429379;
        public static final int tvPayReviewGood = 2131429380;
        public static final int tvPickupReviewBad = 2131429385;
        public static final int tvPickupReviewCommon = 2131429386;
        public static final int tvPickupReviewGood = 2131429387;
        public static final int tvReviewSubTitle4 = 2131429455;
        public static final int tvReviewTitle1 = 2131429456;
        public static final int tvReviewTitle2 = 2131429457;
        public static final int tvReviewTitle3 = 2131429458;
        public static final int tvReviewTitle4 = 2131429459;
        public static final int tvSampleReviewBad = 2131429468;
        public static final int tvSampleReviewCommon = 2131429469;
        public static final int tvSampleReviewGood = 2131429470;
        public static final int tvStoreName = 2131429521;
        public static final int tvStoreType = 2131429525;
        public static final int vDot1 = 2131429646;
        public static final int vDot2 = 2131429647;
        public static final int vDot3 = 2131429648;
    }

    public static final class LayoutRes {
        /**
         * Sole member of LayoutRes; nothing in this class links it to the ids above.
         */
        public static final int activity_dome_store_review = 2131624019;
    }
}
