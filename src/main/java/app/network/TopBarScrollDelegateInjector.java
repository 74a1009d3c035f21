/*
 * Declared as a MembersInjector for SomeSpecialExhibitionWebFragment. Its static helper assigns
 * the given ScrollStateListener straight to the fragment's topBarScrollDelegate field, with no
 * null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebFragment;

public final class TopBarScrollDelegateInjector implements MembersInjector<SomeSpecialExhibitionWebFragment> {
    public static void injectTopBarScrollDelegate(SomeSpecialExhibitionWebFragment instance, ScrollStateListener value) {
        instance.topBarScrollDelegate = value;
    }
}
