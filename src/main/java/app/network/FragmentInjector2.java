/*
 * Injection entry point that HiltDomePickSubFragment calls, with itself as the argument, at most
 * once per instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment;

public interface FragmentInjector2 {
    void inject(SomeHomeDomePickSubFragment fragment);
}
