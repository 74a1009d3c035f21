/*
 * Constant integer IDs for four views and one activity layout, grouped into nested Id and Layout
 * holders.
 */
package app.network;

public final class ResourceIds38 {
	public static final class Id {
		public static final int cvGoTop = 2131427740;
		public static final int cvTopBar = 2131427796;
		public static final int rvMain = 2131428823;
		public static final int swipeRefreshLayout = 2131428945;
	}

	public static final class Layout {
		public static final int activity_some_zzim_together_goods = 2131624063;
	}
}
