/*
 * Copies Top30 resource identifiers from R under the same names. It has three layouts in the
 * nested layout class and seventeen view ids in the id class. Any constant stops compiling if its
 * R field is renamed or removed.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class Top30ResourceIds {
    public static final class layout {
        public static final int activity_dome_top30_manage = R.layout.activity_dome_top30_manage;
        public static final int dome_home_page2_item = R.layout.dome_home_page2_item;
        public static final int dome_home_page2_top = R.layout.dome_home_page2_top;
    }

    /**
     * rvMain and swipeRefreshLayout read the same R.id fields as MyTradeResourceIds, so they hold
     * identical values.
     */
    public static final class id {
        public static final int rvMain = R.id.rvMain;
        public static final int flItem = R.id.flItem;
        public static final int rlClickArea = R.id.rlClickArea;
        public static final int ivImage = R.id.ivImage;
        public static final int tvNo = R.id.tvNo;
        public static final int tvGoodsName = R.id.tvGoodsName;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvSoldOut = R.id.tvSoldOut;
        public static final int llButtons = R.id.llButtons;
        public static final int flAutoEnroll = R.id.flAutoEnroll;
        public static final int ivLine = R.id.ivLine;
        public static final int ivTop = R.id.ivTop;
        public static final int flRandomSort = R.id.flRandomSort;
        public static final int ivRemove = R.id.ivRemove;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int ivMove = R.id.ivMove;
        public static final int tvDuplicatedGoods = R.id.tvDuplicatedGoods;
    }
}
