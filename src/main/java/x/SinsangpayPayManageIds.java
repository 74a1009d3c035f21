package x;

import net.dravonix.ssmarket.R;

/** Resource ids of the pay-method management screen that its bindings name; each hands on to the app's R. */
public final class SinsangpayPayManageIds {
    private SinsangpayPayManageIds() {}

    public static final class layout {
        private layout() {}
        public static final int activity_sinsangpay_pay_manage = R.layout.activity_sinsangpay_pay_manage;
        public static final int viewholder_some_sinsangpay_pay_manage_bottom = R.layout.viewholder_some_sinsangpay_pay_manage_bottom;
    }

    public static final class id {
        private id() {}
        public static final int ivBottomLogo = R.id.ivBottomLogo;
        public static final int rvMain = R.id.rvMain;
    }
}
