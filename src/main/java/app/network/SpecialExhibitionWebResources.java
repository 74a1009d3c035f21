/*
 * View and layout id constants; cvGoTop and swipeRefreshLayout hold the same values as the ids of
 * those names in the two other resource holders.
 */
package app.network;

public final class SpecialExhibitionWebResources {
	public static final class ViewIds {
		public static final int cvGoTop = 2131427740;

		public static final int swipeRefreshLayout = 2131428945;

		public static final int webView = 2131429713;
	}

	public static final class LayoutIds {
		public static final int fragment_some_special_exhibition_webview_nested = 2131624208;
	}
}
