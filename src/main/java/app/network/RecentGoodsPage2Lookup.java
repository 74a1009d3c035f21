/*
 * Same pairing as RecentGoodsPage2ClassHolder: the page-two view model's name as a string plus a
 * static field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel;

public final class RecentGoodsPage2Lookup {
    static SomeRecentGoodsPage2ViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel";
}
