/*
 * View and layout id constants in two nested holder classes. As static final ints they are
 * compile-time constants, so code that uses them keeps the value it was compiled with, and
 * changing a value here needs that code rebuilt to take effect.
 */
package app.network;

public final class SomeDomePickResources {
	/**
	 * cvGoTop, nshTabs, rvMain, swipeRefreshLayout and tabs have the same values as the ids with
	 * those names in HomePageDetailsResources. cvGoTop and swipeRefreshLayout also match
	 * SpecialExhibitionWebResources.
	 */
	public static final class ViewIds {
		public static final int clStore = 2131427628;

		public static final int cvBadge = 2131427713;

		public static final int cvGoTop = 2131427740;

		public static final int ivLocation = 2131428287;

		public static final int ivStore = 2131428343;

		public static final int llStoreInfo = 2131428472;

		public static final int llZiimAndAd = 2131428489;

		public static final int mivGoods = 2131428533;

		public static final int nshTabs = 2131428593;

		public static final int pager = 2131428636;

		public static final int rlClickArea = 2131428795;

		public static final int rvMain = 2131428823;

		public static final int swipeRefreshLayout = 2131428945;

		public static final int tabs = 2131428950;

		public static final int tvCaption = 2131429077;

		/**
		 * tvDebug and tvDebug2 are adjacent values, 2131429146 and 2131429147.
		 */
		public static final int tvDebug = 2131429146;

		public static final int tvDebug2 = 2131429147;

		public static final int tvGoodCount = 2131429217;

		public static final int tvGoodsCount = 2131429221;

		public static final int tvGoodsName = 2131429225;

		public static final int tvPrice = 2131429392;

		public static final int tvSoldOut = 2131429501;

		public static final int tvStore = 2131429515;

		public static final int tvStoreBuilding = 2131429518;

		public static final int tvStoreName = 2131429521;

		public static final int tvTradeCount = 2131429581;
	}

	/**
	 * The two container layouts are 2131624186 and 2131624187. The four viewholder layouts run
	 * consecutively from 2131624517 to 2131624520.
	 */
	public static final class LayoutIds {
		public static final int fragment_some_domepick_container = 2131624186;

		public static final int fragment_some_domepick_sub_container = 2131624187;

		public static final int viewholder_some_domepick_ad_store = 2131624517;

		public static final int viewholder_some_domepick_ad_store_item = 2131624518;

		public static final int viewholder_some_domepick_goods_item_2column = 2131624519;

		public static final int viewholder_some_domepick_sponsored_header = 2131624520;
	}
}
