/*
 * Groups resource ids into three nested holders, all static final ints. Some get their constant in
 * the declaration and are compile-time constants. The rest are blank finals set in their holder's
 * static block, which runs once when that holder is first initialized. Within each holder the
 * names are listed in character-code order, and the values rise along the list.
 */
package app.network;

/* Resource ids used by the dome upload screens. */
public final class DomeUploadResources {

    /**
     * Drawable ids. Twelve are blank finals assigned in the static block below, and the other
     * nineteen carry their constant inline.
     */
    public static final class Drawable {
        /**
         * A constant initializer makes this a constant variable. Classes that read it get
         * 2131230883 copied in when they are compiled, so a new value here reaches them only after
         * they are recompiled. It can also serve as a switch case label.
         */
        public static final int bg_circle_b60 = 2131230883;
        /**
         * Blank final: it has no initializer, so the static block must assign it exactly once or
         * the class does not compile. Readers load it at run time, which first initializes
         * Drawable, and it cannot be a switch case label.
         */
        public static final int bg_dome_upload_photo_rounded;
        public static final int bg_g10_stroke_g20_radius_4dp = 2131230900;
        public static final int bg_g20_radius_6dp = 2131230901;
        public static final int bg_g40_radius_4dp = 2131230902;
        public static final int bg_primary04_dashed_stroke_g30_radius_6dp = 2131230958;
        public static final int bg_primary04_stroke_g20_radius_4dp = 2131230959;
        public static final int bg_primary04_stroke_g20_radius_6dp = 2131230960;
        /**
         * This field and the next two hold the consecutive values 2131231029, 2131231030 and
         * 2131231031. The middle one is set in the static block, so mixing the two forms inside a
         * run does not change the numbers.
         */
        public static final int bg_upload_photo_cannot_deletable_message = 2131231029;
        public static final int bg_upload_photo_cover_badge;
        public static final int bg_upload_photo_cover_outline = 2131231031;
        public static final int bg_white100_radius_4dp_border_pink60 = 2131231038;
        /**
         * Listed after bg_white100_radius_4dp_border_pink60 because 'e' follows 'b'. Its value,
         * 2131231131, is likewise above that field's 2131231038.
         */
        public static final int edit_text_default_selector = 2131231131;
        public static final int ic_arrow_down_16_ver01;
        public static final int ic_arrow_right_16_gray80_ver01;
        public static final int ic_arrow_right_bold_16_gray50_ver01;
        /**
         * Values need not be adjacent. 2131231384 follows ic_arrow_right_bold_16_gray50_ver01 at
         * 2131231288, a gap of 96.
         */
        public static final int ic_controller_filled_32_gray50_ver01 = 2131231384;
        public static final int ic_musticon_8_ver01;
        public static final int ic_plus_16_ver01 = 2131231582;
        public static final int ic_search_24_gray60_ver01;
        public static final int ic_star_24_gray04_ver01;
        public static final int ic_time_16_gray70_ver01;
        public static final int ic_x_16_ver01 = 2131231724;
        public static final int ic_x_circle_solid;
        public static final int img_progressbox_48_default_ver01;
        public static final int img_saveproduct_54_ver01;
        public static final int rounded_edittext = 2131232193;
        /**
         * Its value, 2131232208, sits between rounded_edittext (2131232193) and
         * selector_dome_upload_control_background (2131232234), matching its place in the list.
         */
        public static final int selector_bg_primary04_stroke_g20_radius_4dp_disabled_bg_g10_stroke_g20_radius_4dp = 2131232208;
        public static final int selector_dome_upload_control_background = 2131232234;
        public static final int selector_dome_upload_input = 2131232236;
        public static final int selector_dome_upload_select_complete_button = 2131232237;

        static {
            // Runs once during Drawable's initialization and assigns the twelve blank finals in
            // declaration order. None of them reads another field, so reordering these lines
            // changes nothing, but dropping one leaves that field unassigned and fails
            // compilation.
            bg_dome_upload_photo_rounded = 2131230891;
            bg_upload_photo_cover_badge = 2131231030;
            ic_arrow_down_16_ver01 = 2131231270;
            ic_arrow_right_16_gray80_ver01 = 2131231285;
            ic_arrow_right_bold_16_gray50_ver01 = 2131231288;
            ic_musticon_8_ver01 = 2131231549;
            ic_search_24_gray60_ver01 = 2131231624;
            ic_star_24_gray04_ver01 = 2131231655;
            ic_time_16_gray70_ver01 = 2131231693;
            ic_x_circle_solid = 2131231735;
            img_progressbox_48_default_ver01 = 2131231909;
            img_saveproduct_54_ver01 = 2131231936;
        }
    }

