package resources;

/**
 * Layout and view ids that callers read here, under the class names they use; each is the app R's
 * resource of the same name (net.dravonix.ssmarket.R, made by aapt from src/main/res).
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final class ChatReservedMessagesManagerItemLayout {
        public static final int viewholder_sinsangtalk_ad_goods = net.dravonix.ssmarket.R.layout.viewholder_sinsangtalk_ad_goods;
        public static final int viewholder_sinsangtalk_ad_text = net.dravonix.ssmarket.R.layout.viewholder_sinsangtalk_ad_text;
    }

    public static final class Layout {
        public static final int viewholder_some_inquiry_stock_answer_confirm_memo = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_answer_confirm_memo;
        public static final int viewholder_some_inquiry_stock_answer_confirm_option = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_answer_confirm_option;
        public static final int viewholder_some_inquiry_stock_answer_confirm_top = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_answer_confirm_top;
        public static final int viewholder_some_inquiry_stock_good = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_good;
        public static final int viewholder_some_inquiry_stock_order_confirm_option = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_order_confirm_option;
        public static final int viewholder_some_inquiry_stock_order_confirm_top = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_order_confirm_top;
    }

    public static final class ViewIds {
        public static final int clADTemplateContents = net.dravonix.ssmarket.R.id.clADTemplateContents;
        public static final int clChattingRoom = net.dravonix.ssmarket.R.id.clChattingRoom;
        public static final int flAdButton = net.dravonix.ssmarket.R.id.flAdButton;
        public static final int flBadge = net.dravonix.ssmarket.R.id.flBadge;
        public static final int frameLayout3 = net.dravonix.ssmarket.R.id.frameLayout3;
        public static final int ivAdGoodsImage = net.dravonix.ssmarket.R.id.ivAdGoodsImage;
        public static final int ivBadge = net.dravonix.ssmarket.R.id.ivBadge;
        public static final int ivChatProfile = net.dravonix.ssmarket.R.id.ivChatProfile;
        public static final int linearLayout = net.dravonix.ssmarket.R.id.linearLayout;
        public static final int tvAdBadge = net.dravonix.ssmarket.R.id.tvAdBadge;
        public static final int tvAdButtonText = net.dravonix.ssmarket.R.id.tvAdButtonText;
        public static final int tvAdContent = net.dravonix.ssmarket.R.id.tvAdContent;
        public static final int tvAdTitle = net.dravonix.ssmarket.R.id.tvAdTitle;
        public static final int tvChatPhoneNum = net.dravonix.ssmarket.R.id.tvChatPhoneNum;
        public static final int tvChatStoreName = net.dravonix.ssmarket.R.id.tvChatStoreName;
        public static final int tvChatTime = net.dravonix.ssmarket.R.id.tvChatTime;
        public static final int vDivider = net.dravonix.ssmarket.R.id.vDivider;
        public static final int vEmptySpace = net.dravonix.ssmarket.R.id.vEmptySpace;
    }

    public static final class id {
        public static final int clContainer = net.dravonix.ssmarket.R.id.clContainer;
        public static final int clCreateReservedMessage = net.dravonix.ssmarket.R.id.clCreateReservedMessage;
        public static final int clCustomButtonArea = net.dravonix.ssmarket.R.id.clCustomButtonArea;
        public static final int clOption = net.dravonix.ssmarket.R.id.clOption;
        public static final int clTopContents = net.dravonix.ssmarket.R.id.clTopContents;
        public static final int etContents = net.dravonix.ssmarket.R.id.etContents;
        public static final int etCount = net.dravonix.ssmarket.R.id.etCount;
        public static final int flContents = net.dravonix.ssmarket.R.id.flContents;
        public static final int flMinus = net.dravonix.ssmarket.R.id.flMinus;
        public static final int flPlus = net.dravonix.ssmarket.R.id.flPlus;
        public static final int flReservedMessagesManager = net.dravonix.ssmarket.R.id.flReservedMessagesManager;
        public static final int flSaveImage = net.dravonix.ssmarket.R.id.flSaveImage;
        public static final int frameLayout2 = net.dravonix.ssmarket.R.id.frameLayout2;
        public static final int ivChatImageView = net.dravonix.ssmarket.R.id.ivChatImageView;
        public static final int ivClose = net.dravonix.ssmarket.R.id.ivClose;
        public static final int ivCloseImageView = net.dravonix.ssmarket.R.id.ivCloseImageView;
        public static final int ivMinus = net.dravonix.ssmarket.R.id.ivMinus;
        public static final int ivMove = net.dravonix.ssmarket.R.id.ivMove;
        public static final int ivPlus = net.dravonix.ssmarket.R.id.ivPlus;
        public static final int ivRemove = net.dravonix.ssmarket.R.id.ivRemove;
        public static final int llContainer = net.dravonix.ssmarket.R.id.llContainer;
        public static final int nsvContainer = net.dravonix.ssmarket.R.id.nsvContainer;
        public static final int rlTitleContainer = net.dravonix.ssmarket.R.id.rlTitleContainer;
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int swipeRefreshLayout = net.dravonix.ssmarket.R.id.swipeRefreshLayout;
        public static final int textView2 = net.dravonix.ssmarket.R.id.textView2;
        public static final int tvAnswerInfo = net.dravonix.ssmarket.R.id.tvAnswerInfo;
        public static final int tvConfirm = net.dravonix.ssmarket.R.id.tvConfirm;
        public static final int tvContent = net.dravonix.ssmarket.R.id.tvContent;
        public static final int tvContents = net.dravonix.ssmarket.R.id.tvContents;
        public static final int tvEmptyMessage = net.dravonix.ssmarket.R.id.tvEmptyMessage;
        public static final int tvInquiryStockDate = net.dravonix.ssmarket.R.id.tvInquiryStockDate;
        public static final int tvInquiryStockNumber = net.dravonix.ssmarket.R.id.tvInquiryStockNumber;
        public static final int tvNumber = net.dravonix.ssmarket.R.id.tvNumber;
        public static final int tvOptions = net.dravonix.ssmarket.R.id.tvOptions;
        public static final int tvRemainChar = net.dravonix.ssmarket.R.id.tvRemainChar;
        public static final int tvReservedMessagesManager = net.dravonix.ssmarket.R.id.tvReservedMessagesManager;
        public static final int tvTitle = net.dravonix.ssmarket.R.id.tvTitle;
        public static final int tvTop = net.dravonix.ssmarket.R.id.tvTop;
        public static final int vDivider = net.dravonix.ssmarket.R.id.vDivider;
        public static final int vEndDivider = net.dravonix.ssmarket.R.id.vEndDivider;
    }

    public static final class layout {
        public static final int activity_chat_image_view = net.dravonix.ssmarket.R.layout.activity_chat_image_view;
        public static final int activity_chat_reserved_messages = net.dravonix.ssmarket.R.layout.activity_chat_reserved_messages;
        public static final int bottomsheet_chat_reserved_messages = net.dravonix.ssmarket.R.layout.bottomsheet_chat_reserved_messages;
        public static final int bottomsheet_chat_reserved_messsage_edit = net.dravonix.ssmarket.R.layout.bottomsheet_chat_reserved_messsage_edit;
        public static final int item_chat_reserved_messages_bottom_sheet = net.dravonix.ssmarket.R.layout.item_chat_reserved_messages_bottom_sheet;
        public static final int viewholder_chat_reserved_messages_manager_item = net.dravonix.ssmarket.R.layout.viewholder_chat_reserved_messages_manager_item;
        public static final int viewholder_some_inquiry_stock_answer_confirm_top = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_answer_confirm_top;
        public static final int viewholder_some_inquiry_stock_order_confirm_option = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_order_confirm_option;
        public static final int viewholder_some_inquiry_stock_order_confirm_top = net.dravonix.ssmarket.R.layout.viewholder_some_inquiry_stock_order_confirm_top;
    }
}
