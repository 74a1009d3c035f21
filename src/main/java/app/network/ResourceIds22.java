/*
 * Groups int constants into four nested classes, Dimen, Drawable2, Id and Layout2, each giving a
 * name a fixed hexadecimal value. Nothing here computes or checks the values; they are plain
 * literals. Within each nested class the entries run in case-sensitive ASCII name order with
 * strictly ascending values, and each class uses its own upper 16 bits, so no value repeats
 * anywhere in the file. The compiler does not enforce that order, so an added or edited entry can
 * break it without any error.
 */
package app.network;

/**
 * Holds only nested classes and no state. Since every field is a public static final int set from
 * a constant, the compiler copies values into the classes that use them, so an edited value
 * reaches those classes only when they are recompiled; the same rule lets these names serve as
 * switch case labels.
 */
public final class ResourceIds22 {
    /**
     * Five values sharing the upper half 0x7f13 and running without a gap from 0x0002 to 0x0006.
     * The suffix maps linearly: benefits_container_n equals 0x7f130001 + n, so
     * benefits_container_3 is 0x7f130001 + 3 = 0x7f130004.
     */
    public static final class Dimen {
        public static final int benefits_container_1 = 0x7f130002;
        public static final int benefits_container_2 = 0x7f130003;
        public static final int benefits_container_3 = 0x7f130004;
        public static final int benefits_container_4 = 0x7f130005;
        public static final int benefits_container_5 = 0x7f130006;
    }

    /**
     * Every value begins with 0x7f08, and the lower half climbs with name order from 0x0099 for
     * the first entry to 0x0601 for the last. Gaps are common, for example 0x00a9 to 0x00ac, so
     * names next to each other are often not numbers next to each other.
     */
    public static final class Drawable2 {
        public static final int bg_00ffffff_eaeaea_radius_10dp_border = 0x7f080099;
        public static final int bg_circle_primary01 = 0x7f0800a9;
        public static final int bg_ebebeb_eaeaea_radius_10dp_border = 0x7f0800ac;
        public static final int bg_ffffff_eaeaea_radius_10dp_border = 0x7f0800b0;
        public static final int bg_gray100_radius_4dp = 0x7f0800c6;
        /**
         * bg_gray100_radius_4dp sorts before this entry because the character 0 sorts below the
         * underscore in ASCII, and its value 0x00c6 is lower to match.
         */
        public static final int bg_gray10_radius_4dp_strock_gray20 = 0x7f0800ca;
        public static final int bg_gray10_radius_top_10dp = 0x7f0800ce;
        public static final int bg_my_goods_folder = 0x7f0800dd;
        /**
         * The plain and _selected folder backgrounds take adjacent values, 0x00dd and 0x00de.
         */
        public static final int bg_my_goods_folder_selected = 0x7f0800de;
        public static final int bg_oval_gray50 = 0x7f0800e4;
        public static final int bg_radius_4_efefef_solid = 0x7f080105;
        public static final int bg_radius_9_ff5252_solid = 0x7f080121;
        public static final int bg_transparent_radius_10dp_border_gray20 = 0x7f080132;
        public static final int bg_transparent_stroke_gray30_circle = 0x7f080134;
        public static final int bg_white100_radius_10dp = 0x7f08013a;
        public static final int bg_white100_radius_10dp_border_gray20 = 0x7f08013b;
        public static final int blank_dot = 0x7f080146;
        public static final int chat_sending_progress = 0x7f08015d;
        /**
         * dot, dot_1, dot_2 and download form an unbroken run, 0x0197 to 0x019a, so a name sorting
         * between two of them has no free value left that keeps the order ascending.
         */
        public static final int dot = 0x7f080197;
        public static final int dot_1 = 0x7f080198;
        public static final int dot_2 = 0x7f080199;
        public static final int download = 0x7f08019a;
        public static final int ic_alarm_24_ver01 = 0x7f080211;
        public static final int ic_arrow_left_10_n = 0x7f08022c;
        public static final int ic_arrow_right_24_ver01 = 0x7f080237;
        public static final int ic_cancel_grey_24 = 0x7f080253;
        public static final int ic_close_32_n_white = 0x7f080292;
        public static final int ic_copyl_gray_900_24 = 0x7f080299;
        public static final int ic_cscenter_24_ver01 = 0x7f08029b;
        public static final int ic_exit_24_ver01 = 0x7f0802b5;
        public static final int ic_frequentchat_gray_900_24 = 0x7f0802c7;
        public static final int ic_info_24_gray100_ver01 = 0x7f0802dd;
        public static final int ic_info_circle_red_800_24_n = 0x7f0802e2;
        public static final int ic_movelist_gray_800_24 = 0x7f080337;
        public static final int ic_plus_gray_900_16 = 0x7f080364;
        public static final int ic_repeat_gray_800_24_n = 0x7f08037f;
        public static final int ic_setting_gray_900_24_n = 0x7f080390;
        public static final int ic_some_file_text_gray_800_24_n = 0x7f080399;
        public static final int ic_speechbubble_black_24_n = 0x7f0803a0;
        public static final int ic_stockanswer_purple_24 = 0x7f0803b3;
        public static final int ic_stockcheck_pink_24 = 0x7f0803b6;
        public static final int ic_trash_24_pink60_ver01 = 0x7f0803d1;
        /**
         * The three icon_chat_ entries take 0x03fc to 0x03fe, and image_error follows at 0x0400,
         * so 0x03ff is skipped.
         */
        public static final int icon_chat_camera = 0x7f0803fc;
        public static final int icon_chat_image = 0x7f0803fd;
        public static final int icon_chat_phone = 0x7f0803fe;
        public static final int image_error = 0x7f080400;
        /**
         * The step from 0x0400 to 0x0524 is the widest gap between neighbouring values in this
         * class.
         */
        public static final int massage_no_image = 0x7f080524;
        public static final int oval_222222_size24 = 0x7f08056c;
        public static final int selector_00ffffff_selected_ebebeb = 0x7f0805ca;
        public static final int selector_ffffff_selected_ebebeb = 0x7f0805f0;
        public static final int selector_folder_item_bg = 0x7f0805f2;
        public static final int selector_radius_10_ffffff_selected_ebebeb_coner_eaeaea = 0x7f080601;
    }

