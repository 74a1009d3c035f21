/*
 * Holds the SomeRecommendStoreViewModel class name in a mutable public static string, together
 * with an unassigned static field of that same type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreViewModel;

public final class RecommendStoreViewModelRefHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreViewModel";
    static SomeRecommendStoreViewModel keepFieldType;
}
