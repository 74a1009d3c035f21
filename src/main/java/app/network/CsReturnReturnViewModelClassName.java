/*
 * Stores SomeCsReturnReturnViewModel's fully qualified name in a public, non-final static string
 * and declares a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel;

public final class CsReturnReturnViewModelClassName {
    public static String Name = "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel";
    static SomeCsReturnReturnViewModel keepFieldType;
}
