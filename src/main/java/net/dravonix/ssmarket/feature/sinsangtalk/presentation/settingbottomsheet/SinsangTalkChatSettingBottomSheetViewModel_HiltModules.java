/*
 * Holds a nested KeyModule with one static provide() that always returns true and needs no input.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.settingbottomsheet;

public final class SinsangTalkChatSettingBottomSheetViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
