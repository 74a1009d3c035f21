package net.dravonix.ssmarket.core.ui.ad.goodsdetail;

public final class R {
    private R() {
    }
    public static final class id {
        private id() {
        }
        public static final int clContainer = 2131427562;
        public static final int cvTopInfo = 2131427797;
        public static final int ivClose = 2131428240;
        public static final int llContainer = 2131428423;
        public static final int nsMain = 2131428591;
        public static final int rvMain = 2131428823;
        public static final int tvTitle = 2131429555;
    }
    public static final class layout {
        private layout() {
        }
        public static final int fragment_some_membership_popup_ad = 2131624200;
        public static final int fragment_some_membership_premium_ad = 2131624201;
    }
}
