package app.network;

/**
 * Fixed resource ids for views, layouts and drawables, kept as plain int constants.
 */
public final class DomeResources2 {

  /**
   * View ids; each value must match the id the layouts use, or lookups by id return no view.
   */
  public static final class Id {

    public static final int flItem = 2131428043;

    public static final int swipeRefreshLayout = 2131428945;

    public static final int commonEmptyView = 2131427667;

    public static final int fabTop = 2131427966;

    public static final int flGoToOrder = 2131428028;

    public static final int llStoreTel = 2131428473;

    public static final int tvStoreTel = 2131429524;

    public static final int ivPhoneCopy = 2131428307;

    public static final int tvTotalCount = 2131429561;

    public static final int rvMain = 2131428823;

    public static final int tvOrderNum = 2131429360;

    public static final int tvAmount = 2131429046;

    public static final int llTemp = 2131428476;

    public static final int tvTemp1 = 2131429533;

    public static final int llTemp1 = 2131428477;

    public static final int tvTotalCount2 = 2131429562;

    public static final int tvRealGetCount = 2131429412;

    public static final int tvDiffPriceForCountMinus = 2131429171;

    public static final int tvTotalPrice2 = 2131429572;

    public static final int tvTotalRealGetCount2 = 2131429574;

    public static final int tvSSMOrderPrice = 2131429466;

    public static final int tvReceiptOrderPrice = 2131429413;

    public static final int tvTotalReceiptPrice = 2131429575;

    public static final int tvRealEnteringGoodCountPrice = 2131429411;

    public static final int tvOrderGoodCountPrice = 2131429358;

    public static final int tvTotalPrice = 2131429571;

    public static final int tvTotalReceiptPrice2 = 2131429576;

    public static final int tvDiffPrice = 2131429170;

    public static final int tvReceiptPrice = 2131429414;

    public static final int llBottomRow1 = 2131428411;

    public static final int tvCaption1 = 2131429078;

    public static final int tvCaption2 = 2131429079;

    public static final int llBottomRow2 = 2131428412;

    public static final int tvCaption3 = 2131429080;

    public static final int tvCaption4 = 2131429081;

    public static final int ivLine = 2131428285;

    public static final int llItemContainer = 2131428443;

    public static final int tvContent = 2131429125;

    public static final int tvCount = 2131429135;

    public static final int ivDelete = 2131428247;

    public static final int tvRowSecond = 2131429465;

    public static final int llTitleRow1 = 2131428481;

    public static final int tvCreateDate = 2131429138;

    public static final int llTitleRow2 = 2131428482;

    public static final int tvStoreName = 2131429521;

    public static final int ivInfo = 2131428278;

    public static final int flRipple = 2131428077;

    public static final int tvOption = 2131429341;

    public static final int tvPrice = 2131429392;

    public static final int ivMore = 2131428295;

    public static final int llGoodsPrice = 2131428435;

    public static final int tvBuyingPrice = 2131429068;

    public static final int llGroupPlusOrMinus = 2131428437;

    public static final int tvGoodsPrice = 2131429227;

    public static final int tvBalance = 2131429050;

    public static final int tvMsg = 2131429310;

    public static final int llGroupReturn = 2131428438;

    public static final int tvRowFourth = 2131429464;

    public static final int ivInfoExpander = 2131428280;

    public static final int llGroupCountMinus = 2131428436;

    public static final int tvMinusBadge = 2131429306;

    public static final int llMainContainer = 2131428447;

    public static final int llOrderNum = 2131428453;

    public static final int tvGoodsName = 2131429225;

    public static final int fragmentContainer = 2131428103;
  }

  /**
   * Layout resource ids for the buying balance screens.
   */
  public static final class Layout2 {

    public static final int activity_dome_buyingbalance_detail = 2131624001;

    public static final int dome_buyingbalance_list_activity = 2131624115;

    public static final int dome_buyingbalance_page1_item = 2131624116;

    public static final int dome_buyingbalance_page1_top = 2131624117;

    public static final int fragment_dome_buying_balance = 2131624159;

    public static final int viewholder_dome_buyingbalance_detail_item2 = 2131624450;

    public static final int viewholder_dome_buyingbalance_detail_item1 = 2131624449;
  }

  /**
   * Drawable resource ids used by the buying balance screens.
   */
  public static final class Drawable2 {

    public static final int selector_text_dome_common60 = 2131232290;

    public static final int ic_info_circle_gray_400_16_n = 2131231456;

    public static final int line_dotted_1 = 2131232021;

    public static final int img_point_info_speechbubble_black = 2131231908;

    public static final int img_point_info_popup_white=2131231907;

    public static final int selector_dome_counter_check_buying_balance2 = 2131232230;

    public static final int ic_direct_orderdetail_ac_copy_n = 2131231393;

    public static final int ic_chevron_right_16_n = 2131231370;

    public static final int round_rect_shape_radius_8_1 = 2131232181;

    public static final int round_rect_shape_radius_4_9 = 2131232178;

    public static final int rect_shape12 = 2131232137;

    public static final int round_rect_shape_radius_4_1 = 2131232176;
  }
}
