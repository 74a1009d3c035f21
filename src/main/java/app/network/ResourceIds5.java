/*
 * Groups literal drawable, layout and view ids into three open nested classes, then exposes them
 * again through three empty final subclasses: Drawables, layout and id. Because static fields are
 * inherited by name, a read such as id.tvTitle yields the same value as ViewIds.tvTitle, so both
 * naming styles reach one set of constants. None of the values is tied to the generated R, so any
 * resource change in the build must be copied here by hand.
 */
package app.network;

public final class ResourceIds5 {
   /**
    * Left non-final so Drawables can extend it; the values must match the build's drawable ids.
    */
   public static class DrawableIds {
      public static final int bg_oval_d8d8d8 = 2131230944;
      public static final int bg_radius_20_222222_solid = 2131230972;
      public static final int img_mbspush_24_ver01 = 2131231864;
      public static final int img_mbspush_unread_24_ver01 = 2131231865;
      public static final int img_notification_ad_24_d = 2131231889;
      public static final int img_notification_ad_24_n = 2131231890;
      public static final int img_notification_announcement_24_d = 2131231891;
      public static final int img_notification_announcement_24_n = 2131231892;
      public static final int img_notification_etc_24_d = 2131231893;
      public static final int img_notification_etc_24_n = 2131231894;
      public static final int img_notification_order_24_d = 2131231895;
      public static final int img_notification_order_24_n = 2131231896;
      public static final int img_notification_request_24_d = 2131231897;
      public static final int img_notification_request_24_n = 2131231898;
      public static final int selector_common_alarm_tab_item = 2131232222;
      public static final int selector_text_alarm_tab = 2131232276;
   }

   /**
    * Open for the same reason as DrawableIds; the layout subclass below inherits these.
    */
   public static class LayoutIds {
      public static final int activity_common_alarm = 2131623990;
      public static final int fragment_common_alarm_list = 2131624157;
      public static final int item_alarm_tab_badge = 2131624219;
      public static final int item_common_tab_black_radius_4 = 2131624224;
      public static final int viewholder_common_alarm_item = 2131624434;
      public static final int viewholder_common_alarm_top = 2131624435;
      public static final int viewholder_common_board_item = 2131624437;
      public static final int viewholder_common_event_item = 2131624438;
   }

   /**
    * Literal view ids inherited by the id subclass; a stale value makes view lookups miss.
    */
   public static class ViewIds {
      public static final int clContainer = 2131427562;
      public static final int clItem = 2131427594;
      public static final int fabTop = 2131427966;
      public static final int ivBanner = 2131428216;
      public static final int ivBannerClickArea = 2131428217;
      public static final int ivDim = 2131428252;
      public static final int ivDivider = 2131428253;
      public static final int ivDot = 2131428254;
      public static final int ivDotTime = 2131428255;
      public static final int ivIcon = 2131428268;
      public static final int ivNew = 2131428298;
      public static final int llTab = 2131428474;
      public static final int nshTabs = 2131428593;
      public static final int pager = 2131428636;
      public static final int tabs = 2131428950;
      public static final int tvDate = 2131429144;
      public static final int tvImportant = 2131429247;
      public static final int tvMakeUnRead = 2131429294;
      public static final int tvMessage = 2131429304;
      public static final int tvNew = 2131429316;
      public static final int tvTitle = 2131429555;
      public static final int tvTop = 2131429556;
      public static final int vLineBottom = 2131429660;
   }

   /** The same ids under the names the alarm bindings and the alarm row holder use. */
   public static final class Drawables extends DrawableIds {}
   /**
    * Like Drawables it adds no fields, so every layout.X read resolves to the LayoutIds constant.
    */
   public static final class layout extends LayoutIds {}
   /**
    * Same pattern for view ids: id.X is ViewIds.X.
    */
   public static final class id extends ViewIds {}
}
