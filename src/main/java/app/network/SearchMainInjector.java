/*
 * Injection entry point whose inject fills the dependencies of a SomeSearchMainActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public interface SearchMainInjector {
    void inject(SomeSearchMainActivity someSearchMainActivity);
}
