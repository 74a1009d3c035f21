/*
 * Gathers id constants behind several nested class names so that code in app.network can reach
 * them as ResourceIds2.<Class>.<name>. Eight empty classes extend app.ResourceIds.StringIds, so
 * any string id read through one of them is the single static field the shared table declares, and
 * no copy is made. The classes Id and id instead declare their own static final int fields, 71 and
 * 151 of them, each set from an R.id field, and several names occur in both. No methods are
 * declared, so nothing depends on call order, and the only state is these final values.
 */
package app.network;

/**
 * Being final and holding only nested classes, it works purely as a namespace. The implicit public
 * constructor still permits new ResourceIds2(), which yields an object with no fields, so an
 * instance carries nothing that the nested classes do not.
 */
public final class ResourceIds2 {

    /**
     * The string ids: the fields once written here, and every other one, are in
     * app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    /** The same string ids under the other names that callers use for them. */
    public static final class string extends app.ResourceIds.StringIds {
    }

    /**
     * The superclass is written fully qualified for two reasons. ResourceIds lives in package app
     * rather than app.network, and inside ResourceIds2 the simple name StringIds denotes the first
     * nested alias. In that alias's own declaration, extends StringIds would be a cyclic
     * inheritance error.
     */
    public static final class Strings extends app.ResourceIds.StringIds {
    }

    /**
     * A name such as ResourceIds2.stringIds.x is resolved by looking the field up in the
     * superclass. An id added to app.ResourceIds.StringIds is therefore reachable through every
     * alias at once, and removing or renaming one breaks each caller that names it through any
     * alias.
     */
    public static final class stringIds extends app.ResourceIds.StringIds {
    }

    /**
     * Declaring a field here with the name of an inherited id would hide that id only for callers
     * going through strings, and the aliases would then give different values for one name.
     * Keeping every alias body empty keeps all eight in agreement.
     */
    public static final class strings extends app.ResourceIds.StringIds {
    }

    /**
     * Each alias gets an implicit constructor that calls super(), so these classes compile only
     * while app.ResourceIds.StringIds is not final and has a no-argument constructor they can
     * reach.
     */
    public static final class StringResource extends app.ResourceIds.StringIds {
    }

    /**
     * StringIds and stringIds, like Strings and strings, differ only in letter case, and Java
     * treats them as distinct classes, so a caller must match the case exactly or the reference
     * will not compile.
     */
    public static final class StringResources2 extends app.ResourceIds.StringIds {
    }

