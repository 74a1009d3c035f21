package app.network;

/**
 * Groups int constants under three nested holders named for drawables, layouts and views of the
 * order detail screens. Every field is static final and set from a literal, so the compiler
 * inlines each value into any class that reads it. Changing a number here does not reach classes
 * compiled against the old value until they are rebuilt. Within each holder the values rise in the
 * same order as the field names.
 */
public final class DomeOrderDetailResourceIds {
  /**
   * Eight constants whose values run from 2131230924 to 2131232138, with no two equal.
   */
  public static final class DrawableIds {
    public static final int bg_gray10_radius_6dp = 2131230924;

    public static final int bg_gray10_stroke_gray20_radius_2dp = 2131230927;

    public static final int bg_gray70_stroke_gray70_radius_100dp = 2131230936;

    public static final int bg_white_stroke_e3e6ed_radius_2dp = 2131231042;

    public static final int ic_messege_24_ver01 = 2131231525;

    public static final int ic_notify_24_ver01 = 2131231561;

    public static final int ic_talk_filled_16_ver01 = 2131231684;

    public static final int rect_shape2 = 2131232138;
  }

  /**
   * Twenty layout constants. The plain viewholder set runs from 2131624461 to 2131624468 and ends
   * with top_store. The ssd set runs from 2131624469 to 2131624475 and repeats the plain suffixes
   * from bottom through top_of_top, without top_store.
   */
  public static final class LayoutIds {
    public static final int activity_dome_order_report = 2131624014;

    /**
     * The activity, the ssd activity and the ssd fragment take three consecutive values,
     * 2131624132 to 2131624134.
     */
    public static final int dome_order_detail_activity = 2131624132;

    public static final int dome_order_detail_for_ssd_activity = 2131624133;

    public static final int dome_order_detail_fragment_for_ssd = 2131624134;

    public static final int fragment_dome_order_detail = 2131624162;

    public static final int viewholder_dome_order_detail_bottom = 2131624461;

    public static final int viewholder_dome_order_detail_bottom_of_top = 2131624462;

    public static final int viewholder_dome_order_detail_description_bottom = 2131624463;

    public static final int viewholder_dome_order_detail_description_goods = 2131624464;

    public static final int viewholder_dome_order_detail_description_option = 2131624465;

    public static final int viewholder_dome_order_detail_middle_of_top = 2131624466;

    public static final int viewholder_dome_order_detail_top_of_top = 2131624467;

    public static final int viewholder_dome_order_detail_top_store = 2131624468;

    public static final int viewholder_dome_order_ssd_detail_bottom = 2131624469;

    public static final int viewholder_dome_order_ssd_detail_bottom_of_top = 2131624470;

    public static final int viewholder_dome_order_ssd_detail_description_bottom = 2131624471;

    public static final int viewholder_dome_order_ssd_detail_description_goods = 2131624472;

    public static final int viewholder_dome_order_ssd_detail_description_option = 2131624473;

    public static final int viewholder_dome_order_ssd_detail_middle_of_top = 2131624474;

    public static final int viewholder_dome_order_ssd_detail_top_of_top = 2131624475;
  }

  /**
   * View constants listed in name order. Several names recur across the layouts above, so one
   * constant can serve more than one layout.
   */
  public static final class ViewIds {
    public static final int appbar = 2131427448;

    public static final int clDeliveryPriceInfo = 2131427569;

    public static final int clFingerGuide = 2131427577;

    public static final int clGlobalCountry = 2131427579;

    public static final int clGoToSinsangTalk = 2131427581;

    public static final int clGoodsRow = 2131427586;

    public static final int clGuide = 2131427587;

    public static final int clOptionHeader = 2131427609;

    public static final int clPaymentPriceInfo = 2131427613;

    public static final int clStatus = 2131427627;

    public static final int clStore = 2131427628;

    public static final int clTooltip = 2131427632;

    public static final int clTopContents = 2131427636;

    public static final int clTopExpand = 2131427637;

    public static final int clTopExpandContainer = 2131427638;

    public static final int clTotal = 2131427639;

    public static final int content = 2131427686;

    public static final int coordinatorlayout = 2131427691;

    public static final int cvGuideForMoreView = 2131427747;

    public static final int cvGuideForOrderNumCopy = 2131427748;

    public static final int cvGuideForStoreName = 2131427749;

    public static final int cvTooltipForOrderNumCopy = 2131427794;

    public static final int etIdNumber = 2131427882;

    public static final int etPhone = 2131427888;

    public static final int flAgencyOrderGuideLayout = 2131427990;

    public static final int flBadge = 2131427996;

    public static final int flDescription = 2131428022;

    public static final int flGoToStore = 2131428029;

    public static final int flHeader = 2131428033;

    public static final int flHidden = 2131428034;

    public static final int glDivider = 2131428121;

    public static final int ivArrowForDescription = 2131428209;

    public static final int ivGlobalCountry = 2131428263;

    public static final int ivGoodsImage = 2131428266;

    public static final int ivHome = 2131428267;

    public static final int ivImage = 2131428269;

    public static final int ivPlus = 2131428313;

