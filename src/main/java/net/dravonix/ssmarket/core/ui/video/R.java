package net.dravonix.ssmarket.core.ui.video;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_gradient_00000000_to_28000000 = 2131230907;

    public static final int bg_gradient_10000000_to_00000000 = 2131230912;

    public static final int img_play_filled_16_ver01 = 2131231905;

    private drawable() {
    }
  }

  public static final class id {
    public static final int clVideoContainer = 2131427641;

    public static final int exoPlayerView = 2131427904;

    public static final int ivBottomGradient = 2131428219;

    public static final int ivImg = 2131428275;

    public static final int ivTopGradient = 2131428353;

    public static final int rlClickArea = 2131428795;

    public static final int tvDebug = 2131429146;

    public static final int tvGoodsName = 2131429225;

    public static final int tvPrice = 2131429392;

    private id() {
    }
  }

  public static final class layout {
    public static final int viewholder_some_videoad_item = 2131624598;

    private layout() {
    }
  }
}
