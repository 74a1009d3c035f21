package app.network;

/**
 * Resource IDs mirroring the generated R constants; the values must match the compiled resource
 * table or lookups resolve to the wrong resource or throw at runtime.
 */
public final class AppResources5 {
  /**
   * Drawable IDs for the splash frames and backgrounds; numbered names run consecutively, e.g.
   * img_mbssplash_01 is 0x7f08047a and _07 is 0x7f080480.
   */
  public static final class DrawableIds {
    // aapt resource value: 0x7f08047a
    public static final int img_mbssplash_01 = 0x7f08047a;

    // aapt resource value: 0x7f08047b
    public static final int img_mbssplash_02 = 0x7f08047b;

    // aapt resource value: 0x7f08047c
    public static final int img_mbssplash_03 = 0x7f08047c;

    // aapt resource value: 0x7f08047d
    public static final int img_mbssplash_04 = 0x7f08047d;

    // aapt resource value: 0x7f08047e
    public static final int img_mbssplash_05 = 0x7f08047e;

    // aapt resource value: 0x7f08047f
    public static final int img_mbssplash_06 = 0x7f08047f;

    // aapt resource value: 0x7f080480
    public static final int img_mbssplash_07 = 0x7f080480;

    // aapt resource value: 0x7f080481
    public static final int img_mbssplash_bg_01 = 0x7f080481;

    // aapt resource value: 0x7f080482
    public static final int img_mbssplash_bg_02 = 0x7f080482;

    // aapt resource value: 0x7f080483
    public static final int img_mbssplash_bg_03 = 0x7f080483;

    // aapt resource value: 0x7f080484
    public static final int img_mbssplash_bg_04 = 0x7f080484;
  }

  /**
   * View IDs used to find views in the intro layout.
   */
  public static final class IdIds {
    // aapt resource value: 0x7f0b012a
    public static final int clSinsangPlusPromotionBackground = 0x7f0b012a;

    // aapt resource value: 0x7f0b01ac
    public static final int cvIntro = 0x7f0b01ac;

    // aapt resource value: 0x7f0b02ca
    public static final int flIntro = 0x7f0b02ca;

    // aapt resource value: 0x7f0b03f2
    public static final int ivSinsangPlusPromotion = 0x7f0b03f2;

    // aapt resource value: 0x7f0b041f
    public static final int lavSplash = 0x7f0b041f;

    // aapt resource value: 0x7f0b0651
    public static final int swipeRefreshLayout = 0x7f0b0651;
  }

  /**
   * Layout ID for the intro screen's content view.
   */
  public static final class LayoutIds {
    // aapt resource value: 0x7f0e005a
    public static final int activity_intro = 0x7f0e005a;
  }

  /**
   * Raw resource IDs for splash assets, opened by ID rather than by name.
   */
  public static final class RawIds {
    // aapt resource value: 0x7f13002c
    public static final int splash_ch_png = 0x7f13002c;

    // aapt resource value: 0x7f13002d
    public static final int ssm_app_splash_ver02 = 0x7f13002d;
  }

  /**
   * String IDs; the ordering follows string sort, so _10 sits before _2 and the numeric suffixes
   * are not sequential in value.
   */
  public static final class StringIds {
    // aapt resource value: 0x7f140191
    public static final int inner_loc_AppInformation_1 = 0x7f140191;

    // aapt resource value: 0x7f140192
    public static final int inner_loc_AppInformation_10 = 0x7f140192;

    // aapt resource value: 0x7f140193
    public static final int inner_loc_AppInformation_11 = 0x7f140193;

    // aapt resource value: 0x7f140194
    public static final int inner_loc_AppInformation_12 = 0x7f140194;

    // aapt resource value: 0x7f140195
    public static final int inner_loc_AppInformation_13 = 0x7f140195;

    // aapt resource value: 0x7f140196
    public static final int inner_loc_AppInformation_19 = 0x7f140196;

    // aapt resource value: 0x7f140197
    public static final int inner_loc_AppInformation_2 = 0x7f140197;

    // aapt resource value: 0x7f140198
    public static final int inner_loc_AppInformation_21 = 0x7f140198;

    // aapt resource value: 0x7f140199
    public static final int inner_loc_AppInformation_5 = 0x7f140199;

    // aapt resource value: 0x7f14019a
    public static final int inner_loc_AppInformation_6 = 0x7f14019a;

    // aapt resource value: 0x7f14019b
    public static final int inner_loc_AppInformation_7 = 0x7f14019b;

    // aapt resource value: 0x7f14019c
    public static final int inner_loc_AppInformation_9 = 0x7f14019c;

    // aapt resource value: 0x7f14019d
    public static final int inner_loc_cnaos_01 = 0x7f14019d;

    // aapt resource value: 0x7f14019e
    public static final int inner_loc_cnaos_02 = 0x7f14019e;

    // aapt resource value: 0x7f14019f
    public static final int inner_loc_cnaos_03 = 0x7f14019f;

    // aapt resource value: 0x7f1401a0
    public static final int inner_loc_cnaos_04 = 0x7f1401a0;

    // aapt resource value: 0x7f1401a1
    public static final int inner_loc_cnaos_05 = 0x7f1401a1;

    // aapt resource value: 0x7f1401a2
    public static final int inner_loc_text_3085 = 0x7f1401a2;

    // aapt resource value: 0x7f1401c0
    public static final int loc_AppInformation_1 = 0x7f1401c0;
  }
}
