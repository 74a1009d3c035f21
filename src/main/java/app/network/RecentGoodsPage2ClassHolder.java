/*
 * Pairs the page-two view model's fully qualified name, held as a string, with a static field of
 * that same type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel;

public final class RecentGoodsPage2ClassHolder {
    static SomeRecentGoodsPage2ViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel";
}
