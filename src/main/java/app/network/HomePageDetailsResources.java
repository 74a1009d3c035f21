/*
 * Constant int identifiers for views and layouts, in two nested holder classes. Being static final
 * primitives, they are compile-time constants, so code that reads them holds a copy fixed when
 * that code was compiled.
 */
package app.network;

public final class HomePageDetailsResources {
	/**
	 * Several ids here have the same values as like-named ids in SomeDomePickResources and
	 * SpecialExhibitionWebResources, for example cvGoTop 2131427740 and swipeRefreshLayout
	 * 2131428945, so keep them in step.
	 */
	public static final class ViewIds {
		public static final int clSubContainer = 2131427629;

		public static final int cvGoTop = 2131427740;

		public static final int flFilter = 2131428024;

		public static final int ivCheck = 2131428234;

		public static final int llCaption = 2131428418;

		public static final int llClickArea = 2131428421;

		public static final int llSortFilter = 2131428471;

		/**
		 * nshMain and nshTabs are adjacent values, 2131428592 and 2131428593.
		 */
		public static final int nshMain = 2131428592;

		public static final int nshTabs = 2131428593;

		public static final int rlMessage = 2131428800;

		public static final int rvHMain = 2131428821;

		public static final int rvMain = 2131428823;

		public static final int spinKit = 2131428894;

		public static final int swipeRefreshLayout = 2131428945;

		public static final int tabs = 2131428950;

		public static final int tvMessage = 2131429304;

		public static final int tvSort = 2131429504;

		public static final int tvText = 2131429547;

		public static final int tvTitle = 2131429555;
	}

	/**
	 * The two fragment layouts are 2131624188 and 2131624189. The five viewholder layouts run
	 * consecutively from 2131624530 to 2131624534.
	 */
	public static final class LayoutIds {
		public static final int fragment_some_home_page_details = 2131624188;

		public static final int fragment_some_home_page_details_sort_filter_bottom_sheet = 2131624189;

		public static final int viewholder_some_home_page_details_bottom_sheet_sort_filter = 2131624530;

		public static final int viewholder_some_home_page_details_detailcut = 2131624531;

		public static final int viewholder_some_home_page_details_filter = 2131624532;

		public static final int viewholder_some_home_page_details_recommend_wholesale = 2131624533;

		public static final int viewholder_some_home_page_details_sort_filter = 2131624534;
	}
}
