/*
 * Groups int constants by kind into three nested holders: layouts, view ids and drawables. They
 * are compile-time constants, so Java copies each value into every class that reads it, and
 * changing a value here only takes effect in callers that are recompiled.
 */
package app.network;

public final class SaleGoodsR {

    /**
     * Layout constants. All six values fall in one consecutive-looking band distinct from the
     * other groups, so moving a constant between groups changes its value's range.
     */
    public static final class Layouts {
        public static final int fragment_schoice_main      = 2131624180;
        public static final int fragment_schoice_sub       = 2131624181;
        public static final int schoice_caption_today_sinsang = 2131624349;
        public static final int schoice_row_md_pick        = 2131624350;
        public static final int schoice_row_md_pick_item   = 2131624351;
        public static final int some_schoice_fragment      = 2131624396;
    }

    /**
     * View id constants. Each name maps to one distinct value, and no two entries here share a
     * number.
     */
    public static final class Ids {
        public static final int nshTabs    = 2131428593;
        public static final int rvMain     = 2131428823;
        public static final int rvRelateProduct = 2131428829;
        public static final int cvGoTop     = 2131427740;
        public static final int tabs        = 2131428950;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int spinKit     = 2131428894;
        public static final int flItem      = 2131428043;
        public static final int rlMessage   = 2131428800;
        public static final int tvMessage   = 2131429304;
        public static final int tvTemp      = 2131429532;
        public static final int tvTitle     = 2131429555;
        public static final int tvDebug     = 2131429146;
        public static final int llContainer = 2131428423;
        public static final int ivImage      = 2131428269;
        public static final int pager       = 2131428636;
    }

    /**
     * Drawable constants. The six values are consecutive, one per name, in the order listed.
     */
    public static final class Drawables {
        public static final int img_choicebanner_text_cn1 = 2131231759;
        public static final int img_choicebanner_text_cn2 = 2131231760;
        public static final int img_choicebanner_text_en  = 2131231761;
        public static final int img_choicebanner_text_jp  = 2131231762;
        public static final int img_choicebanner_text_kr  = 2131231763;
        public static final int img_choicedown            = 2131231764;
    }
}
