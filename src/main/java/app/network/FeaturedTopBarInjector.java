/*
 * Declared as a MembersInjector for SomeHomePageFeaturedFragment. Its static helper assigns the
 * given ScrollStateListener straight to the fragment's topBarScrollDelegate field, with no null
 * check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment;

public final class FeaturedTopBarInjector implements MembersInjector<SomeHomePageFeaturedFragment> {

    public static void injectTopBarScrollDelegate(SomeHomePageFeaturedFragment instance,
            ScrollStateListener value) {
        instance.topBarScrollDelegate = value;
    }
}
