/*
 * Keeps DomeCounterViewModel's fully qualified class name in a public string and declares a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel;

public final class DomeCounterViewModelRefHolder {
    public static String viewModelName = "net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel";
    static DomeCounterViewModel keepFieldType;
}
