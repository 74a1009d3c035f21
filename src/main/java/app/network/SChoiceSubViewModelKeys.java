/*
 * Exposes the fully qualified name of SChoiceSubViewModel as a mutable public string. The typed
 * static field ties compilation of this file to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel;

public final class SChoiceSubViewModelKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel";
    static SChoiceSubViewModel keepFieldType;
}
