/*
 * Declares the member-injection entry point for the periodic password change activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity;

public interface ActivityInjector3 {

    void inject(PeriodicPasswordChangeActivity activity);
}
