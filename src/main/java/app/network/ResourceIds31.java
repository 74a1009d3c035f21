/*
 * Groups compile-time int resource constants into two nested classes, one for layouts and one for
 * views, named after the rank setting screen and its view holders.
 */
package app.network;

/**
 * Resource IDs.
 * 
 * Layouts: 3, Views: 11
 */
public final class ResourceIds31 {

    /**
     * Layout resource IDs (3 total)
     */
    public static final class LayoutIds {
        /**
         * Being static final ints, these are copied into each use site, so edits only reach
         * callers that are recompiled.
         */
        public static final int activity_some_rank_setting = 2131624052;
        public static final int viewholder_some_rank_setting_category_item = 2131624571;
        public static final int viewholder_some_rank_setting_header = 2131624572;
    }

    /**
     * View resource IDs (11 total)
     */
    public static final class ViewIds {
        /**
         * The names are in alphabetical order, which here also gives ascending values; an ID
         * inserted out of place would break that pairing.
         */
        public static final int ivDragger = 2131428256;
        public static final int ivIcon = 2131428268;
        public static final int llButtonContainer = 2131428414;
        public static final int llReset = 2131428464;
        public static final int rvMain = 2131428823;
        public static final int tvApply = 2131429048;
        public static final int tvCategoryName = 2131429094;
        public static final int tvOrderNumber = 2131429361;
        public static final int tvReset = 2131429451;
        public static final int vBottomDividerOfButtonContainer = 2131429626;
        public static final int vTopDividerOfButtonContainer = 2131429681;
    }
}
