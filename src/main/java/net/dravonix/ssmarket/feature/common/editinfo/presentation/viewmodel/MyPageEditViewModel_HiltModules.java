package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel;

public final class MyPageEditViewModel_HiltModules {
    public static final class KeyModule {
        // Registers MyPageEditViewModel in the Hilt view model key set.
        public static boolean provide() {
            // Always returns true; the entry's presence is what matters, not the value itself.
            return true;
        }
    }
}