    public static final int ivSinsangTalk = 2131428339;

    public static final int lavFingerAnim = 2131428379;

    public static final int llBottom = 2131428409;

    public static final int llCountryAndTitle = 2131428425;

    public static final int llOrderDataAndNumber = 2131428451;

    public static final int llPriceInfo = 2131428461;

    public static final int llTopInfo = 2131428484;

    public static final int pager = 2131428636;

    public static final int rlReport = 2131428803;

    public static final int rtvCallBuyer = 2131428815;

    public static final int rvMain = 2131428823;

    public static final int secondContent = 2131428855;

    public static final int swipeRefreshLayout = 2131428945;

    public static final int tabs = 2131428950;

    /**
     * title and tvTitle are separate constants with different values, 2131428996 and 2131429555,
     * so the exact name matters.
     */
    public static final int title = 2131428996;

    public static final int toolbar = 2131429003;

    public static final int tvAgencyOrderGuide = 2131429040;

    public static final int tvButton = 2131429066;

    public static final int tvCallBuyer = 2131429072;

    public static final int tvCount = 2131429135;

    public static final int tvDeliveryPriceContent = 2131429156;

    public static final int tvDeliveryPriceTitle = 2131429157;

    /**
     * tvFirstContent through tvSeventhContent here, and vFirstCircle through vSeventhCircle below,
     * form two sets of seven ordinal names. Because they are sorted by name, their values are not
     * in ordinal order: tvFifthContent at 2131429198 comes before tvFirstContent at 2131429202.
     */
    public static final int tvFifthContent = 2131429198;

    public static final int tvFirstContent = 2131429202;

    public static final int tvFourthContent = 2131429206;

    public static final int tvGlobalCountry = 2131429213;

    public static final int tvGoCustomService = 2131429214;

    public static final int tvGoodsName = 2131429225;

    public static final int tvGoodsPrice = 2131429227;

    public static final int tvGoodsTotalPriceContent = 2131429228;

    public static final int tvGoodsTotalPriceTitle = 2131429229;

    public static final int tvGuideInfo = 2131429231;

    public static final int tvHidden = 2131429234;

    public static final int tvOption = 2131429341;

    public static final int tvOptionCountInfo = 2131429342;

    public static final int tvOptionName = 2131429344;

    public static final int tvOptionRefundTypeCaption = 2131429348;

    public static final int tvOrderDate = 2131429354;

    public static final int tvOrderNumber = 2131429361;

    public static final int tvOrderStatus = 2131429369;

    public static final int tvOrderStatusChange = 2131429370;

    /**
     * tvPrice shares 2131429392 with DomeResourceIds.ListItemIds.tvPrice. tvStoreName and tvTitle
     * below likewise equal their namesakes there, so a lookup by value cannot tell the two holders
     * apart.
     */
    public static final int tvPrice = 2131429392;

    public static final int tvPriceTotal = 2131429400;

    public static final int tvReorder = 2131429446;

    public static final int tvReqIdNum = 2131429447;

    public static final int tvSecondContent = 2131429474;

    public static final int tvSecondTitle = 2131429478;

    public static final int tvSeventhContent = 2131429486;

    public static final int tvSinsangTalk = 2131429493;

    public static final int tvSinsangTalkCount = 2131429494;

    public static final int tvSixthContent = 2131429496;

    public static final int tvStatus = 2131429512;

    public static final int tvStoreName = 2131429521;

    public static final int tvStoreOrderList = 2131429522;

    /**
     * Eight tvTemp constants run from tvTemp11 to tvTemp42, two for each leading digit.
     */
    public static final int tvTemp11 = 2131429534;

    public static final int tvTemp12 = 2131429535;

    public static final int tvTemp21 = 2131429537;

    public static final int tvTemp22 = 2131429538;

    public static final int tvTemp31 = 2131429540;

    public static final int tvTemp32 = 2131429541;

    public static final int tvTemp41 = 2131429542;

    public static final int tvTemp42 = 2131429543;

    public static final int tvThirdContent = 2131429549;

    public static final int tvTitle = 2131429555;

    public static final int tvTotalPayPrice = 2131429569;

    public static final int tvTotalPrice = 2131429571;

    public static final int tvTotalSum = 2131429577;

    public static final int tvTotalSumCaption = 2131429578;

    public static final int tvTrade = 2131429579;

    public static final int tvUnitPrice = 2131429591;

    public static final int vDivider = 2131429640;

    public static final int vDivider2 = 2131429642;

    public static final int vDivider3 = 2131429643;

    public static final int vDividerTop = 2131429645;

    /**
     * The circle set mirrors the content set above: seven ordinal names, with Fifth the lowest
     * value at 2131429651.
     */
    public static final int vFifthCircle = 2131429651;

    public static final int vFirstCircle = 2131429652;

    public static final int vFourthCircle = 2131429653;

    public static final int vLine = 2131429659;

    public static final int vSecondCircle = 2131429671;

    public static final int vSeventhCircle = 2131429672;

    public static final int vSixthCircle = 2131429673;

    public static final int vThirdCircle = 2131429679;

    public static final int vWhite = 2131429683;
  }
}
