/*
 * Collects integer resource ids in nested classes so callers can read them by name. IdRes and
 * LayoutRes hold literal values. LayoutIds, ViewIds, color, drawable and layout copy each value
 * from the field of the same name in the app's R class. The string class gets its names by
 * inheriting from app.ResourceIds.StringIds. Every field is a static final int, and nothing here
 * is computed or changed at run time.
 */
package app.network;

public final class AppResources3 {
  /**
   * These are literal view ids. Each field is a constant int set from a literal, so Java inlines
   * the value into any code compiled against it. Changing a value here therefore also needs those
   * callers recompiled before they see the new value.
   */
  public static final class IdRes {
    public static final int clBottomNavi = 0x7f0b00de;

    public static final int flBack = 0x7f0b029b;

    public static final int flForward = 0x7f0b02b9;

    public static final int flGoBrowser = 0x7f0b02bb;

    public static final int flOut = 0x7f0b02df;

    public static final int flRefresh = 0x7f0b02ea;

    public static final int swipeRefreshLayout = 0x7f0b0651;

    public static final int tvResult = 0x7f0b084d;

    public static final int webView = 0x7f0b0951;
  }

  /**
   * These are literal layout ids, inlined into callers in the same way as IdRes. Each value has to
   * name an existing layout resource, because inflating an id that matches none throws
   * Resources.NotFoundException.
   */
  public static final class LayoutRes {
    public static final int activity_default_webview = 0x7f0e003d;

    public static final int activity_default_webview_nested = 0x7f0e003e;

    public static final int activity_navi_web = 0x7f0e005b;

    public static final int activity_pass_auth_test_webview = 0x7f0e005c;
  }

    // The classes below carry the names that callers read here: strings from the table of
    // app.ResourceIds.StringIds, the rest the app R's resource of the same name.
    public static final class LayoutIds {
        /**
         * Each field takes its value from the R field of the same name, so it follows the app's
         * resources without a number kept by hand.
         */
        public static final int fragment_some_inquiry_stock_info_dialog = net.dravonix.ssmarket.R.layout.fragment_some_inquiry_stock_info_dialog;
        public static final int viewholder_chat_reserved_messages_manager_item = net.dravonix.ssmarket.R.layout.viewholder_chat_reserved_messages_manager_item;
    }

    public static final class ViewIds {
        public static final int clContainer = net.dravonix.ssmarket.R.id.clContainer;
        public static final int constraintLayout2 = net.dravonix.ssmarket.R.id.constraintLayout2;
        public static final int constraintLayout3 = net.dravonix.ssmarket.R.id.constraintLayout3;
        public static final int imageView2 = net.dravonix.ssmarket.R.id.imageView2;
        public static final int rivClose = net.dravonix.ssmarket.R.id.rivClose;
        public static final int rtvButton = net.dravonix.ssmarket.R.id.rtvButton;
        public static final int scrollView = net.dravonix.ssmarket.R.id.scrollView;
        public static final int tvCheckBox = net.dravonix.ssmarket.R.id.tvCheckBox;
        public static final int tvContent1 = net.dravonix.ssmarket.R.id.tvContent1;
        public static final int tvContent2 = net.dravonix.ssmarket.R.id.tvContent2;
        public static final int tvContent3 = net.dravonix.ssmarket.R.id.tvContent3;
        public static final int tvNum1 = net.dravonix.ssmarket.R.id.tvNum1;
        public static final int tvNum2 = net.dravonix.ssmarket.R.id.tvNum2;
        public static final int tvNum3 = net.dravonix.ssmarket.R.id.tvNum3;
        public static final int tvTitle = net.dravonix.ssmarket.R.id.tvTitle;
        public static final int tvTopContent = net.dravonix.ssmarket.R.id.tvTopContent;
    }

    /**
     * The lowercase class names mirror R's nested classes, so a reference reads
     * AppResources3.color.g05 just as it would on R.
     */
    public static final class color {
        public static final int g05 = net.dravonix.ssmarket.R.color.g05;
        public static final int primary01 = net.dravonix.ssmarket.R.color.primary01;
        public static final int transparent = net.dravonix.ssmarket.R.color.transparent;
    }

    public static final class drawable {
        public static final int ic_some_file_text_gray_800_24_n = net.dravonix.ssmarket.R.drawable.ic_some_file_text_gray_800_24_n;
        public static final int massage_no_image = net.dravonix.ssmarket.R.drawable.massage_no_image;
    }

    public static final class layout {
        public static final int chatting_usable_order_date_item = net.dravonix.ssmarket.R.layout.chatting_usable_order_date_item;
        public static final int chatting_usable_order_item = net.dravonix.ssmarket.R.layout.chatting_usable_order_item;
        public static final int chatting_usable_order_top_item = net.dravonix.ssmarket.R.layout.chatting_usable_order_top_item;
        public static final int viewholder_some_trend_by_category_item = net.dravonix.ssmarket.R.layout.viewholder_some_trend_by_category_item;
        public static final int viewholder_some_trend_coordi_item = net.dravonix.ssmarket.R.layout.viewholder_some_trend_coordi_item;
    }

    /**
     * This class declares no members of its own. Java resolves AppResources3.string.X through
     * inheritance to the static field X of app.ResourceIds.StringIds.
     */
    public static final class string extends app.ResourceIds.StringIds {
    }
}
