/*
 * Declares the injection entry point that fills a SomeCertActivity's dependencies.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertActivity;

public interface CertActivityInjector {
    void inject(SomeCertActivity someCertActivity);
}
