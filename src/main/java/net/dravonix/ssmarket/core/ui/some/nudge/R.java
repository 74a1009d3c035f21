package net.dravonix.ssmarket.core.ui.some.nudge;

public final class R {

	private R() {
	}

	public static final class layout {
		public static final int some_recommend_trade_nudge_item = 2131624395;
		public static final int some_trade_recommend_nudge_bottom_sheet = 2131624404;

		private layout() {
		}
	}

	public static final class id {
		public static final int clItem = 2131427594;
		public static final int ivClose = 2131428240;
		public static final int ivDivider = 2131428253;
		public static final int ivImg = 2131428275;
		public static final int llCount = 2131428424;
		public static final int rvMain = 2131428823;
		public static final int tvGoodsCount = 2131429221;
		public static final int tvStoreAddr = 2131429516;
		public static final int tvStoreName = 2131429521;
		public static final int tvTitle = 2131429555;
		public static final int tvTradeCount = 2131429581;
		public static final int vBottomMask = 2131429628;

		private id() {
		}
	}

	public static final class drawable {
		public static final int bg_circle_26dp_primary05 = 2131230882;

		private drawable() {
		}
	}
}
