package net.dravonix.ssmarket.feature.common.gallerypick.common;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_camera_gray_900_42_n = 2131231313;
        public static final int ic_common_arr_expandmore_down_n = 2131231382;
        public static final int ic_image_56_n = 2131231447;
        public static final int ic_linecircle_filled_gray60_16 = 2131231478;
        public static final int ic_more_vert_gray_900_24_n = 2131231540;
        public static final int ic_uploadphoto_select_arr_album_n = 2131231705;
        public static final int round_rect_shape_white3 = 2131232182;
        public static final int rounded_dome_upload_hitem_frame_n = 2131232191;
        public static final int rounded_dome_upload_hitem_frame_s = 2131232192;
        public static final int selector_dome_upload_hitem_frame = 2131232235;
        public static final int selector_radio_common_1 = 2131232256;
    }

    public static final class id {
        private id() {}

        public static final int clickArea = 2131427644;
        public static final int cvTooltip = 2131427793;
        public static final int dragContentView = 2131427841;
        public static final int emptyView = 2131427860;
        public static final int fListContainer = 2131427962;
        public static final int fSelectBottom = 2131427965;
        public static final int flCancel = 2131427997;
        public static final int flContainer = 2131428016;
        public static final int flContainerBasic = 2131428017;
        public static final int flGalleryRow = 2131428026;
        public static final int flItem = 2131428043;
        public static final int flListContainer = 2131428047;
        public static final int flProgress = 2131428068;
        public static final int flSelectBottom = 2131428082;
        public static final int galleryImg = 2131428112;
        public static final int galleryView = 2131428113;
        public static final int ivCheck = 2131428234;
        public static final int ivCircle = 2131428237;
        public static final int ivDelete = 2131428247;
        public static final int ivImage = 2131428269;
        public static final int ivMask = 2131428290;
        public static final int ivMore = 2131428295;
        public static final int ivRadio = 2131428318;
        public static final int ivUnderLine = 2131428362;
        public static final int llChangeAlbum = 2131428419;
        public static final int llContainer = 2131428423;
        public static final int llDown = 2131428429;
        public static final int llRightMenu = 2131428465;
        public static final int menuView = 2131428526;
        public static final int rlBackground = 2131428792;
        public static final int rvMain = 2131428823;
        public static final int rvMainBasic = 2131428825;
        public static final int spinKit = 2131428894;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int title_go_to_image_permission_by_settings = 2131428998;
        public static final int title_sort = 2131428999;
        public static final int topView = 2131429008;
        public static final int tvAlbumTitle = 2131429042;
        public static final int tvCancel = 2131429075;
        public static final int tvCancelButton = 2131429076;
        public static final int tvComplete = 2131429121;
        public static final int tvContent = 2131429125;
        public static final int tvCount = 2131429135;
        public static final int tvCountWithCaption = 2131429136;
        public static final int tvEmptyMessage = 2131429182;
        public static final int tvEmptyTitle = 2131429183;
        public static final int tvGalleryCount = 2131429210;
        public static final int tvGalleryName = 2131429211;
        public static final int tvPartitionTitle = 2131429376;
        public static final int tvProfileWarningMessage = 2131429404;
        public static final int tvProgressInfo = 2131429405;
        public static final int tvRightButton = 2131429461;
        public static final int tvTitle = 2131429555;
        public static final int vFrame = 2131429654;
        public static final int vMask = 2131429664;
        public static final int zoomView = 2131429734;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_gallery_pick = 2131624024;
        public static final int customview_gallery_view = 2131624098;
        public static final int fragment_photo_grid = 2131624179;
        public static final int fragment_sort_option_bottom_sheet = 2131624212;
        public static final int viewholder_album_list_item = 2131624422;
        public static final int viewholder_photo_grid_camera = 2131624510;
        public static final int viewholder_photo_grid_item = 2131624511;
        public static final int viewholder_selected_photo_list_item = 2131624514;
        public static final int viewholder_sort_option_bottom_sheet_bottom_buttons = 2131624601;
        public static final int viewholder_sort_option_bottom_sheet_divider = 2131624602;
        public static final int viewholder_sort_option_bottom_sheet_item = 2131624603;
        public static final int viewholder_sort_option_bottom_sheet_top_title = 2131624604;
    }

    public static final class menu {
        private menu() {}

        public static final int dome_gallery_pick = 2131755008;
    }
}
