package app.network;

import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel;

/**
 * Holds the class name of {@link SomeStoreStyleManagementViewModel} and keeps its type referenced.
 */
public final class StoreStyleViewModelRef {

	/**
	 * The fully qualified name of the {@link SomeStoreStyleManagementViewModel} class.
	 */
	public static String className = "net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel";

	/**
	 * Keeps the {@link SomeStoreStyleManagementViewModel} type referenced.
	 */
	static SomeStoreStyleManagementViewModel keepFieldType;
}
