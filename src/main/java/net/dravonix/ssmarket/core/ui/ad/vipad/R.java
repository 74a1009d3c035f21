package net.dravonix.ssmarket.core.ui.ad.vipad;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int cvBackground = 2131427712;

    public static final int cvBottomButton = 2131427716;

    public static final int flGoToStore = 2131428029;

    public static final int flItem = 2131428043;

    public static final int flStoreButtonArea = 2131428087;

    public static final int ivGoToStore = 2131428264;

    public static final int ivImage = 2131428269;

    public static final int lavTradeStatus = 2131428384;

    public static final int mivGoods = 2131428533;

    public static final int nsMain = 2131428591;

    public static final int rvMain = 2131428823;

    public static final int spinKit = 2131428894;

    public static final int tvDebug = 2131429146;

    public static final int tvGoodsName = 2131429225;

    public static final int tvPrice = 2131429392;

    public static final int tvPromotionTitle = 2131429406;

    public static final int tvSoldOut = 2131429501;

    public static final int tvSponsored = 2131429506;

    public static final int tvStoreName = 2131429521;

    private id() {
    }
  }

  public static final class layout {
    public static final int view_multi_image_view = 2131624420;

    public static final int viewholder_some_vip_ad_slide = 2131624599;

    public static final int viewholder_some_vip_ad_slide_item = 2131624600;

    private layout() {
    }
  }

  public static final class raw {
    public static final int lottiefiles_storeadd = 2131951655;

    private raw() {
    }
  }
}
