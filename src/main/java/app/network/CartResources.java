/*
 * Holds fixed integer ids for the cart screens, grouped into nested classes for view ids,
 * drawables and layouts. Every field is a public static final int set to a literal, so the
 * compiler copies each value into any code that reads it, and a changed value reaches that code
 * only when it is recompiled. The class has no methods and no mutable state; each value must match
 * the numbering used by whatever looks it up.
 */
package app.network;

public final class CartResources {
    /**
     * View ids, read only by name; there is no lookup from a number back to a field.
     */
    public static final class Id {
        public static final int coordinatorlayout = 2131427691;

        public static final int btnChange = 2131427504;

        public static final int btnTest = 2131427514;

        public static final int ctvCheckGoodItemOption = 2131427700;

        public static final int ctvSelect = 2131427705;

        public static final int ctvTotalSelect = 2131427706;

        public static final int cvInactiveTag = 2131427753;

        public static final int cvInquiryStock = 2131427755;

        public static final int cvPlusBanner = 2131427768;

        public static final int cvSaleTag = 2131427778;

        public static final int cvTimer = 2131427791;

        public static final int cvTooltip = 2131427793;

        public static final int etAddress = 2131427870;

        public static final int etCount = 2131427876;

        public static final int etInput = 2131427884;

        public static final int ivIcon = 2131428268;

        public static final int ivImage = 2131428269;

        public static final int ivInactiveInfo = 2131428276;

        public static final int ivIndicator = 2131428277;

        public static final int ivLine = 2131428285;

        public static final int ivMinus = 2131428294;

        public static final int ivPlus = 2131428313;

        public static final int ivRemove = 2131428322;

        public static final int ivStroeDivider = 2131428348;

        public static final int llTags = 2131428475;

        public static final int pager = 2131428636;

        public static final int rvMain = 2131428823;

        public static final int swipeRefreshLayout = 2131428945;

        public static final int tabs = 2131428950;

        public static final int tvBottomTotalEstimatedPrice = 2131429060;

        public static final int tvChangeCountNotice = 2131429098;

        public static final int tvChangeOption = 2131429099;

        public static final int tvGoodItemPriceTotal = 2131429218;

        public static final int tvGoodName = 2131429219;

        public static final int tvGoodPrice = 2131429220;

        public static final int tvIsSaleProductNew = 2131429268;

        public static final int tvMask = 2131429297;

        public static final int tvMoveCartItem = 2131429308;

        public static final int tvOptionPrice = 2131429345;

        public static final int tvOptionPriceChange = 2131429346;

        public static final int tvOptionPriceTotal = 2131429347;

        public static final int tvSelectDelete = 2131429480;

        public static final int tvSelectTotalPrice = 2131429481;

        public static final int tvSelectedPrice = 2131429482;

        public static final int tvStoreCount = 2131429519;

        public static final int tvStoreName = 2131429521;

        public static final int tvSumPrice = 2131429531;

        public static final int tvTotalPrice = 2131429571;

        public static final int vDisabledClickMask = 2131429639;

        public static final int vTemp = 2131429678;

        public static final int webView = 2131429713;

        /**
         * Values are not kept in declaration order: webView above is 2131429713 while clSaleInfo
         * is 2131427621, so code must not assume the list is sorted.
         */
        public static final int clSaleInfo = 2131427621;

        public static final int clbutton = 2131427642;

        public static final int flChangeOption = 2131428002;

        public static final int flGoodItem = 2131428031;

        public static final int flMinus = 2131428053;

        public static final int flMoveCartItem = 2131428055;

        public static final int flOrder = 2131428058;

        public static final int flOrderArea = 2131428059;

        public static final int flPlus = 2131428066;

        public static final int flStore = 2131428086;

    }



    /**

     * Drawables

     */

    public static final class Drawable2 {
        /**
         * Drawable ids, referred to only by field name.
         */
        public static final int selector_222222_disabled_ececec = 2131232204;
        public static final int schoice_selector_option_item_text4 = 2131232197;
        public static final int bg_pink10_radius_2dp = 2131230950;
        public static final int bg_white_stroke_gray30_radius_4dp = 2131231044;
        public static final int bg_radius_50_f7f8fb_solid = 2131230996;


        /**
         * These five suffixed entries are separate constants with no shared table, so code that
         * picks one of them has to name the field directly.
         */
        public static final int img_cartcoach_jp =       2131231756;
        public static final int img_cartcoach_kr =        2131231757;
        public static final int img_cartcoach_cn1 = 2131231753;
        public static final int img_cartcoach_cn2 = 2131231754;
        public static final int img_cartcoach_en =       2131231755;
    }


    /**

     * Layouts

     */

    public static final class Layout2 {

        /**
         * Layout ids; like the other groups, each is a compile-time constant, so renaming a field
         * breaks callers at compile time while changing a value does not.
         */
        public static final int activity_some_cart =  2131624034;

        public static final int cart_global_main_activity =  2131624076;

        public static final int cart_some_item_bottom =  2131624077;

        public static final int cart_some_item_gooditem =  2131624078;

        public static final int cart_some_item_gooditem_option =  2131624079;

        public static final int cart_some_item_gooditem_option_button =  2131624080;

        public static final int cart_some_item_store =  2131624081;

        public static final int cart_some_item_top_total =  2131624082;



        public static final int some_cart_fragment =  2131624355;

        public static final int some_cart_fragment_for_ssd =  2131624356;



        public static final int webview_test =  2131624606;

    }

}
