/*
 * Declares a single operation, inject, which takes the DomeMbsPlanSelectActivity instance to fill.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity;

public interface PlanSelectActivityInjector {
    void inject(DomeMbsPlanSelectActivity activity);
}
