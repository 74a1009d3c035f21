/*
 * Holds a nested KeyModule whose static provide() always returns true, keeping no state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist;

public final class ChatRoomListViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
