/*
 * Exposes the fully qualified name of SChoiceViewModel as a mutable string, next to a static field
 * of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel;

public final class SChoiceViewModelKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel";
    static SChoiceViewModel keepFieldType;
}
