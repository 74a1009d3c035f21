/*
 * Interface through which a component performs member injection into a SomeGlobalCertActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity;

public interface ActivityInjector {
    void injectActivity(SomeGlobalCertActivity activity);
}
