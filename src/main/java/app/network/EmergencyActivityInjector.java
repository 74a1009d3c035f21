/*
 * Declares the one call that fills an EmergencyActivity's injected members.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.emergency.EmergencyActivity;

public interface EmergencyActivityInjector {
    void inject(EmergencyActivity activity);
}
