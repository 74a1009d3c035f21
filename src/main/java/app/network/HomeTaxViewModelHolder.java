/*
 * Holds a static DomeHomeTaxViewModel field, unset here, and that class's fully qualified name as
 * a public string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel;

public final class HomeTaxViewModelHolder {
    static DomeHomeTaxViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel";
}
