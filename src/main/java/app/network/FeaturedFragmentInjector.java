/*
 * Declares the inject method that BaseHiltFeaturedFragment calls on its cast generated component.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment;

public interface FeaturedFragmentInjector {
    void inject(SomeHomePageFeaturedFragment fragment);
}
