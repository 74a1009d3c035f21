/*
 * Holds Android resource ids as int constants in two nested groups: view ids in Id and layout ids
 * in Layout2. Some ids are set at their declaration and the rest in static blocks, and each is
 * assigned once when its class initialises. Values must match the app's generated resource table,
 * or findViewById and inflation calls using them get the wrong view or layout, or none.
 */
package app.network;

public final class ResourceIds23 {

    /**
     * View ids; fields declared without a value here are assigned in the static block at the end
     * of this class.
     */
    public static final class Id {

        /**
         * Blank final: the static block must assign it exactly once, or the class fails to
         * compile.
         */
        public static final int appbar;
        /**
         * Set inline, so this is a compile-time constant copied into each use site and usable as a
         * switch case label, unlike the blank finals.
         */
        public static final int clGuide = 2131427587;
        public static final int coordinatorlayout = 2131427691;
        public static final int cvFilterBar;
        public static final int cvGuide;
        public static final int etCountrySelect;
        public static final int etPhone = 2131427888;
        public static final int etSnsAccount = 2131427894;
        public static final int etSnsSelect;
        public static final int fabTop;
        public static final int flInfo = 2131428040;
        public static final int icInfo;
        public static final int ivCheck;
        public static final int ivDash;
        public static final int ivImage = 2131428269;
        public static final int ivTopLine;
        /**
         * The only top-line id set inline; 2131428355 sits between ivTopLine's 2131428354 and
         * ivTopLine3's 2131428356 in the static block.
         */
        public static final int ivTopLine2 = 2131428355;
        public static final int ivTopLine3;
        public static final int ivTopLine4;
        public static final int ivTopLine5;
        public static final int ivTopLine6;
        public static final int ivVLine1;
        public static final int ivVLine2;
        public static final int ivVLine3;
        public static final int ivVLine4;
        public static final int ivVLine5;
        public static final int ivVLine6;
        public static final int llInfo;
        public static final int llMainContainer;
        public static final int pager;
        public static final int rtvConfirm = 2131428816;
        public static final int rvMain;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tabs;
        public static final int toolbar;
        public static final int tvAgencyBadge1;
        public static final int tvAgencyBadge2;
        public static final int tvAgencyNameIntro;
        public static final int tvAgree;
        public static final int tvCancel = 2131429075;
        public static final int tvCaption1;
        public static final int tvCaption2;
        public static final int tvCaption3;
        public static final int tvCaption4;
        public static final int tvCaption5;
        public static final int tvCaption6;
        public static final int tvConfirm;
        public static final int tvConnect = 2131429124;
        /**
         * The six tvContent ids run consecutively, 2131429126 through 2131429131, and all are set
         * inline.
         */
        public static final int tvContent1 = 2131429126;
        public static final int tvContent2 = 2131429127;
        public static final int tvContent3 = 2131429128;
        public static final int tvContent4 = 2131429129;
        public static final int tvContent5 = 2131429130;
        public static final int tvContent6 = 2131429131;
        public static final int tvInfo1;
        public static final int tvInfo2;
        public static final int tvNo1;
        public static final int tvNo1Caption;
        public static final int tvNo2;
        public static final int tvNo2Caption;
        public static final int tvNo3;
        public static final int tvNo3Caption;
        public static final int tvNo4;
        public static final int tvNo4Caption;
        public static final int tvNo5;
        public static final int tvNo5Caption;
        public static final int tvStop = 2131429514;
        public static final int tvStoreName = 2131429521;
        public static final int tvTitle;
        public static final int vBottom;
        static {
            appbar = 2131427448;
            cvFilterBar = 2131427736;
            cvGuide = 2131427746;
            etCountrySelect = 2131427877;
            etSnsSelect = 2131427895;
            fabTop = 2131427966;
            icInfo = 2131428158;
            ivCheck = 2131428234;
            ivDash = 2131428246;
            ivTopLine = 2131428354;
            ivTopLine3 = 2131428356;
            ivTopLine4 = 2131428357;
            ivTopLine5 = 2131428358;
            ivTopLine6 = 2131428359;
            // ivVLine1 to ivVLine6 are consecutive, 2131428363 through 2131428368.
            ivVLine1 = 2131428363;
            ivVLine2 = 2131428364;
            ivVLine3 = 2131428365;
            ivVLine4 = 2131428366;
            ivVLine5 = 2131428367;
            ivVLine6 = 2131428368;
            llInfo = 2131428441;
            llMainContainer = 2131428447;
            pager = 2131428636;
            rvMain = 2131428823;
            tabs = 2131428950;
            toolbar = 2131429003;
            tvAgencyBadge1 = 2131429037;
            tvAgencyBadge2 = 2131429038;
            tvAgencyNameIntro = 2131429039;
            tvAgree = 2131429041;
            // tvCaption1 to tvCaption6 are consecutive, 2131429078 through 2131429083.
            tvCaption1 = 2131429078;
            tvCaption2 = 2131429079;
            tvCaption3 = 2131429080;
            tvCaption4 = 2131429081;
            tvCaption5 = 2131429082;
            tvCaption6 = 2131429083;
            tvConfirm = 2131429122;
            tvInfo1 = 2131429249;
            tvInfo2 = 2131429250;
            // tvNo and tvNoCaption alternate, from 2131429321 for tvNo1 up to 2131429330 for
            // tvNo5Caption.
            tvNo1 = 2131429321;
            tvNo1Caption = 2131429322;
            tvNo2 = 2131429323;
            tvNo2Caption = 2131429324;
            tvNo3 = 2131429325;
            tvNo3Caption = 2131429326;
            tvNo4 = 2131429327;
            tvNo4Caption = 2131429328;
            tvNo5 = 2131429329;
            tvNo5Caption = 2131429330;
            tvTitle = 2131429555;
            vBottom = 2131429623;
        }
    }

    /**
     * Layout ids, all blank finals set in the static block below, so none is a compile-time
     * constant.
     */
    public static final class Layout2 {

        public static final int activity_some_agency_list;
        public static final int activity_some_agency_request;
        public static final int fragment_some_agency_list_page;
        public static final int item_some_agency_info;
        public static final int viewholder_some_agency_list_item;
        static {
            // These lie in their own range, 2131624032 to 2131624515, well apart from the view ids
            // in Id.
            activity_some_agency_list = 2131624032;
            activity_some_agency_request = 2131624033;
            fragment_some_agency_list_page = 2131624182;
            item_some_agency_info = 2131624228;
            viewholder_some_agency_list_item = 2131624515;
        }
    }
}