    /**
     * Layout ids. Every field is a blank final, so none is a compile-time constant: each read
     * loads the field at run time, and a new value here reaches readers without recompiling them.
     */
    public static final class Layout {
        public static final int actionbar_common_dome_upload_goods;
        public static final int activity_dome_upload;
        public static final int activity_dome_upload_mixture_rate;
        public static final int dialog_dome_auto_input;
        public static final int dome_upload_description_text_field;
        public static final int dome_upload_option_price_color_bottom_sheet_child_item;
        public static final int dome_upload_option_price_color_bottom_sheet_header_item;
        public static final int dome_upload_option_price_color_bottom_sheet_item;
        public static final int fragment_compose_bottom_sheet;
        public static final int fragment_dome_upload_base_bottom_sheet;
        public static final int fragment_dome_upload_fabric_bottom_sheet_content;
        public static final int fragment_dome_upload_input_category;
        public static final int fragment_dome_upload_option_price_bottom_sheet;
        public static final int fragment_dome_upload_photo;
        public static final int fragment_dome_upload_size_bottom_sheet_content;
        public static final int fragment_dome_upload_style_bottom_sheet_content;
        public static final int fragment_dome_upload_temp_saved_goods_bottom_sheet;
        public static final int fragment_image_registration_guide_bottom_sheet;
        public static final int viewholder_common_fabric_laundry_info_item;
        public static final int viewholder_dome_upload_bottom_sheet_style_item;
        public static final int viewholder_dome_upload_bottom_sheet_thick_item;
        public static final int viewholder_dome_upload_bottom_sheet_thin_item;
        public static final int viewholder_dome_upload_favorite_color_edit_color;
        public static final int viewholder_dome_upload_favorite_color_edit_title;
        public static final int viewholder_dome_upload_input_mixture_rate_item;
        public static final int viewholder_dome_upload_no_photo;
        public static final int viewholder_dome_upload_photo_item;
        public static final int viewholder_dome_upload_selected_size_list_item;

        static {
            // Assigns all 28 layout fields in declaration order. A field declared above but
            // missing here is a compile error, and so is a second assignment to the same field.
            actionbar_common_dome_upload_goods = 2131623969;
            // activity_dome_upload and activity_dome_upload_mixture_rate get the consecutive
            // values 2131624021 and 2131624022, since the shorter name sorts first as a prefix.
            activity_dome_upload = 2131624021;
            activity_dome_upload_mixture_rate = 2131624022;
            dialog_dome_auto_input = 2131624114;
            dome_upload_description_text_field = 2131624138;
            dome_upload_option_price_color_bottom_sheet_child_item = 2131624139;
            dome_upload_option_price_color_bottom_sheet_header_item = 2131624140;
            dome_upload_option_price_color_bottom_sheet_item = 2131624141;
            // The value 2131624158 is followed by a jump to 2131624167 on the next line. From
            // there, eight values run consecutively up to 2131624174.
            fragment_compose_bottom_sheet = 2131624158;
            fragment_dome_upload_base_bottom_sheet = 2131624167;
            fragment_dome_upload_fabric_bottom_sheet_content = 2131624168;
            fragment_dome_upload_input_category = 2131624169;
            fragment_dome_upload_option_price_bottom_sheet = 2131624170;
            fragment_dome_upload_photo = 2131624171;
            fragment_dome_upload_size_bottom_sheet_content = 2131624172;
            fragment_dome_upload_style_bottom_sheet_content = 2131624173;
            fragment_dome_upload_temp_saved_goods_bottom_sheet = 2131624174;
            // Skips 2131624175 after the run before it. The list keeps its name order regardless
            // of such gaps.
            fragment_image_registration_guide_bottom_sheet = 2131624176;
            viewholder_common_fabric_laundry_info_item = 2131624439;
            viewholder_dome_upload_bottom_sheet_style_item = 2131624497;
            viewholder_dome_upload_bottom_sheet_thick_item = 2131624498;
            viewholder_dome_upload_bottom_sheet_thin_item = 2131624499;
            viewholder_dome_upload_favorite_color_edit_color = 2131624500;
            viewholder_dome_upload_favorite_color_edit_title = 2131624501;
            viewholder_dome_upload_input_mixture_rate_item = 2131624502;
            viewholder_dome_upload_no_photo = 2131624503;
            viewholder_dome_upload_photo_item = 2131624504;
            viewholder_dome_upload_selected_size_list_item = 2131624505;
        }
    }

