/*
 * Collects view id and layout resource ids for the notice list and notice writing screens as
 * compile-time int constants. The ids are split into two nested classes, one for views and one for
 * layouts.
 */
package app.network;

public final class DomeNoticeResources {
   /**
    * View ids found in the notice layouts. rowLayout has the same value as
    * DomeStaffListResources.Ids.rowLayout, so both names refer to a single id.
    */
   public static final class Ids {
      public static final int etContent = 2131427874;
      public static final int etTitle = 2131427896;
      public static final int img = 2131428184;
      public static final int ivArrow = 2131428208;
      public static final int ivLine = 2131428285;
      public static final int llMain = 2131428446;
      public static final int rlItem = 2131428797;
      public static final int rlPushOption = 2131428801;
      public static final int rlWrite = 2131428810;
      public static final int rowLayout = 2131428812;
      public static final int rvMain = 2131428823;
      public static final int swipeRefreshLayout = 2131428945;
      public static final int tvContents = 2131429133;
      public static final int tvDate = 2131429144;
      public static final int tvDelete = 2131429149;
      public static final int tvLeftCount = 2131429284;
      public static final int tvNotice = 2131429333;
      public static final int tvTitle = 2131429555;
      public static final int tvWrite = 2131429602;
   }

   /**
    * Layout ids: one screen layout for the notice list, one for the write screen, and two row
    * layouts for list entries.
    */
   public static final class Layouts {
      public static final int activity_dome_mystore_notice = 2131624011;
      public static final int activity_dome_notice_write = 2131624012;
      public static final int notice_list_child_row = 2131624295;
      public static final int notice_list_row = 2131624297;
   }
}
