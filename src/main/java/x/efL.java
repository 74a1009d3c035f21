package x;

import net.dravonix.ssmarket.R;

/**
 * Resource ids of the cash module (layouts in {@code b}, view ids in {@code c}) that its bindings
 * name; each hands on to the app's R.
 */
public final class efL {
    private efL() {}

    public static final class b {
        private b() {}
        public static final int viewholder_some_sinsangcash_expire_item = R.layout.viewholder_some_sinsangcash_expire_item;
        public static final int viewholder_some_sinsangcash_expire_top = R.layout.viewholder_some_sinsangcash_expire_top;
    }

    public static final class c {
        private c() {}
        public static final int ivCashSymbol = R.id.ivCashSymbol;
        public static final int ivIcon = R.id.ivIcon;
        public static final int llRow = R.id.llRow;
        public static final int llTitleRow = R.id.llTitleRow;
        public static final int tvDate = R.id.tvDate;
        public static final int tvExpirePrice = R.id.tvExpirePrice;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvSavePrice = R.id.tvSavePrice;
        public static final int tvTop = R.id.tvTop;
        public static final int vLine = R.id.vLine;
    }
}
