/*
 * Publishes the fully qualified SomeHomePageTotalViewModel class name as a static, reassignable
 * string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel;

public final class HomePageTotalViewModelName {
    public static String name = "net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel";
    /**
     * Never assigned; it only references the view model type.
     */
    static SomeHomePageTotalViewModel keepFieldType;
}
