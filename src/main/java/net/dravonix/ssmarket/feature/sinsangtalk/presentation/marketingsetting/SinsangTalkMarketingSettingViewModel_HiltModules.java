/*
 * Holds a nested KeyModule whose provide() always returns true and takes no input.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.marketingsetting;

public final class SinsangTalkMarketingSettingViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
