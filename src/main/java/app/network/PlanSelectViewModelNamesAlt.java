/*
 * Holds DomeMbsPlanSelectViewModel's fully qualified class name as a public, non-final static
 * string, plus a static field of that type that is left null here.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel;

public final class PlanSelectViewModelNamesAlt {
    static DomeMbsPlanSelectViewModel keepFieldType;
    public static String viewModelName = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel";

}
