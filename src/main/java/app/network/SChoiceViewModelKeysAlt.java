/*
 * Duplicates SChoiceViewModelKeys: the same name string and a static field of the same type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel;

public final class SChoiceViewModelKeysAlt {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel";
    static SChoiceViewModel keepFieldType;
}