    /**
     * Every value begins with 0x7f0b, rising from 0x0078 for appbar to 0x0924 for
     * vReadOpponentMarker. Names follow case-sensitive ASCII order, so clChatRoomLogout comes
     * before clChattingRoom because uppercase R sorts below lowercase t.
     */
    public static final class Id {
        public static final int appbar = 0x7f0b0078;
        public static final int chatOrderTemplate = 0x7f0b00d2;
        public static final int chatUpdateTemplate = 0x7f0b00d3;
        public static final int clChatLongTextContents = 0x7f0b00e5;
        public static final int clChatProfile = 0x7f0b00e6;
        public static final int clChatRoomLogout = 0x7f0b00e7;
        public static final int clChattingRoom = 0x7f0b00e8;
        public static final int clCreateFrequentlyUsedMessage = 0x7f0b00ed;
        public static final int clDetailButton = 0x7f0b00f2;
        public static final int clFolder = 0x7f0b00fa;
        public static final int clInfo = 0x7f0b0109;
        public static final int clReadAll = 0x7f0b0121;
        public static final int clUnknownTemplateContents = 0x7f0b0138;
        public static final int composeView = 0x7f0b0158;
        public static final int coordinatorlayout = 0x7f0b016b;
        public static final int cvChatBottom = 0x7f0b018d;
        public static final int cvChatProfile = 0x7f0b018e;
        public static final int cvEmptyChat = 0x7f0b0195;
        public static final int cvGoTop = 0x7f0b019c;
        public static final int cvInactiveTag = 0x7f0b01a9;
        public static final int cvOrderFirstImage = 0x7f0b01b5;
        public static final int cvOrderSecondImage = 0x7f0b01b6;
        public static final int cvReceipt = 0x7f0b01bf;
        public static final int cvSearchBar = 0x7f0b01c3;
        public static final int cvTabBar = 0x7f0b01cc;
        public static final int cvTopBar = 0x7f0b01d4;
        public static final int etContents = 0x7f0b0223;
        public static final int fabTop = 0x7f0b027e;
        public static final int flBadge = 0x7f0b029c;
        /**
         * flChatContentImage through flChatTemplatePreView take six consecutive values, 0x02a3 to
         * 0x02a8.
         */
        public static final int flChatContentImage = 0x7f0b02a3;
        public static final int flChatCreditTemplate = 0x7f0b02a4;
        public static final int flChatLine = 0x7f0b02a5;
        public static final int flChatOrderTemplate = 0x7f0b02a6;
        public static final int flChatRoot = 0x7f0b02a7;
        public static final int flChatTemplatePreView = 0x7f0b02a8;
        public static final int flContents = 0x7f0b02b3;
        public static final int flGoToUpdate = 0x7f0b02be;
        public static final int flTagContainer = 0x7f0b02f9;
        /**
         * The three flViewMore entries stay consecutive across a 0x100 boundary: 0x02ff, then
         * 0x0300 and 0x0301.
         */
        public static final int flViewMoreInquiryStock = 0x7f0b02ff;
        public static final int flViewMoreOrder = 0x7f0b0300;
        public static final int flViewMoreText = 0x7f0b0301;
        /**
         * frameLayout and frameLayout2 take adjacent values, 0x0309 and 0x030a, as do textView and
         * textView2 at 0x0671 and 0x0672.
         */
        public static final int frameLayout = 0x7f0b0309;
        public static final int frameLayout2 = 0x7f0b030a;
        public static final int ivBadge = 0x7f0b0376;
        public static final int ivChatContentImage = 0x7f0b0387;
        public static final int ivChatProfile = 0x7f0b0388;
        public static final int ivClose = 0x7f0b0390;
        public static final int ivCloseChatTemplatePreview = 0x7f0b0391;
        public static final int ivDetailButtonIcon = 0x7f0b0398;
        public static final int ivIcon = 0x7f0b03ac;
        public static final int ivMove = 0x7f0b03c8;
        public static final int ivProgressSendingMessage = 0x7f0b03dd;
        public static final int ivRemove = 0x7f0b03e2;
        public static final int llChatting = 0x7f0b0444;
        public static final int llDeleteMessage = 0x7f0b044a;
        public static final int llFailSendMessage = 0x7f0b0450;
        public static final int llHeader = 0x7f0b0457;
        public static final int llOrderFirst = 0x7f0b0464;
        public static final int llOrderSecond = 0x7f0b0466;
        public static final int llOrderStateChangedNoticeWrapper = 0x7f0b0467;
        public static final int llOrderStoreNameLayout = 0x7f0b0468;
        public static final int llOrderThroughAgencyGuideWrapper = 0x7f0b0469;
        public static final int llRootView = 0x7f0b0472;
        public static final int llSendingMessage = 0x7f0b0475;
        public static final int pager = 0x7f0b051c;
        public static final int pbChat = 0x7f0b0525;
        public static final int previewChatOrderTemplate = 0x7f0b057b;
        public static final int rvMain = 0x7f0b05d7;
        public static final int smlChatRoomItem = 0x7f0b0613;
        public static final int swipeRefreshLayout = 0x7f0b0651;
        public static final int textView = 0x7f0b0671;
        public static final int textView2 = 0x7f0b0672;
        public static final int toolbar = 0x7f0b068b;
        /**
         * The tvChat entries run consecutively from 0x06ed to 0x06f7, except that 0x06f2 is
         * skipped between tvChatRoomLogout and tvChatSenderName.
         */
        public static final int tvChatContents = 0x7f0b06ed;
        public static final int tvChatDate = 0x7f0b06ee;
        public static final int tvChatLongTextContents = 0x7f0b06ef;
        public static final int tvChatNewBadge = 0x7f0b06f0;
        public static final int tvChatRoomLogout = 0x7f0b06f1;
        public static final int tvChatSenderName = 0x7f0b06f3;
        public static final int tvChatStoreName = 0x7f0b06f4;
        public static final int tvChatTextContents = 0x7f0b06f5;
        public static final int tvChatTime = 0x7f0b06f6;
        public static final int tvChatUnread = 0x7f0b06f7;
        public static final int tvConfirm = 0x7f0b0702;
        public static final int tvContent = 0x7f0b0705;
        public static final int tvContents = 0x7f0b070d;
        public static final int tvCreatedCredit = 0x7f0b0713;
        public static final int tvCreatedCreditLabel = 0x7f0b0714;
        public static final int tvDate = 0x7f0b0718;
        public static final int tvDeleteUser = 0x7f0b071f;
        public static final int tvDetailButtonText = 0x7f0b072d;
        public static final int tvFolderIcon = 0x7f0b0755;
        public static final int tvInquiryStockDate = 0x7f0b078f;
        public static final int tvInquiryStockMessage = 0x7f0b0790;
        public static final int tvInquiryStockNumber = 0x7f0b0791;
        /**
         * The four tvItem entries take 0x0798 to 0x079b, ordered First before Second and Name
         * before Options.
         */
        public static final int tvItemFirstName = 0x7f0b0798;
        public static final int tvItemFirstOptions = 0x7f0b0799;
        public static final int tvItemSecondName = 0x7f0b079a;
        public static final int tvItemSecondOptions = 0x7f0b079b;
        public static final int tvMemo = 0x7f0b07b3;
        public static final int tvNewChatMessageNotice = 0x7f0b07c6;
        public static final int tvNumber = 0x7f0b07da;
        public static final int tvOrderDate = 0x7f0b07ea;
        public static final int tvOrderDeliveryType = 0x7f0b07ec;
        public static final int tvOrderNumber = 0x7f0b07f1;
        public static final int tvOrderPayType = 0x7f0b07f2;
        public static final int tvOrderStateChangedNoticeMessage = 0x7f0b07f8;
        public static final int tvOrderStoreName = 0x7f0b07fb;
        /**
         * tvOrderThroughAgencyGuide, tvOrderTotalCount and tvOrderTotalPrice take three
         * consecutive values, 0x07fc to 0x07fe.
         */
        public static final int tvOrderThroughAgencyGuide = 0x7f0b07fc;
        public static final int tvOrderTotalCount = 0x7f0b07fd;
        public static final int tvOrderTotalPrice = 0x7f0b07fe;
        public static final int tvReadAll = 0x7f0b0822;
        public static final int tvRemainChar = 0x7f0b0843;
        public static final int tvRoomName = 0x7f0b0857;
        public static final int tvTitle = 0x7f0b08b3;
        public static final int tvTotalCredit = 0x7f0b08bb;
        public static final int tvTotalCreditLabel = 0x7f0b08bc;
        public static final int tvViewMoreInquiryStock = 0x7f0b08db;
        public static final int vChatLine = 0x7f0b0901;
        public static final int vDivider = 0x7f0b0908;
        public static final int vEmptySpace = 0x7f0b0911;
        public static final int vHorizontalDivider = 0x7f0b0918;
        public static final int vReadOpponentMarker = 0x7f0b0924;
    }

