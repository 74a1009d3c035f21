package net.dravonix.ssmarket.core.ui.actionbar;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int bg_recent_input_et_background2 = 2131231012;
    public static final int ic_actionbar_arrow_open = 2131231243;
    public static final int ic_actionbar_store_3_filled = 2131231244;
    public static final int ic_category_24_ver01 = 2131231326;
    public static final int ic_categoryimage_24_ver01 = 2131231328;
    public static final int img_ssmklogo_pink_ver02 = 2131231990;

    private drawable() {}
  }

  public static final class dimen {
    public static final int appbar_height = 2131165265;

    private dimen() {}
  }

  public static final class id {
    public static final int clCart = 2131427554;
    public static final int cvInactiveTag = 2131427753;
    public static final int cvTopRecentSearch = 2131427799;
    public static final int etTopRecentSearch = 2131427897;
    public static final int flActionBarContainer = 2131427987;
    public static final int flHiddenClear = 2131428035;
    public static final int flHome = 2131428036;
    public static final int flImageSearch = 2131428039;
    public static final int flMoveToStoreHome = 2131428056;
    public static final int flSearch = 2131428081;
    public static final int guidelineH = 2131428138;
    public static final int icOverlay = 2131428163;
    public static final int icZzimOverlay = 2131428174;
    public static final int ivBack = 2131428212;
    public static final int ivCart = 2131428224;
    public static final int ivChatRoomMore = 2131428233;
    public static final int ivHome = 2131428267;
    public static final int ivLeftIcon = 2131428284;
    public static final int ivListGrid = 2131428286;
    public static final int ivMainOverayClose = 2131428289;
    public static final int ivRightIcon = 2131428327;
    public static final int ivSearch = 2131428333;
    public static final int ivSearchBack = 2131428334;
    public static final int ivUnderLine = 2131428362;
    public static final int lavImageSearch = 2131428380;
    public static final int llActionBarContainer = 2131428406;
    public static final int llBackground = 2131428407;
    public static final int tvCartCount = 2131429085;
    public static final int tvChatRoomName = 2131429106;
    public static final int tvEngineerMode = 2131429185;
    public static final int tvGuide = 2131429230;
    public static final int tvMainOverayTitle = 2131429293;
    public static final int tvMoveToStoreHome = 2131429309;
    public static final int tvRight = 2131429460;
    public static final int tvSearchCancel = 2131429473;
    public static final int tvSubTitle = 2131429530;

    private id() {}
  }

  public static final class layout {
    public static final int actionbar_common = 2131623966;
    public static final int actionbar_common_cart_guide = 2131623967;
    public static final int actionbar_common_chatting = 2131623968;
    public static final int actionbar_common_goods_detail = 2131623970;
    public static final int actionbar_common_guide = 2131623971;
    public static final int actionbar_common_overlay = 2131623972;
    public static final int actionbar_common_overlay_zzim = 2131623973;
    public static final int actionbar_common_right_text_and_icon = 2131623974;
    public static final int actionbar_common_search = 2131623975;
    public static final int actionbar_common_search_and_cart = 2131623976;
    public static final int actionbar_common_search_cover = 2131623977;
    public static final int actionbar_common_search_main = 2131623978;
    public static final int actionbar_common_simple = 2131623979;
    public static final int actionbar_item_overlay = 2131623980;
    public static final int actionbar_zzim_item_overlay = 2131623981;

    private layout() {}
  }
}
