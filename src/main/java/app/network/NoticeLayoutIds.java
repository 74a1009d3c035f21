/*
 * Integer resource identifiers for the notice list, grouped into Id for views and LayoutIds for
 * row layouts.
 */
package app.network;

public final class NoticeLayoutIds {

    public static final class Id {
        /**
         * These constants must stay equal to the identifiers the layouts define, or view lookups
         * by these values will fail.
         */
        public static final int clNoticeContainer = 2131427606;
        public static final int ivNoticeArrow = 2131428302;
        public static final int tvNoticeContent = 2131429334;
        public static final int tvNoticeDate = 2131429335;
        public static final int tvNoticeNew = 2131429336;
        public static final int tvNoticeTitle = 2131429337;
    }

    public static final class LayoutIds {
        /**
         * Two row layouts are provided: one for child rows and one for top-level rows.
         */
        public static final int notice_list_child_row_new = 2131624296;
        public static final int notice_list_row_new = 2131624298;
    }
}
