/*
 * Groups integer resource ids for the membership feature into nested constant holders, one for
 * drawables and one for a badge resource. Ids given inline are compile-time constants that the
 * compiler copies into callers. Those assigned in a static block are read from the class at run
 * time, after it initializes. The values must stay in step with the resources they name.
 */
package app.network;

/**
 * Resource ids used by the membership feature.
 */
public final class MembershipResources {
  /** Drawable resource ids. */
  public static final class ImageIds {
    /**
     * Blank final that gets its value in the static block below. Uses of it are therefore not
     * constant expressions and cannot serve as switch case labels.
     */
    public static final int arrow;
    /**
     * Initialized inline, so callers compiled against it embed the number itself, and changing it
     * requires recompiling those callers.
     */
    public static final int ic_membership = 2131231505;
    public static final int ic_membership_alike;
    public static final int ic_membership_badge;
    public static final int ic_membership_chrome;
    public static final int ic_membership_coupon;
    public static final int ic_membership_member;
    public static final int ic_membership_pc;
    public static final int ic_membership_rens;
    public static final int ic_membership_sale;
    public static final int ic_membership_smszzim;
    public static final int ic_membership_sstalk;
    public static final int ic_minus_thk = 2131231529;
    public static final int ic_plus_thk = 2131231589;
    public static final int img_content_badge;
    public static final int img_content_chrome;
    public static final int img_content_pc;
    public static final int img_content_sale;
    public static final int img_content_simliar;
    public static final int img_content_ssmchoice;
    public static final int img_content_ssmcoupon;
    public static final int img_content_ssmlens;
    public static final int img_content_ssmtalk;
    public static final int img_content_staff;
    public static final int img_content_zzim;
    public static final int img_interview1;
    public static final int img_interview2;
    public static final int img_interview3;
    public static final int img_interview4;
    public static final int img_interview5;
    public static final int img_mbslogo_blue_3;
    public static final int img_mbslogo_white_5;
    public static final int img_smsmusimilar = 2131231965;
    public static final int img_ssplusguide_badge;
    public static final int img_ssplusguide_pc;
    public static final int img_ssplusguide_similar;
    public static final int img_ssplusguide_sstalk;

    static {
      // Runs once, when ImageIds is first initialized. Each blank final above must be assigned
      // exactly once here, or compilation fails.
      arrow = 2131230866;
      ic_membership_alike = 2131231506;
      ic_membership_badge = 2131231507;
      ic_membership_chrome = 2131231508;
      ic_membership_coupon = 2131231509;
      ic_membership_member = 2131231510;
      ic_membership_pc = 2131231511;
      ic_membership_rens = 2131231512;
      ic_membership_sale = 2131231513;
      ic_membership_smszzim = 2131231514;
      ic_membership_sstalk = 2131231516;
      img_content_badge = 2131231793;
      img_content_chrome = 2131231794;
      img_content_pc = 2131231795;
      img_content_sale = 2131231796;
      img_content_simliar = 2131231797;
      img_content_ssmchoice = 2131231798;
      img_content_ssmcoupon = 2131231799;
      img_content_ssmlens = 2131231800;
      img_content_ssmtalk = 2131231801;
      img_content_staff = 2131231802;
      img_content_zzim = 2131231803;
      img_interview1 = 2131231826;
      img_interview2 = 2131231827;
      img_interview3 = 2131231828;
      img_interview4 = 2131231829;
      img_interview5 = 2131231830;
      img_mbslogo_blue_3 = 2131231861;
      img_mbslogo_white_5 = 2131231863;
      img_ssplusguide_badge = 2131231992;
      img_ssplusguide_pc = 2131231993;
      img_ssplusguide_similar = 2131231994;
      img_ssplusguide_sstalk = 2131231995;
    }
  }

  /** Badge resource ids. */
  public static final class BadgeResources {
    /**
     * Uses the same blank-final pattern as ImageIds, so this id is not a compile-time constant.
     */
    public static final int bdg_plus_2;

    static {
      // Assigned during BadgeResources initialization, which happens on the first access to
      // bdg_plus_2.
      bdg_plus_2 = 2131951616;
    }
  }
}
