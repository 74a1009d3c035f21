/*
 * Resource ids for the staff list screen as compile-time int constants: view ids for the row
 * controls and two layouts, one for list rows and one for the top view.
 */
package app.network;

public final class DomeStaffListResources {
   public static final class Ids {
      /**
       * Shares its value with DomeNoticeResources.Ids.rowLayout, so both names refer to a single
       * id.
       */
      public static final int rowLayout = 2131428812;
      public static final int tvAccept = 2131429024;
      public static final int tvCancel = 2131429075;
      public static final int tvDeny = 2131429159;
      public static final int tvStaffName = 2131429507;
      public static final int tvStaffPhone = 2131429508;
      public static final int tvState = 2131429511;
   }

   public static final class Layouts {
      public static final int viewholder_dome_staff_list_row = 2131624495;
      public static final int viewholder_dome_staff_top = 2131624496;
   }
}