    /**
     * Every value begins with 0x7f0e, ranging from 0x0031 to 0x01f1; the first four activity_
     * entries take 0x0031 to 0x0034 with no gap.
     */
    public static final class Layout2 {
        public static final int activity_chat = 0x7f0e0031;
        public static final int activity_chat_frequently_used_message_manager = 0x7f0e0032;
        public static final int activity_chat_text_view = 0x7f0e0033;
        public static final int activity_chatting_list = 0x7f0e0034;
        public static final int activity_dome_sinsang_talk_search_result = 0x7f0e0051;
        public static final int activity_some_sinsang_talk_search_result = 0x7f0e0078;
        public static final int bottomsheet_chat_frequently_used_message_edit = 0x7f0e0087;
        public static final int chat_order_template = 0x7f0e0093;
        public static final int chatting_room_item = 0x7f0e0094;
        public static final int common_chatting_list_fragment = 0x7f0e009b;
        public static final int fragment_compose_bottom_sheet = 0x7f0e00de;
        /**
         * The eleven viewholder_chat_ entries run without a gap from 0x01e7 to 0x01f1: 0x01f1
         * minus 0x01e7 is 10 steps, which covers 11 names.
         */
        public static final int viewholder_chat_credit_template = 0x7f0e01e7;
        public static final int viewholder_chat_date = 0x7f0e01e8;
        public static final int viewholder_chat_expired_ad_template = 0x7f0e01e9;
        public static final int viewholder_chat_frequently_used_message_manager_item = 0x7f0e01ea;
        public static final int viewholder_chat_image = 0x7f0e01eb;
        public static final int viewholder_chat_inquiry_stock_template = 0x7f0e01ec;
        public static final int viewholder_chat_order_template = 0x7f0e01ed;
        public static final int viewholder_chat_order_update_template = 0x7f0e01ee;
        public static final int viewholder_chat_text = 0x7f0e01ef;
        public static final int viewholder_chat_unknown_template = 0x7f0e01f0;
        /**
         * This is the highest value in the class, so any name added after it in ASCII order needs
         * a value above 0x01f1 to keep the order ascending.
         */
        public static final int viewholder_chat_unread_line = 0x7f0e01f1;
    }
}
