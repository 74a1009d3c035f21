/*
 * Groups resource id constants into nested classes by resource kind. IdRes and LayoutRes hold
 * literal integers, while color, drawable and layout copy fields of net.dravonix.ssmarket.R, and
 * ToastStrings and string inherit their constants from app.ResourceIds.StringIds. Only the literal
 * groups can drift from the build's resource table; the copied ones follow it. The class holds no
 * state or behavior beyond these static finals.
 */
package app.network;

public final class AppResources2 {
   /**
    * Literal view ids; each must equal the id the build gives the view of the same name, because a
    * lookup with a stale value finds no view or the wrong one.
    */
   public static final class IdRes {
      public static final int btnClearGuideDataStore = 2131427505;
      public static final int btnClearNoShowTodayDataStore = 2131427506;
      public static final int btnClearPopupDataStore = 2131427507;
      public static final int btnClearPopupPrefs = 2131427508;
      public static final int btnClearPref = 2131427509;
      public static final int btnClearSurvey = 2131427510;
      public static final int btnClearTooltipDataStore = 2131427511;
      public static final int btnLogout = 2131427512;
      public static final int btnSomePassAuthWebViewTest = 2131427513;
      public static final int btnWebTest = 2131427516;
      public static final int etImageResizerServerUrl = 2131427883;
      public static final int etServerUrl = 2131427892;
      public static final int etSinsangAdUrl = 2131427893;
      public static final int etWebServerUrl = 2131427898;
      public static final int rbDev = 2131428750;
      public static final int rbImageResizerServer1 = 2131428751;
      public static final int rbImageResizerServer2 = 2131428752;
      public static final int rbLive = 2131428753;
      public static final int rbQA = 2131428754;
      public static final int rbSinsangAd1 = 2131428755;
      public static final int rbSinsangAd2 = 2131428756;
      public static final int rbStage = 2131428757;
      public static final int rbWebServer1 = 2131428758;
      public static final int rbWebServer2 = 2131428759;
      public static final int rbWebServer3 = 2131428760;
      public static final int sgImageResizerServerSelectionGroup = 2131428863;
      public static final int sgServerGroup = 2131428864;
      public static final int sgSinsangAdSelectionGroup = 2131428865;
      public static final int sgWebServerSelectionGroup = 2131428866;
      public static final int swApplyShortAccessTokenRefreshTokenTime = 2131428927;
      public static final int swEmergency = 2131428928;
      public static final int swGoodsInfo = 2131428929;
      public static final int swIsChangeSessionExpireTime = 2131428930;
      public static final int swIsScreenShotAllowed = 2131428931;
      public static final int swIsShowStrictModeToast = 2131428932;
      public static final int swJoinTestMode = 2131428933;
      public static final int swKinesisLog = 2131428934;
      public static final int swLog = 2131428935;
      public static final int swLokaliseIsPreRelease = 2131428936;
      public static final int swNonPlayStoreInstallerOverride = 2131428938;
      public static final int swNonPlayStoreInstallerTestMode = 2131428939;
      public static final int swOsUpdateRequiredPopupTestMode = 2131428940;
      public static final int swSSDPrice = 2131428941;
      public static final int swShowBadgeCountToast = 2131428942;
      public static final int swWebViewDebug = 2131428943;
      public static final int tvExit = 2131429188;
      public static final int tvGitHash = 2131429212;
      public static final int tvImageResizerServerSelection = 2131429245;
      public static final int tvRegId = 2131429440;
      public static final int tvSinsangAdSelection = 2131429491;
      public static final int tvUUID = 2131429589;
      public static final int tvWebServerSelection = 2131429599;
   }

   /**
    * Literal layout id; like IdRes it is not linked to the generated R and must be kept in step
    * with the build by hand.
    */
   public static final class LayoutRes {
      public static final int mydialog = 2131624293;
   }

    // The classes below carry the names that callers read here: strings from the table of
    // app.ResourceIds.StringIds, the rest the app R's resource of the same name.
    public static final class ToastStrings extends app.ResourceIds.StringIds {
    }

    /**
     * Each value is read from the app R field of the same name, so it follows the build's resource
     * table without manual edits.
     */
    public static final class color {
        public static final int color_red_ff5252 = net.dravonix.ssmarket.R.color.color_red_ff5252;
        public static final int g100 = net.dravonix.ssmarket.R.color.g100;
        public static final int g80 = net.dravonix.ssmarket.R.color.g80;
        public static final int primary01 = net.dravonix.ssmarket.R.color.primary01;
    }

    /**
     * Same pattern as color: drawable ids read from the app R under identical names.
     */
    public static final class drawable {
        public static final int bg_gray20_radius_4dp = net.dravonix.ssmarket.R.drawable.bg_gray20_radius_4dp;
        public static final int bg_pink10_radius_4dp = net.dravonix.ssmarket.R.drawable.bg_pink10_radius_4dp;
    }

    /**
     * Layout ids read from the app R; separate from LayoutRes, which holds a literal value.
     */
    public static final class layout {
        public static final int dome_good_detail_option_price_item = net.dravonix.ssmarket.R.layout.dome_good_detail_option_price_item;
        public static final int dome_goods_detail_activity = net.dravonix.ssmarket.R.layout.dome_goods_detail_activity;
    }

    /**
     * Empty subclass, so a read of string.X resolves to the inherited StringIds field; it adds and
     * hides nothing.
     */
    public static final class string extends app.ResourceIds.StringIds {
    }
}
