package net.dravonix.ssmarket.core.ui.domestoreinfo;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int bg_gradient_99000000_to_00000000 = 2131230915;

    public static final int ic_location_filled_16_gray80_ver01 = 2131231491;

    public static final int ic_starshadow_24_white100_ver01 = 2131231664;

    public static final int selector_star_24dp = 2131232274;

    private drawable() {}
  }

  public static final class id {
    public static final int clContainer = 2131427562;

    public static final int cvBadge = 2131427713;

    public static final int cvRoot = 2131427777;

    public static final int ivCheck = 2131428234;

    public static final int ivGoods = 2131428265;

    public static final int ivImage = 2131428269;

    public static final int ivRect = 2131428319;

    public static final int ivZzimStar = 2131428373;

    public static final int tvDebug = 2131429146;

    public static final int tvDuplicatedGoods = 2131429177;

    public static final int tvGoodsName = 2131429225;

    public static final int tvPrice = 2131429392;

    public static final int tvSoldOut = 2131429501;

    private id() {}
  }

  public static final class layout {
    public static final int dome_store_best_good_product_item_v2 = 2131624136;

    public static final int fragment_dome_home_store_info_bottom_sheet = 2131624161;

    public static final int viewholder_goods_list_item = 2131624509;

    private layout() {}
  }

}
