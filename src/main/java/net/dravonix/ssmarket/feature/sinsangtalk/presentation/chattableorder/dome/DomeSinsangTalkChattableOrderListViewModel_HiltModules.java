/*
 * Holds a nested KeyModule with a static provide() that always returns true and reads no state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.dome;

public final class DomeSinsangTalkChattableOrderListViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