    /**
     * As public static nested classes the aliases need no ResourceIds2 instance, and being final
     * they cannot be extended. A further alias name therefore means adding another empty sibling
     * that extends the shared table directly.
     */
    public static final class stringsId extends app.ResourceIds.StringIds {
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class Id {
        /**
         * Whether these copies are compile-time constants depends on their R sources. If the R
         * field is a constant, this one is too: its value is inlined into callers when they
         * compile, and it may serve as a switch case label. If not, the value is read when Id is
         * first initialized, and case labels using it will not compile.
         */
        public static final int NSVOptionContent = net.dravonix.ssmarket.R.id.NSVOptionContent;
        /**
         * Names run in ASCII order, upper case before lower, which is why NSVOptionContent heads
         * the list. Inserting new names in that order keeps the overlap with id easy to check.
         */
        public static final int appbar = net.dravonix.ssmarket.R.id.appbar;
        public static final int clSelectCate = net.dravonix.ssmarket.R.id.clSelectCate;
        /**
         * clTitleContainer is also declared in id below from the same R field, so
         * ResourceIds2.Id.clTitleContainer == ResourceIds2.id.clTitleContainer holds, and code may
         * read it through either class.
         */
        public static final int clTitleContainer = net.dravonix.ssmarket.R.id.clTitleContainer;
        public static final int coordinatorlayout = net.dravonix.ssmarket.R.id.coordinatorlayout;
        public static final int ctvCheckGoodItemOption = net.dravonix.ssmarket.R.id.ctvCheckGoodItemOption;
        /**
         * cvFilterBar exists only in Id, so ResourceIds2.id.cvFilterBar does not compile, and
         * callers must use the class whose list includes the name they need.
         */
        public static final int cvFilterBar = net.dravonix.ssmarket.R.id.cvFilterBar;
        public static final int cvGuide = net.dravonix.ssmarket.R.id.cvGuide;
        public static final int cvHistory = net.dravonix.ssmarket.R.id.cvHistory;
        public static final int cvSearchBar = net.dravonix.ssmarket.R.id.cvSearchBar;
        public static final int cvSelectCate = net.dravonix.ssmarket.R.id.cvSelectCate;
        public static final int dlDrawer = net.dravonix.ssmarket.R.id.dlDrawer;
        public static final int etCount = net.dravonix.ssmarket.R.id.etCount;
        public static final int fabTop = net.dravonix.ssmarket.R.id.fabTop;
        public static final int flChangeOption = net.dravonix.ssmarket.R.id.flChangeOption;
        public static final int flClearFolder = net.dravonix.ssmarket.R.id.flClearFolder;
        public static final int flDelete = net.dravonix.ssmarket.R.id.flDelete;
        public static final int flImage = net.dravonix.ssmarket.R.id.flImage;
        public static final int flMain = net.dravonix.ssmarket.R.id.flMain;
        public static final int flMaskSelected = net.dravonix.ssmarket.R.id.flMaskSelected;
        public static final int flMinus = net.dravonix.ssmarket.R.id.flMinus;
        public static final int flMove = net.dravonix.ssmarket.R.id.flMove;
        public static final int flMoveCartItem = net.dravonix.ssmarket.R.id.flMoveCartItem;
        public static final int flPlus = net.dravonix.ssmarket.R.id.flPlus;
        public static final int flRecentSearchContainer = net.dravonix.ssmarket.R.id.flRecentSearchContainer;
        public static final int flRippleSelectCate = net.dravonix.ssmarket.R.id.flRippleSelectCate;
        public static final int flStatus = net.dravonix.ssmarket.R.id.flStatus;
        public static final int flTotalSelect = net.dravonix.ssmarket.R.id.flTotalSelect;
        /**
         * Each right-hand name must match an R.id field exactly as spelled. If that R field is
         * renamed or removed, Id stops compiling even when no caller reads this constant.
         */
        public static final int icCustomPayOrder = net.dravonix.ssmarket.R.id.icCustomPayOrder;
        public static final int ivArrow = net.dravonix.ssmarket.R.id.ivArrow;
        public static final int ivClose = net.dravonix.ssmarket.R.id.ivClose;
        public static final int ivCreateFolder = net.dravonix.ssmarket.R.id.ivCreateFolder;
        public static final int ivGradation = net.dravonix.ssmarket.R.id.ivGradation;
        public static final int ivIcon = net.dravonix.ssmarket.R.id.ivIcon;
        public static final int ivImage = net.dravonix.ssmarket.R.id.ivImage;
        public static final int ivIndicator = net.dravonix.ssmarket.R.id.ivIndicator;
        public static final int ivIndicatorEnd = net.dravonix.ssmarket.R.id.ivIndicatorEnd;
        public static final int ivLine = net.dravonix.ssmarket.R.id.ivLine;
        public static final int ivMinus = net.dravonix.ssmarket.R.id.ivMinus;
        public static final int ivPlus = net.dravonix.ssmarket.R.id.ivPlus;
        public static final int ivRemove = net.dravonix.ssmarket.R.id.ivRemove;
        public static final int llBarLayout = net.dravonix.ssmarket.R.id.llBarLayout;
        public static final int llBottomContainer = net.dravonix.ssmarket.R.id.llBottomContainer;
        public static final int llButtonArea = net.dravonix.ssmarket.R.id.llButtonArea;
        public static final int llCustom = net.dravonix.ssmarket.R.id.llCustom;
        public static final int llEditModeMenu = net.dravonix.ssmarket.R.id.llEditModeMenu;
        public static final int llHeader = net.dravonix.ssmarket.R.id.llHeader;
        public static final int llInfo = net.dravonix.ssmarket.R.id.llInfo;
        public static final int llOptionContent = net.dravonix.ssmarket.R.id.llOptionContent;
        public static final int llTotal = net.dravonix.ssmarket.R.id.llTotal;
        public static final int rvFolder = net.dravonix.ssmarket.R.id.rvFolder;
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int spinKit = net.dravonix.ssmarket.R.id.spinKit;
        public static final int swipeRefreshLayout = net.dravonix.ssmarket.R.id.swipeRefreshLayout;
        public static final int toolbar = net.dravonix.ssmarket.R.id.toolbar;
        public static final int tvChangeOption = net.dravonix.ssmarket.R.id.tvChangeOption;
        public static final int tvGoodItemPriceTotal = net.dravonix.ssmarket.R.id.tvGoodItemPriceTotal;
        public static final int tvGoodName = net.dravonix.ssmarket.R.id.tvGoodName;
        public static final int tvGoodPrice = net.dravonix.ssmarket.R.id.tvGoodPrice;
        /**
         * tvGoodsCount here and tvGoodCode in id are different names copied from different R
         * fields. They are not aliases of one another.
         */
        public static final int tvGoodsCount = net.dravonix.ssmarket.R.id.tvGoodsCount;
        public static final int tvInfo = net.dravonix.ssmarket.R.id.tvInfo;
        public static final int tvMoveCartItem = net.dravonix.ssmarket.R.id.tvMoveCartItem;
        public static final int tvOptionPrice = net.dravonix.ssmarket.R.id.tvOptionPrice;
        public static final int tvOptionPriceChange = net.dravonix.ssmarket.R.id.tvOptionPriceChange;
        public static final int tvOptionPriceTotal = net.dravonix.ssmarket.R.id.tvOptionPriceTotal;
        public static final int tvOptionTotalPrice = net.dravonix.ssmarket.R.id.tvOptionTotalPrice;
        public static final int tvStatus = net.dravonix.ssmarket.R.id.tvStatus;
        /**
         * tvTempCatpion is kept as it stands because this field and its R source share that
         * spelling, and changing only one side would break compilation.
         */
        public static final int tvTempCatpion = net.dravonix.ssmarket.R.id.tvTempCatpion;
        public static final int tvTitle = net.dravonix.ssmarket.R.id.tvTitle;
        public static final int tvTotalPriceCaption = net.dravonix.ssmarket.R.id.tvTotalPriceCaption;
        /**
         * vDisabledClickMask closes Id and is one of the names id repeats. Both copies come from
         * the same R field, so comparing either with an id gives the same result.
         */
        public static final int vDisabledClickMask = net.dravonix.ssmarket.R.id.vDisabledClickMask;
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class id {
        /**
         * These fields follow the same constant rules as those in Id, but id is a separate class
         * with its own initialization. Reading a non-constant field of id does not initialize Id,
         * and the reverse holds as well.
         */
        public static final int NSVOptionContent = net.dravonix.ssmarket.R.id.NSVOptionContent;
        public static final int blank = net.dravonix.ssmarket.R.id.blank;
        /**
         * Underscored names such as bottom_sheet and cv_guide_input_detail_size are kept exactly
         * as their R.id sources spell them. Java does not map them to camel case, so callers must
         * write them the same way.
         */
        public static final int bottom_sheet = net.dravonix.ssmarket.R.id.bottom_sheet;
        public static final int cannotBuySingleContainer = net.dravonix.ssmarket.R.id.cannotBuySingleContainer;
        public static final int clCartSSD = net.dravonix.ssmarket.R.id.clCartSSD;
        public static final int clCartSTO = net.dravonix.ssmarket.R.id.clCartSTO;
        public static final int clInquiryStock = net.dravonix.ssmarket.R.id.clInquiryStock;
        public static final int clStoreIcon = net.dravonix.ssmarket.R.id.clStoreIcon;
        public static final int clTitleContainer = net.dravonix.ssmarket.R.id.clTitleContainer;
        public static final int clTotal = net.dravonix.ssmarket.R.id.clTotal;
        public static final int clVisitStore = net.dravonix.ssmarket.R.id.clVisitStore;
        public static final int clickArea = net.dravonix.ssmarket.R.id.clickArea;
        public static final int commonEmptyView = net.dravonix.ssmarket.R.id.commonEmptyView;
        public static final int composeView = net.dravonix.ssmarket.R.id.composeView;
        public static final int ctvSelect = net.dravonix.ssmarket.R.id.ctvSelect;
        public static final int cvDetailSize = net.dravonix.ssmarket.R.id.cvDetailSize;
        public static final int cv_guide_input_detail_size = net.dravonix.ssmarket.R.id.cv_guide_input_detail_size;
        public static final int fContainer = net.dravonix.ssmarket.R.id.fContainer;
        public static final int fImageSlide = net.dravonix.ssmarket.R.id.fImageSlide;
        public static final int flBrandAd = net.dravonix.ssmarket.R.id.flBrandAd;
        public static final int flButtonArea = net.dravonix.ssmarket.R.id.flButtonArea;
        public static final int flCancel = net.dravonix.ssmarket.R.id.flCancel;
        public static final int flCannotBuySingleImageContainer = net.dravonix.ssmarket.R.id.flCannotBuySingleImageContainer;
        public static final int flCategoryPopular = net.dravonix.ssmarket.R.id.flCategoryPopular;
        public static final int flClearFolder = net.dravonix.ssmarket.R.id.flClearFolder;
        public static final int flColorInfoContainer = net.dravonix.ssmarket.R.id.flColorInfoContainer;
        public static final int flContent = net.dravonix.ssmarket.R.id.flContent;
        public static final int flCopyGoods = net.dravonix.ssmarket.R.id.flCopyGoods;
        public static final int flDelete = net.dravonix.ssmarket.R.id.flDelete;
        public static final int flDeleteGoods = net.dravonix.ssmarket.R.id.flDeleteGoods;
        public static final int flExpandedButtonArea = net.dravonix.ssmarket.R.id.flExpandedButtonArea;
        public static final int flFabric = net.dravonix.ssmarket.R.id.flFabric;
        public static final int flFolderName = net.dravonix.ssmarket.R.id.flFolderName;
        public static final int flGoodCode = net.dravonix.ssmarket.R.id.flGoodCode;
        public static final int flGoodItem = net.dravonix.ssmarket.R.id.flGoodItem;
        /**
         * flImage, like flDelete and flMove above, is declared in both Id and id with equal
         * values, because both lines copy one R field.
         */
        public static final int flImage = net.dravonix.ssmarket.R.id.flImage;
        public static final int flItem = net.dravonix.ssmarket.R.id.flItem;
        public static final int flMove = net.dravonix.ssmarket.R.id.flMove;
        public static final int flMoveFolder = net.dravonix.ssmarket.R.id.flMoveFolder;
        public static final int flOrderClickBlock = net.dravonix.ssmarket.R.id.flOrderClickBlock;
        public static final int flPreviewImage = net.dravonix.ssmarket.R.id.flPreviewImage;
        public static final int flSSDOrderInfo = net.dravonix.ssmarket.R.id.flSSDOrderInfo;
        public static final int flSearchListingAd = net.dravonix.ssmarket.R.id.flSearchListingAd;
        public static final int flShare = net.dravonix.ssmarket.R.id.flShare;
        public static final int flShareBand = net.dravonix.ssmarket.R.id.flShareBand;
        public static final int flShareInsta = net.dravonix.ssmarket.R.id.flShareInsta;
        public static final int flShareKakao = net.dravonix.ssmarket.R.id.flShareKakao;
        public static final int flSizeInfoContainer = net.dravonix.ssmarket.R.id.flSizeInfoContainer;
        public static final int flSomeVideoAd = net.dravonix.ssmarket.R.id.flSomeVideoAd;
        public static final int flStoreOrderInfo = net.dravonix.ssmarket.R.id.flStoreOrderInfo;
        public static final int flTotalSelect = net.dravonix.ssmarket.R.id.flTotalSelect;
        public static final int flZzim = net.dravonix.ssmarket.R.id.flZzim;
        public static final int goodRegisterInfoContainer = net.dravonix.ssmarket.R.id.goodRegisterInfoContainer;
        public static final int ivArrow = net.dravonix.ssmarket.R.id.ivArrow;
        /**
         * ivArrowFroSSDOrderInfo and ivArrowFroStoreOrderInfo are used as written. Each matches
         * its R.id field's spelling, so neither can be renamed here alone.
         */
        public static final int ivArrowFroSSDOrderInfo = net.dravonix.ssmarket.R.id.ivArrowFroSSDOrderInfo;
        public static final int ivArrowFroStoreOrderInfo = net.dravonix.ssmarket.R.id.ivArrowFroStoreOrderInfo;
        public static final int ivCategoryIcon = net.dravonix.ssmarket.R.id.ivCategoryIcon;
        public static final int ivCopyGoods = net.dravonix.ssmarket.R.id.ivCopyGoods;
        public static final int ivDeleteGoods = net.dravonix.ssmarket.R.id.ivDeleteGoods;
        public static final int ivDivider4 = net.dravonix.ssmarket.R.id.ivDivider4;
        public static final int ivIconInquiryStock = net.dravonix.ssmarket.R.id.ivIconInquiryStock;
        public static final int ivImage = net.dravonix.ssmarket.R.id.ivImage;
        public static final int ivImageInfoBanner = net.dravonix.ssmarket.R.id.ivImageInfoBanner;
        public static final int ivLine = net.dravonix.ssmarket.R.id.ivLine;
        public static final int ivLineDisabled = net.dravonix.ssmarket.R.id.ivLineDisabled;
        public static final int ivMove = net.dravonix.ssmarket.R.id.ivMove;
        public static final int ivMoveFolder = net.dravonix.ssmarket.R.id.ivMoveFolder;
        public static final int ivPreviewImage = net.dravonix.ssmarket.R.id.ivPreviewImage;
        public static final int ivRemove = net.dravonix.ssmarket.R.id.ivRemove;
        public static final int ivSaleBadge = net.dravonix.ssmarket.R.id.ivSaleBadge;
        public static final int ivShadow = net.dravonix.ssmarket.R.id.ivShadow;
        public static final int ivStoreArrow = net.dravonix.ssmarket.R.id.ivStoreArrow;
        public static final int ivStoreIcon = net.dravonix.ssmarket.R.id.ivStoreIcon;
        /**
         * ivTemp2 and ivTemp3, like tvTemp2 and tvTemp3 further down, are separate fields, each
         * copied from its own R.id name.
         */
        public static final int ivTemp2 = net.dravonix.ssmarket.R.id.ivTemp2;
        public static final int ivTemp3 = net.dravonix.ssmarket.R.id.ivTemp3;
        public static final int ivThumbnail = net.dravonix.ssmarket.R.id.ivThumbnail;
        public static final int lavStoreIcon = net.dravonix.ssmarket.R.id.lavStoreIcon;
        public static final int layoutSomeGoodsDetailBottom = net.dravonix.ssmarket.R.id.layoutSomeGoodsDetailBottom;
        public static final int line = net.dravonix.ssmarket.R.id.line;
        public static final int llBasicButtonArea = net.dravonix.ssmarket.R.id.llBasicButtonArea;
        public static final int llButtons = net.dravonix.ssmarket.R.id.llButtons;
        public static final int llCartInfo = net.dravonix.ssmarket.R.id.llCartInfo;
        public static final int llColorContainer = net.dravonix.ssmarket.R.id.llColorContainer;
        public static final int llDescription = net.dravonix.ssmarket.R.id.llDescription;
        public static final int llDetailSize = net.dravonix.ssmarket.R.id.llDetailSize;
        public static final int llFabric = net.dravonix.ssmarket.R.id.llFabric;
        public static final int llGoodsDetail = net.dravonix.ssmarket.R.id.llGoodsDetail;
        public static final int llHeader = net.dravonix.ssmarket.R.id.llHeader;
        public static final int llInfo2 = net.dravonix.ssmarket.R.id.llInfo2;
        public static final int llMadeInCountry = net.dravonix.ssmarket.R.id.llMadeInCountry;
        public static final int llMainContainer = net.dravonix.ssmarket.R.id.llMainContainer;
        public static final int llMixture = net.dravonix.ssmarket.R.id.llMixture;
        public static final int llOptionContent = net.dravonix.ssmarket.R.id.llOptionContent;
        public static final int llOptionPriceContainer = net.dravonix.ssmarket.R.id.llOptionPriceContainer;
        public static final int llOrderInfo = net.dravonix.ssmarket.R.id.llOrderInfo;
        public static final int llPrice = net.dravonix.ssmarket.R.id.llPrice;
        public static final int llSSDOrderInfoParent = net.dravonix.ssmarket.R.id.llSSDOrderInfoParent;
        public static final int nsvList = net.dravonix.ssmarket.R.id.nsvList;
        public static final int pvOriginPrice = net.dravonix.ssmarket.R.id.pvOriginPrice;
        public static final int pvPrice = net.dravonix.ssmarket.R.id.pvPrice;
        public static final int rlCategoryLayout = net.dravonix.ssmarket.R.id.rlCategoryLayout;
        public static final int rlColorsContainer = net.dravonix.ssmarket.R.id.rlColorsContainer;
        public static final int rlDragArea = net.dravonix.ssmarket.R.id.rlDragArea;
        public static final int rlGoodInfo = net.dravonix.ssmarket.R.id.rlGoodInfo;
        public static final int rlInfo = net.dravonix.ssmarket.R.id.rlInfo;
        public static final int rlSaleInfo = net.dravonix.ssmarket.R.id.rlSaleInfo;
        public static final int rlSizeContainer = net.dravonix.ssmarket.R.id.rlSizeContainer;
        public static final int rlVisitStore = net.dravonix.ssmarket.R.id.rlVisitStore;
        public static final int rtvOrder = net.dravonix.ssmarket.R.id.rtvOrder;
        public static final int rtvTranslate = net.dravonix.ssmarket.R.id.rtvTranslate;
        /**
         * swipeRefreshLayout is shared with Id, so a caller that switches between the two classes
         * gets the same value for this name. Names found in only one class have no counterpart in
         * the other.
         */
        public static final int swipeRefreshLayout = net.dravonix.ssmarket.R.id.swipeRefreshLayout;
        public static final int tvCannotBuySingle = net.dravonix.ssmarket.R.id.tvCannotBuySingle;
        public static final int tvCartSDD = net.dravonix.ssmarket.R.id.tvCartSDD;
        public static final int tvCartSDDDescription = net.dravonix.ssmarket.R.id.tvCartSDDDescription;
        public static final int tvCartSTO = net.dravonix.ssmarket.R.id.tvCartSTO;
        public static final int tvCartSTODescription = net.dravonix.ssmarket.R.id.tvCartSTODescription;
        public static final int tvColor = net.dravonix.ssmarket.R.id.tvColor;
        public static final int tvCount = net.dravonix.ssmarket.R.id.tvCount;
        /**
         * tvDebug exists only in id, so ResourceIds2.Id.tvDebug does not compile. Adding it to Id
         * would need its own line copying the same R field.
         */
        public static final int tvDebug = net.dravonix.ssmarket.R.id.tvDebug;
        public static final int tvFolderName = net.dravonix.ssmarket.R.id.tvFolderName;
        public static final int tvGoCart = net.dravonix.ssmarket.R.id.tvGoCart;
        public static final int tvGoToProduct = net.dravonix.ssmarket.R.id.tvGoToProduct;
        public static final int tvGoodCode = net.dravonix.ssmarket.R.id.tvGoodCode;
        public static final int tvGoodName = net.dravonix.ssmarket.R.id.tvGoodName;
        public static final int tvGoodPrice = net.dravonix.ssmarket.R.id.tvGoodPrice;
        public static final int tvGoodRegisterInfo = net.dravonix.ssmarket.R.id.tvGoodRegisterInfo;
        public static final int tvGuide = net.dravonix.ssmarket.R.id.tvGuide;
        public static final int tvInfo = net.dravonix.ssmarket.R.id.tvInfo;
        public static final int tvInquiryStock = net.dravonix.ssmarket.R.id.tvInquiryStock;
        public static final int tvMadeInCountry = net.dravonix.ssmarket.R.id.tvMadeInCountry;
        public static final int tvMainCategory = net.dravonix.ssmarket.R.id.tvMainCategory;
        public static final int tvMask = net.dravonix.ssmarket.R.id.tvMask;
        public static final int tvMixtureRate = net.dravonix.ssmarket.R.id.tvMixtureRate;
        public static final int tvProductInfo = net.dravonix.ssmarket.R.id.tvProductInfo;
        public static final int tvSalePercentage = net.dravonix.ssmarket.R.id.tvSalePercentage;
        public static final int tvSchoiceTemp = net.dravonix.ssmarket.R.id.tvSchoiceTemp;
        public static final int tvSize = net.dravonix.ssmarket.R.id.tvSize;
        public static final int tvStoreName = net.dravonix.ssmarket.R.id.tvStoreName;
        public static final int tvSubCategory = net.dravonix.ssmarket.R.id.tvSubCategory;
        public static final int tvTemp2 = net.dravonix.ssmarket.R.id.tvTemp2;
        public static final int tvTemp3 = net.dravonix.ssmarket.R.id.tvTemp3;
        public static final int tvTextBasicInfo = net.dravonix.ssmarket.R.id.tvTextBasicInfo;
        public static final int tvTextDetailSize = net.dravonix.ssmarket.R.id.tvTextDetailSize;
        /**
         * tvTitle is declared in both classes, like tvInfo and tvGoodName above. Either read gives
         * the value of the one R field both lines copy.
         */
        public static final int tvTitle = net.dravonix.ssmarket.R.id.tvTitle;
        public static final int tvZzim = net.dravonix.ssmarket.R.id.tvZzim;
        public static final int vBottomShadow = net.dravonix.ssmarket.R.id.vBottomShadow;
        public static final int vDisabledClickMask = net.dravonix.ssmarket.R.id.vDisabledClickMask;
        public static final int vDivider = net.dravonix.ssmarket.R.id.vDivider;
        public static final int vDump = net.dravonix.ssmarket.R.id.vDump;
        public static final int vLineGoodInfo = net.dravonix.ssmarket.R.id.vLineGoodInfo;
        /**
         * vbsMask ends id. With 151 fields here against 71 in Id, most of id's names have no entry
         * in Id, so check which class lists a name before reading it.
         */
        public static final int vbsMask = net.dravonix.ssmarket.R.id.vbsMask;
    }
}