    /**
     * View ids, with 34 inline constants and 89 blank finals set in the static block. As in the
     * other holders, only the inline ones are copied into callers at compile time.
     */
    public static final class Id {
        public static final int appbar;
        public static final int blank;
        /**
         * Five inline constants in a row, clBottomContainer through clLaundry, carry the values
         * 2131427548 to 2131427596 in their declarations.
         */
        public static final int clBottomContainer = 2131427548;
        public static final int clContainer = 2131427562;
        public static final int clEmpty = 2131427574;
        public static final int clGuide = 2131427587;
        public static final int clLaundry = 2131427596;
        public static final int clSelectCate;
        /**
         * clTitleContainer comes before clickArea because ordering is by character code, where
         * uppercase 'T' precedes lowercase 'i'. The values follow suit: 2131427631, then
         * 2131427644.
         */
        public static final int clTitleContainer;
        public static final int clickArea;
        public static final int commonEmptyView;
        public static final int composeView;
        public static final int cvBottomButtons;
        public static final int cvBuySingle;
        public static final int cvColors;
        public static final int cvDescription;
        public static final int cvFabric;
        public static final int cvGoodsName;
        public static final int cvGoodsPrice;
        public static final int cvGuide;
        public static final int cvHistory;
        public static final int cvManufacturingCountry;
        public static final int cvOptionPrice;
        public static final int cvPublicOption;
        public static final int cvRoot = 2131427777;
        public static final int cvSelectCate;
        public static final int cvSize;
        public static final int cvStyle = 2131427786;
        public static final int cvTempSavedButton;
        public static final int cvUploadGuideButton;
        public static final int cvUploadReservation;
        public static final int cvVideo;
        /**
         * cvWeave precedes cv_guide_input_detail_size because 'W' sorts before '_' by character
         * code. Its value, 2131427809, is one below the next field's 2131427810.
         */
        public static final int cvWeave = 2131427809;
        public static final int cv_guide_input_detail_size;
        public static final int cv_material;
        public static final int etColorNameTextField;
        public static final int etCustomNamedSizeInput;
        public static final int etDescription = 2131427880;
        public static final int etInput;
        public static final int etPrice = 2131427889;
        public static final int etRate = 2131427890;
        public static final int fCategory = 2131427961;
        public static final int fPerfection = 2131427963;
        public static final int fPhoto = 2131427964;
        public static final int flCannotDeletableMessage;
        public static final int flCategory;
        public static final int flColorNameTextFieldLayout;
        public static final int flContainer = 2131428016;
        public static final int flContent;
        public static final int flPerfection;
        public static final int flPhoto;
        public static final int flRipple;
        public static final int flRipplePhotoEmpty;
        public static final int flRippleSelectCate;
        public static final int gridLayoutItem = 2131428129;
        public static final int ivArrow;
        public static final int ivBack;
        /**
         * ivClear is inline at 2131428238, while ivClearButton, set in the static block, is
         * 2131428239. Neighbours in value can use different initializer forms.
         */
        public static final int ivClear = 2131428238;
        public static final int ivClearButton;
        public static final int ivClose;
        public static final int ivColorChip;
        public static final int ivDelete;
        public static final int ivIcon;
        public static final int ivInfo;
        public static final int ivLaundry;
        public static final int ivNoPhotoCenter;
        public static final int ivPhoto;
        public static final int ivPositionController;
        public static final int ivRemoveButton;
        public static final int ivStar;
        public static final int ivThumbnail;
        public static final int line;
        public static final int llBackground;
        public static final int llBottomContainer;
        public static final int llButtons;
        public static final int llColorContainer;
        public static final int llContainer;
        public static final int llElasticityContainer = 2131428430;
        public static final int llItem = 2131428442;
        public static final int llLaundryContainer = 2131428444;
        public static final int llLiningContainer = 2131428445;
        public static final int llMainContainer;
        public static final int llOptionPriceContainer;
        public static final int llRateContainer;
        public static final int llSheerContainer = 2131428470;
        public static final int llThicknessContainer = 2131428478;
        public static final int nsvList;
        public static final int rvMain;
        public static final int rvSelectedList = 2131428830;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int toolbar;
        public static final int tvButton;
        public static final int tvCaption;
        public static final int tvColorName = 2131429118;
        public static final int tvComplete;
        public static final int tvConfirm;
        public static final int tvCount = 2131429135;
        public static final int tvCoverBadge;
        public static final int tvDebug;
        public static final int tvDescription;
        public static final int tvEmptyButtonText;
        public static final int tvEngineerMode;
        public static final int tvGuide;
        public static final int tvInfo;
        public static final int tvLaundry;
        public static final int tvName = 2131429314;
        public static final int tvPercent = 2131429381;
        /**
         * The five tvPriceAdd fields sort as strings, so tvPriceAdd500 comes last. 100, 1000,
         * 2000, 3000 and 500 take 2131429393 through 2131429397, in that order.
         */
        public static final int tvPriceAdd100;
        public static final int tvPriceAdd1000;
        public static final int tvPriceAdd2000;
        public static final int tvPriceAdd3000;
        public static final int tvPriceAdd500;
        public static final int tvPrimaryButton = 2131429401;
        public static final int tvSecondaryButton = 2131429479;
        public static final int tvSize = 2131429499;
        public static final int tvSizeTitle;
        public static final int tvSubTitle;
        public static final int tvTemp;
        public static final int tvTitle;
        /**
         * Keeps an inline constant while its neighbours, tvTitle and vDimLayer, are assigned in
         * the static block.
         */
        public static final int tvUploadNotice = 2131429593;
        public static final int vDimLayer;
        public static final int vDivider;
        /**
         * The last Id field, holding the highest value in the holder: 2131429674.
         */
        public static final int vSpacer = 2131429674;

