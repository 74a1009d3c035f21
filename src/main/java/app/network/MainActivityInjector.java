/*
 * Component contract used by InjectingActivityContextListener, which casts the generated component
 * to this type and injects the activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;

public interface MainActivityInjector {
    void inject(SomeMainActivity someMainActivity);
}
