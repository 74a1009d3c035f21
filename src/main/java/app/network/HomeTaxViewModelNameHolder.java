/*
 * Same content as HomeTaxViewModelHolder: a package-private static DomeHomeTaxViewModel field and
 * the class name string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel;

public final class HomeTaxViewModelNameHolder {
    static DomeHomeTaxViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel";
}
