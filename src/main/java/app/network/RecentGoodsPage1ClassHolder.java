/*
 * Pairs the fully qualified name of the page-one view model, held as a string, with a static field
 * of that same class type, so both point to one class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage1ViewModel;

public final class RecentGoodsPage1ClassHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage1ViewModel";

    static SomeRecentGoodsPage1ViewModel keepFieldType;
}
