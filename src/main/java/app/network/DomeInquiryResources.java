package app.network;

public final class DomeInquiryResources {

   /**
    * Seven of its nine constants are compile-time constants; only the two ic_drop_down fields are
    * set in the static block.
    */
   public static final class Drawable2 {
      public static final int bg_0c222222_radius_18dp = 2131230874;
      public static final int bg_0c222222_radius_18dp_border_222222 = 2131230875;
      public static final int bg_222222_raidus_4dp = 2131230876;
      /**
       * Declared before the 300 variant, yet its value, 2131231401, is one higher than
       * ic_drop_down_gray_300_16's 2131231400.
       */
      public static final int ic_drop_down_gray_900_16;
      public static final int ic_drop_down_gray_300_16;
      public static final int img_triangle = 2131232014;
      public static final int selector_0c222222_selected_222222 = 2131232203;
      public static final int selector_222222_selected_ffffff_text_color = 2131232205;
      public static final int selector_ffffff_selected_222222 = 2131232239;

      static {
         ic_drop_down_gray_900_16 = 2131231401;
         ic_drop_down_gray_300_16 = 2131231400;
      }
   }

   /**
    * Every field here except rvHMain is a blank final, so an added entry must also be assigned in
    * the static block, or the compiler rejects the unassigned final.
    */
   public static final class Id {
      public static final int appbar;
      public static final int clContents;
      public static final int clMemo;
      public static final int clMisongDate;
      public static final int clNext;
      public static final int clOption;
      public static final int clTopContents;
      public static final int etGoodsMemo;
      public static final int ivDevider;
      public static final int ivGoodsImage;
      public static final int ivSelectBottom;
      public static final int llDeliveryDate;
      public static final int rtvMisong;
      /**
       * The only compile-time constant in Id; its value 2131428821 falls between rtvMisong at
       * 2131428817 and rvMain at 2131428823.
       */
      public static final int rvHMain = 2131428821;
      public static final int rvMain;
      public static final int swipeRefreshLayout;
      public static final int toolbar;
      public static final int tvAllPossible;
      public static final int tvAllSoldOut;
      public static final int tvBottomComment;
      public static final int tvCanNotBySingle;
      public static final int tvCount;
      public static final int tvDeliveryDate;
      public static final int tvFifthDay;
      public static final int tvFifthDayOfWeek;
      public static final int tvFirstDay;
      public static final int tvFirstDayOfWeek;
      public static final int tvFourthDay;
      public static final int tvFourthDayOfWeek;
      public static final int tvGoodsMemo;
      public static final int tvGoodsName;
      public static final int tvInquiryStockDate;
      public static final int tvInquiryStockNumber;
      public static final int tvMask;
      public static final int tvNext;
      public static final int tvOptions;
      public static final int tvPossible;
      public static final int tvPrice;
      public static final int tvSecondDay;
      public static final int tvSecondDayOfWeek;
      public static final int tvSixthDay;
      public static final int tvSixthDayOfWeek;
      public static final int tvSoldOut;
      public static final int tvTextLength;
      public static final int tvThirdDay;
      public static final int tvThirdDayOfWeek;
      public static final int tvTop;
      public static final int tvTopComment;
      public static final int tvUndefinedDays;
      public static final int vDivider;
      public static final int vEndDivider;

      static {
         // Values rise in the same order as the names, from appbar at 2131427448 to vEndDivider at
         // 2131429650, and each follows its declaration order.
         appbar = 2131427448;
         clContents = 2131427564;
         clMemo = 2131427599;
         clMisongDate = 2131427601;
         clNext = 2131427604;
         clOption = 2131427607;
         clTopContents = 2131427636;
         etGoodsMemo = 2131427881;
         ivDevider = 2131428251;
         ivGoodsImage = 2131428266;
         ivSelectBottom = 2131428335;
         llDeliveryDate = 2131428427;
         rtvMisong = 2131428817;
         rvMain = 2131428823;
         swipeRefreshLayout = 2131428945;
         toolbar = 2131429003;
         tvAllPossible = 2131429044;
         tvAllSoldOut = 2131429045;
         tvBottomComment = 2131429058;
         tvCanNotBySingle = 2131429074;
         tvCount = 2131429135;
         tvDeliveryDate = 2131429154;
         tvFifthDay = 2131429199;
         tvFifthDayOfWeek = 2131429200;
         tvFirstDay = 2131429203;
         tvFirstDayOfWeek = 2131429204;
         tvFourthDay = 2131429207;
         tvFourthDayOfWeek = 2131429208;
         tvGoodsMemo = 2131429224;
         tvGoodsName = 2131429225;
         tvInquiryStockDate = 2131429263;
         tvInquiryStockNumber = 2131429265;
         tvMask = 2131429297;
         tvNext = 2131429319;
         tvOptions = 2131429350;
         tvPossible = 2131429390;
         tvPrice = 2131429392;
         tvSecondDay = 2131429475;
         tvSecondDayOfWeek = 2131429476;
         tvSixthDay = 2131429497;
         tvSixthDayOfWeek = 2131429498;
         tvSoldOut = 2131429501;
         tvTextLength = 2131429548;
         tvThirdDay = 2131429550;
         tvThirdDayOfWeek = 2131429551;
         tvTop = 2131429556;
         tvTopComment = 2131429559;
         tvUndefinedDays = 2131429590;
         vDivider = 2131429640;
         vEndDivider = 2131429650;
      }
   }

   /**
    * All thirteen fields are blank finals set below, so no Layout2 value is inlined into the
    * classes that use it.
    */
   public static final class Layout2 {
      public static final int activity_dome_inquiry_stock_answer;
      public static final int activity_dome_inquiry_stock_answer_confirm;
      public static final int activity_dome_inquiry_stock_detail;
      public static final int viewholder_dome_inquiry_stock_answer_confirm_memo;
      public static final int viewholder_dome_inquiry_stock_answer_confirm_option;
      public static final int viewholder_dome_inquiry_stock_answer_confirm_top;
      public static final int viewholder_dome_inquiry_stock_answer_good;
      public static final int viewholder_dome_inquiry_stock_answer_memo;
      public static final int viewholder_dome_inquiry_stock_answer_option;
      public static final int viewholder_dome_inquiry_stock_answer_top;
      public static final int viewholder_dome_inquiry_stock_detail_option;
      public static final int viewholder_dome_inquiry_stock_detail_top;
      public static final int viewholder_dome_inquiry_stock_good;

      static {
         // The three activity_ entries take consecutive values from 2131624006 to 2131624008, and
         // the ten viewholder_ entries run consecutively from 2131624451 to 2131624460.
         activity_dome_inquiry_stock_answer = 2131624006;
         activity_dome_inquiry_stock_answer_confirm = 2131624007;
         activity_dome_inquiry_stock_detail = 2131624008;
         viewholder_dome_inquiry_stock_answer_confirm_memo = 2131624451;
         viewholder_dome_inquiry_stock_answer_confirm_option = 2131624452;
         viewholder_dome_inquiry_stock_answer_confirm_top = 2131624453;
         viewholder_dome_inquiry_stock_answer_good = 2131624454;
         viewholder_dome_inquiry_stock_answer_memo = 2131624455;
         viewholder_dome_inquiry_stock_answer_option = 2131624456;
         viewholder_dome_inquiry_stock_answer_top = 2131624457;
         viewholder_dome_inquiry_stock_detail_option = 2131624458;
         viewholder_dome_inquiry_stock_detail_top = 2131624459;
         viewholder_dome_inquiry_stock_good = 2131624460;
      }
   }
}
