/*
 * Assigns the given ScrollStateListener directly to the fragment's topBarScrollDelegate field,
 * without checking for null or for a value already set.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubFragment;

public final class SChoiceSubFragmentMembersInjector implements MembersInjector<SChoiceSubFragment> {
    public static void injectTopBarScrollDelegate(SChoiceSubFragment sChoiceSubFragment, ScrollStateListener scrollStateListener) {
        sChoiceSubFragment.topBarScrollDelegate = scrollStateListener;
    }
}