        static {
            // Assigns the 89 blank finals of Id in declaration order. Adding a field without an
            // initializer means adding its assignment here too.
            appbar = 2131427448;
            blank = 2131427488;
            clSelectCate = 2131427623;
            clTitleContainer = 2131427631;
            clickArea = 2131427644;
            commonEmptyView = 2131427667;
            composeView = 2131427672;
            cvBottomButtons = 2131427717;
            cvBuySingle = 2131427721;
            cvColors = 2131427728;
            cvDescription = 2131427732;
            cvFabric = 2131427735;
            cvGoodsName = 2131427742;
            cvGoodsPrice = 2131427744;
            cvGuide = 2131427746;
            cvHistory = 2131427750;
            cvManufacturingCountry = 2131427759;
            cvOptionPrice = 2131427764;
            cvPublicOption = 2131427771;
            cvSelectCate = 2131427781;
            cvSize = 2131427783;
            cvTempSavedButton = 2131427790;
            cvUploadGuideButton = 2131427803;
            cvUploadReservation = 2131427804;
            cvVideo = 2131427805;
            cv_guide_input_detail_size = 2131427810;
            cv_material = 2131427811;
            etColorNameTextField = 2131427873;
            etCustomNamedSizeInput = 2131427878;
            etInput = 2131427884;
            flCannotDeletableMessage = 2131427998;
            flCategory = 2131428001;
            flColorNameTextFieldLayout = 2131428014;
            flContent = 2131428018;
            flPerfection = 2131428064;
            flPhoto = 2131428065;
            flRipple = 2131428077;
            flRipplePhotoEmpty = 2131428078;
            flRippleSelectCate = 2131428079;
            ivArrow = 2131428208;
            ivBack = 2131428212;
            ivClearButton = 2131428239;
            ivClose = 2131428240;
            ivColorChip = 2131428243;
            ivDelete = 2131428247;
            ivIcon = 2131428268;
            ivInfo = 2131428278;
            ivLaundry = 2131428282;
            ivNoPhotoCenter = 2131428299;
            ivPhoto = 2131428308;
            ivPositionController = 2131428314;
            ivRemoveButton = 2131428323;
            ivStar = 2131428341;
            ivThumbnail = 2131428351;
            line = 2131428395;
            llBackground = 2131428407;
            llBottomContainer = 2131428410;
            llButtons = 2131428415;
            llColorContainer = 2131428422;
            llContainer = 2131428423;
            llMainContainer = 2131428447;
            llOptionPriceContainer = 2131428449;
            llRateContainer = 2131428462;
            nsvList = 2131428595;
            rvMain = 2131428823;
            toolbar = 2131429003;
            tvButton = 2131429066;
            tvCaption = 2131429077;
            tvComplete = 2131429121;
            tvConfirm = 2131429122;
            tvCoverBadge = 2131429137;
            tvDebug = 2131429146;
            tvDescription = 2131429163;
            tvEmptyButtonText = 2131429181;
            tvEngineerMode = 2131429185;
            tvGuide = 2131429230;
            tvInfo = 2131429248;
            tvLaundry = 2131429281;
            // Follows the same string order as the declarations, so tvPriceAdd500 is assigned last
            // of the five, with 2131429397.
            tvPriceAdd100 = 2131429393;
            tvPriceAdd1000 = 2131429394;
            tvPriceAdd2000 = 2131429395;
            tvPriceAdd3000 = 2131429396;
            tvPriceAdd500 = 2131429397;
            tvSizeTitle = 2131429500;
            tvSubTitle = 2131429530;
            tvTemp = 2131429532;
            tvTitle = 2131429555;
            vDimLayer = 2131429638;
            vDivider = 2131429640;
        }
    }
}
