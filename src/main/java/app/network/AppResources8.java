/*
 * Holds fixed integer ids in three nested groups, for layouts, views and drawables, each field
 * named after the resource it identifies. Most fields are left blank in their declaration and
 * filled by a static initializer, while a few get their value inline. Java treats the two kinds
 * differently. A static final int set inline from a literal is a constant variable, so callers
 * copy its value in at compile time. A field set in a static block is read at run time, and its
 * first read runs that nested class's initializer.
 */
package app.network;

public final class AppResources8 {

    /**
     * Eight layout ids; each value assigned below is distinct, so no two layouts in this group
     * share an id.
     */
    public static final class LayoutIds {
        public static final int activity_some_store_home;
        public static final int some_store_home_best_good_fragment;
        public static final int some_store_home_empty_view;
        public static final int some_store_home_goods_count;
        public static final int some_store_home_premium_top_item;
        public static final int some_store_home_top_item;
        public static final int viewholder_some_store_home_divider;
        public static final int view_holder_some_store_home_more_data_bottom;

        static {
            activity_some_store_home = 2131624059;
            some_store_home_best_good_fragment = 2131624399;
            some_store_home_empty_view = 2131624400;
            some_store_home_goods_count = 2131624401;
            some_store_home_premium_top_item = 2131624402;
            some_store_home_top_item = 2131624403;
            viewholder_some_store_home_divider = 2131624584;
            view_holder_some_store_home_more_data_bottom = 2131624419;
        }
    }

    /**
     * Ids for individual views, one per field; read in declaration order, with the three inline
     * values in their places, the values rise strictly, so every view id here is distinct.
     */
    public static final class ViewIds {
        public static final int appbar;
        public static final int clBestGoodItemsContainer;
        public static final int clBottomOfTop;
        public static final int clDarkTop;
        public static final int clError;
        /**
         * Given inline, so unlike most of its neighbours it is a compile-time constant that can
         * serve as a switch case label and is copied into callers; changing it needs every user
         * recompiled.
         */
        public static final int clMainContainer = 2131427598;
        public static final int clNotice;
        public static final int clTop;
        public static final int coordinatorlayout;
        public static final int cvFilterBar;
        public static final int cvInactiveTag;
        public static final int cvMoreDataBottom;
        public static final int cvNotice;
        public static final int cvRankRolling;
        public static final int cvSearchBar;
        public static final int cvStoreImage;
        public static final int cvStoreInfoButton;
        public static final int cvTooltip;
        public static final int cvTotalGoodsCount;
        public static final int cvTraderButton;
        public static final int fabTop;
        public static final int flClickBlocker;
        public static final int flRelateProduct;
        public static final int flTalkIcon;
        public static final int groupCall;
        public static final int groupMessage;
        public static final int ivAddTrade;
        public static final int ivBottomGradient;
        public static final int ivCall;
        public static final int ivError;
        public static final int ivImage;
        public static final int ivLocation;
        public static final int ivMessage;
        public static final int ivNotice;
        public static final int ivStoreBackground;
        public static final int ivTopGradient;
        public static final int llBarLayout;
        public static final int llStoreInfo;
        public static final int rlLoading;
        public static final int rlMessage;
        public static final int rvGoodsItems;
        public static final int rvMain;
        public static final int rvRelateProduct;
        public static final int spinKit;
        /**
         * Also set inline, with the same compile-time-constant behaviour as clMainContainer; its
         * value falls between spinKit and toolbar, keeping the ascending order.
         */
        public static final int swipeRefreshLayout = 2131428945;
        public static final int toolbar;
        public static final int tvAddTrade;
        public static final int tvBestGood;
        public static final int tvBuilding;
        public static final int tvCall;
        public static final int tvDomeStoreName;
        public static final int tvError;
        /**
         * Three title and content pairs named first, second and third; their six values are
         * consecutive, content before title in each pair.
         */
        public static final int tvHorizontalFirstContent;
        public static final int tvHorizontalFirstTitle;
        public static final int tvHorizontalSecondContent;
        public static final int tvHorizontalSecondTitle;
        public static final int tvHorizontalThirdContent;
        public static final int tvHorizontalThirdTitle;
        public static final int tvLocation;
        public static final int tvMarquee;
        public static final int tvMessage;
        public static final int tvNotice;
        public static final int tvStoreName;
        public static final int tvTotalGoodsCount;
        public static final int tvTotalGoodsCountCaption;
        public static final int tvTradeCount;
        public static final int tvTradeCountCaption;
        public static final int tvTradeGoodsCount;
        public static final int tvTradeGoodsCountCaption;
        public static final int vAddTrade;
        public static final int vBottomBlackMargin;
        public static final int vBottomRightRadius;
        public static final int vCall;
        public static final int vDivider1;
        public static final int vDivider2;
        /**
         * Third inline view id; like the other two it is absent from the static block below, and
         * assigning it again there would not compile.
         */
        public static final int vGrayDivider = 2131429655;
        public static final int vMessage;
        public static final int vStatusBarBackground;

