/*
 * Holds a public, mutable static string with the view model's fully qualified class name. It also
 * holds a package-private static field typed to that class, which stays null until something
 * assigns it.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel;

public final class ViewModelNames {
    static DomeGoodDetailSoldOutByOptionViewModel keepFieldType;

    public static String viewModelName =
            "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel";
}
