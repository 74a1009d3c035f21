package x;

import net.dravonix.ssmarket.R;

/**
 * Resource ids of the chat module (layouts in {@code a}, view ids in {@code d}) that its bindings
 * name; each hands on to the app's R.
 */
public final class dvC {
    private dvC() {}

    public static final class a {
        private a() {}
        public static final int activity_opponent_order_list = R.layout.activity_opponent_order_list;
        public static final int chatting_usable_order_date_item = R.layout.chatting_usable_order_date_item;
        public static final int chatting_usable_order_item = R.layout.chatting_usable_order_item;
        public static final int chatting_usable_order_top_item = R.layout.chatting_usable_order_top_item;
    }

    public static final class d {
        private d() {}
        public static final int appbar = R.id.appbar;
        public static final int flChatStatus = R.id.flChatStatus;
        public static final int flOrderStatus = R.id.flOrderStatus;
        public static final int ivOrderThumb = R.id.ivOrderThumb;
        public static final int rvMain = R.id.rvMain;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int toolbar = R.id.toolbar;
        public static final int tvChatStatus = R.id.tvChatStatus;
        public static final int tvContent = R.id.tvContent;
        public static final int tvDate = R.id.tvDate;
        public static final int tvOrderStatus = R.id.tvOrderStatus;
        public static final int tvOrderThumbStoreName = R.id.tvOrderThumbStoreName;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvTitle = R.id.tvTitle;
    }
}
