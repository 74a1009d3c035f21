package app.network;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel;

/**
 * Holds the class name of {@link SomeHomePageTotalViewModel} and keeps its type referenced.
 */
public final class HomePageTotalViewModelHolder {

	/**
	 * The fully qualified name of the {@link SomeHomePageTotalViewModel} class.
	 */
	public static String className = "net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel";

	/**
	 * Keeps the {@link SomeHomePageTotalViewModel} type referenced.
	 */
	static SomeHomePageTotalViewModel keepFieldType;
}
