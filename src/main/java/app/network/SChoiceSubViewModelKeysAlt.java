/*
 * Holds the same name string and typed field as SChoiceSubViewModelKeys, declared in the same
 * order.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel;

public final class SChoiceSubViewModelKeysAlt {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel";
    static SChoiceSubViewModel keepFieldType;
}
