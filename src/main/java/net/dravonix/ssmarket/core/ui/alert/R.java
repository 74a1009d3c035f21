package net.dravonix.ssmarket.core.ui.alert;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_radius_4_rectangle_cccccc_solid_empty = 2131230988;

    public static final int bg_transparent_rounded_4dp = 2131231027;

    public static final int ic_close_24_n = 2131231376;

    private drawable() {
    }
  }

  public static final class id {
    public static final int ivClose = 2131428240;

    public static final int ivImageForFull = 2131428272;

    public static final int ivImageForNormal = 2131428273;

    public static final int ivMain = 2131428288;

    public static final int llButtonAreaSingle = 2131428413;

    public static final int llContainer = 2131428423;

    public static final int rlButtonAreaMulti = 2131428793;

    public static final int scrollView = 2131428841;

    public static final int tvAccountHolder = 2131429025;

    public static final int tvBankName = 2131429053;

    public static final int tvCheckBox = 2131429112;

    public static final int tvContent = 2131429125;

    public static final int tvDepositSender = 2131429162;

    public static final int tvInfoBottom = 2131429255;

    public static final int tvInfoTop = 2131429262;

    public static final int tvLeftButton = 2131429283;

    public static final int tvPrearrangedPayMoney = 2131429391;

    public static final int tvRightButton = 2131429461;

    public static final int tvRightButtonSingle = 2131429462;

    public static final int tvSecondContent = 2131429474;

    public static final int tvSecondSubTitle = 2131429477;

    public static final int tvSubTitle = 2131429530;

    public static final int tvTerm = 2131429544;

    public static final int tvTermMsg = 2131429545;

    public static final int tvTitle = 2131429555;

    public static final int vLine = 2131429659;

    public static final int vLineName = 2131429661;

    public static final int vLinePhone = 2131429662;

    private id() {
    }
  }

  public static final class layout {
    public static final int layout_common_account_copy_alertdialog = 2131624229;

    public static final int layout_common_image_alertdialog = 2131624230;

    public static final int layout_common_normal_alertdialog = 2131624231;

    public static final int layout_sinsangpay_alertdialog = 2131624232;

    private layout() {
    }
  }
}
