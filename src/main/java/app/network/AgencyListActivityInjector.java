/*
 * Declares the one injection method that fills in a SomeAgencyListActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity;

public interface AgencyListActivityInjector {
    void inject(SomeAgencyListActivity someAgencyListActivity);
}
