/*
 * Static member-injection helper that assigns a ScrollStateListener to the topBarScrollDelegate
 * field of an SChoiceMainFragment; it keeps no state.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment;

public final class SChoiceMainTopBarInjector implements MembersInjector<SChoiceMainFragment> {
    public static void injectMembers(SChoiceMainFragment instance, ScrollStateListener value) {
        instance.topBarScrollDelegate = value;
    }
}
