package net.dravonix.ssmarket.core.ui.sinsangplus;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int img_mbslogo_blue_3 = 2131231861;

    public static final int img_mbslogo_blue_6 = 2131231862;

    public static final int img_sale = 2131231932;

    public static final int img_simliar = 2131231942;

    public static final int img_ssmchoice = 2131231987;

    public static final int img_ssmcoupon = 2131231988;

    public static final int img_ssmtalk = 2131231991;

    public static final int img_staff = 2131231996;

    public static final int img_zzim = 2131232019;

    private drawable() {
    }
  }

  public static final class raw {
    public static final int bdg_plus_2 = 2131951616;

    public static final int img_mbscpbanner = 2131951642;

    private raw() {
    }
  }
}
