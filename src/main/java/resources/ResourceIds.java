package resources;

/**
 * Holds integer handles for string resources, grouped under StringIds. Callers pass these numbers
 * to a resource lookup rather than holding text directly. A value only means something to the
 * resource table it was generated alongside. Carrying one across to a different build of that
 * table can resolve to another string or to none.
 */
public final class ResourceIds {

    /**
     * The string ids: the fields once written here, and every other one, are in
     * app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class Id {
        public static final int cvTrader = net.dravonix.ssmarket.R.id.cvTrader;
        public static final int flStatusContainer = net.dravonix.ssmarket.R.id.flStatusContainer;
        public static final int ivImage = net.dravonix.ssmarket.R.id.ivImage;
        public static final int ivLocationIcon = net.dravonix.ssmarket.R.id.ivLocationIcon;
        public static final int llCounts = net.dravonix.ssmarket.R.id.llCounts;
        public static final int tvGoodsCount = net.dravonix.ssmarket.R.id.tvGoodsCount;
        public static final int tvGoodsCountTitle = net.dravonix.ssmarket.R.id.tvGoodsCountTitle;
        public static final int tvLocation = net.dravonix.ssmarket.R.id.tvLocation;
        public static final int tvName = net.dravonix.ssmarket.R.id.tvName;
        public static final int tvTraderCount = net.dravonix.ssmarket.R.id.tvTraderCount;
        public static final int tvTraderCountTitle = net.dravonix.ssmarket.R.id.tvTraderCountTitle;
        public static final int vDivider = net.dravonix.ssmarket.R.id.vDivider;
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class IdRes {
        public static final int flRipple = net.dravonix.ssmarket.R.id.flRipple;
        public static final int ivLine = net.dravonix.ssmarket.R.id.ivLine;
        public static final int ivMore = net.dravonix.ssmarket.R.id.ivMore;
        public static final int tvAmount = net.dravonix.ssmarket.R.id.tvAmount;
        public static final int tvCreateDate = net.dravonix.ssmarket.R.id.tvCreateDate;
        public static final int tvStoreName = net.dravonix.ssmarket.R.id.tvStoreName;
        public static final int tvTemp1 = net.dravonix.ssmarket.R.id.tvTemp1;
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class id {
        public static final int ivCheck = net.dravonix.ssmarket.R.id.ivCheck;
        public static final int ivDelete = net.dravonix.ssmarket.R.id.ivDelete;
        public static final int ivImg = net.dravonix.ssmarket.R.id.ivImg;
        public static final int rlCheck = net.dravonix.ssmarket.R.id.rlCheck;
        public static final int rlItem = net.dravonix.ssmarket.R.id.rlItem;
        public static final int tvDebug = net.dravonix.ssmarket.R.id.tvDebug;
        public static final int tvMask1 = net.dravonix.ssmarket.R.id.tvMask1;
    }
}
