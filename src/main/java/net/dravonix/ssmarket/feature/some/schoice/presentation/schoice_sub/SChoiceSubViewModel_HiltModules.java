package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub;

public final class SChoiceSubViewModel_HiltModules {
    public static final class KeyModule {
        // Registers SChoiceSubViewModel in the Hilt view model key set.
        public static boolean provide() {
            // Always returns true; the entry's presence is what matters, not the value itself.
            return true;
        }
    }
}
