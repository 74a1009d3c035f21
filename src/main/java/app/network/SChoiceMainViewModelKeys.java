/*
 * Holds the fully qualified name of SChoiceMainViewModel in className alongside a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainViewModel;

public final class SChoiceMainViewModelKeys {
    static SChoiceMainViewModel keepFieldType;

    public static String className =
            "net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainViewModel";
}
