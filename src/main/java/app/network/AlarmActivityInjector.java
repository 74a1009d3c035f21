/*
 * Declares a one-method contract for supplying dependencies to an AlarmActivity that already
 * exists.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity;

public interface AlarmActivityInjector {
    void inject(AlarmActivity activity);
}
