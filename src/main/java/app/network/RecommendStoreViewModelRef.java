/*
 * Holds the SomeRecommendStoreViewModel class name in a mutable public static string, beside an
 * unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreViewModel;

public final class RecommendStoreViewModelRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreViewModel";
    static SomeRecommendStoreViewModel keepFieldType;
}
