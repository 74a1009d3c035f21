package app.network;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel;

// Holds the view model's class name as a lookup key.
public final class IntroViewModelNameHolderB {
    /**
     * Kept as a string so the view model can be looked up by name; it must match the class's full
     * name.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel";
    static IntroViewModel keepFieldType;
}
