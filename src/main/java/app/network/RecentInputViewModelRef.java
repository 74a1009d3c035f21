/*
 * Holds RecentInputViewModel's fully qualified name as a string and a static field of that type
 * left unassigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputViewModel;

public final class RecentInputViewModelRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputViewModel";
    static RecentInputViewModel keepFieldType;
}