        static {
            appbar = 2131427448;
            clBestGoodItemsContainer = 2131427545;
            clBottomOfTop = 2131427551;
            clDarkTop = 2131427567;
            clError = 2131427575;
            clNotice = 2131427605;
            clTop = 2131427633;
            coordinatorlayout = 2131427691;
            cvFilterBar = 2131427736;
            cvInactiveTag = 2131427753;
            cvMoreDataBottom = 2131427762;
            cvNotice = 2131427763;
            cvRankRolling = 2131427774;
            cvSearchBar = 2131427779;
            cvStoreImage = 2131427784;
            cvStoreInfoButton = 2131427785;
            cvTooltip = 2131427793;
            cvTotalGoodsCount = 2131427801;
            cvTraderButton = 2131427802;
            fabTop = 2131427966;
            flClickBlocker = 2131428012;
            flRelateProduct = 2131428075;
            flTalkIcon = 2131428090;
            groupCall = 2131428132;
            groupMessage = 2131428133;
            ivAddTrade = 2131428207;
            ivBottomGradient = 2131428219;
            ivCall = 2131428223;
            ivError = 2131428259;
            ivImage = 2131428269;
            ivLocation = 2131428287;
            ivMessage = 2131428293;
            ivNotice = 2131428301;
            ivStoreBackground = 2131428345;
            ivTopGradient = 2131428353;
            llBarLayout = 2131428408;
            llStoreInfo = 2131428472;
            rlLoading = 2131428798;
            rlMessage = 2131428800;
            rvGoodsItems = 2131428819;
            rvMain = 2131428823;
            rvRelateProduct = 2131428829;
            spinKit = 2131428894;
            toolbar = 2131429003;
            tvAddTrade = 2131429031;
            tvBestGood = 2131429056;
            tvBuilding = 2131429061;
            tvCall = 2131429071;
            tvDomeStoreName = 2131429175;
            tvError = 2131429186;
            tvHorizontalFirstContent = 2131429239;
            tvHorizontalFirstTitle = 2131429240;
            tvHorizontalSecondContent = 2131429241;
            tvHorizontalSecondTitle = 2131429242;
            tvHorizontalThirdContent = 2131429243;
            tvHorizontalThirdTitle = 2131429244;
            tvLocation = 2131429290;
            tvMarquee = 2131429296;
            tvMessage = 2131429304;
            tvNotice = 2131429333;
            tvStoreName = 2131429521;
            tvTotalGoodsCount = 2131429566;
            tvTotalGoodsCountCaption = 2131429567;
            tvTradeCount = 2131429581;
            tvTradeCountCaption = 2131429582;
            tvTradeGoodsCount = 2131429583;
            tvTradeGoodsCountCaption = 2131429584;
            vAddTrade = 2131429621;
            vBottomBlackMargin = 2131429624;
            vBottomRightRadius = 2131429629;
            vCall = 2131429631;
            vDivider1 = 2131429641;
            vDivider2 = 2131429642;
            vMessage = 2131429665;
            vStatusBarBackground = 2131429677;
        }
    }

    /**
     * Drawable ids mixing both styles: four are inline compile-time constants, and two, the
     * announce icon and the rank blur image, are assigned in the static block.
     */
    public static final class DrawableIds {
        public static final int bg_gray10_radius_8dp = 2131230925;
        public static final int bg_w20_radius_6dp = 2131231032;
        /**
         * Blank final filled by the static block below, so reading it is a run-time field access
         * that first initializes DrawableIds.
         */
        public static final int ic_announce_filled_24_pink60_ver01;
        public static final int ic_notice_pink_16 = 2131231559;
        public static final int img_ws_rank_blur;
        public static final int selector_text_color_gray100_disabled_gray50 = 2131232277;

        static {
            ic_announce_filled_24_pink60_ver01 = 2131231263;
            img_ws_rank_blur = 2131232018;
        }
    }
}
