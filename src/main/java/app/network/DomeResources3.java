/*
 * Android resource identifiers for views, layouts and drawables, kept as int constants grouped by
 * resource type in three nested classes. Each is a static final int set from a literal, so javac
 * copies the value into every caller, and changing a number here only reaches code that is
 * compiled again against it.
 */
package app.network;

public final class DomeResources3 {
   /**
    * View ids; most come in pairs, an XInfo id beside the matching X id.
    */
   public static final class Ids {
      public static final int barrier = 2131427481;
      public static final int ivClose = 2131428240;
      public static final int ivLine = 2131428285;
      public static final int pager = 2131428636;
      public static final int tabs = 2131428950;
      public static final int tvAddress = 2131429032;
      public static final int tvAddressInfo = 2131429034;
      public static final int tvBusinessCondition = 2131429062;
      public static final int tvBusinessConditionInfo = 2131429063;
      public static final int tvBusinessSectors = 2131429064;
      public static final int tvBusinessSectorsInfo = 2131429065;
      public static final int tvCeo = 2131429095;
      public static final int tvCeoInfo = 2131429096;
      public static final int tvCompanyName = 2131429119;
      public static final int tvCompanyNameInfo = 2131429120;
      public static final int tvDepositName = 2131429160;
      public static final int tvDepositNameInfo = 2131429161;
      public static final int tvEmail = 2131429178;
      public static final int tvEmailInfo = 2131429179;
      public static final int tvKakaoPlus = 2131429276;
      public static final int tvKakaoPlusInfo = 2131429277;
      public static final int tvPhone = 2131429382;
      public static final int tvPhoneInfo = 2131429383;
      public static final int tvRegNum = 2131429441;
      public static final int tvRegNumInfo = 2131429442;
   }

   public static final class Layouts {
      public static final int activity_dome_business_info = 2131624000;
      public static final int activity_dome_settlement = 2131624016;
   }

   /**
    * Drawable ids; like the others they are plain ints, with no compile-time check that they name
    * a drawable.
    */
   public static final class Drawables {
      public static final int ic_arrow_down_bold_16_gray80_ver01 = 2131231272;
      public static final int ic_close_gray_400_32_n = 2131231379;
      public static final int img_badge = 2131231746;
   }
}
