/*
 * Declares the call that fills a request activity's injected dependencies.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity;

public interface ActivityInjector13 {
    void inject(SomeAgencyRequestActivity agencyRequestActivity);
}
