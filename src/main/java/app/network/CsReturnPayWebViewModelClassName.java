/*
 * Stores SomeCsReturnPayWebViewModel's fully qualified name in a public, non-final static string
 * and declares a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel;

public final class CsReturnPayWebViewModelClassName {
    public static String Name = "net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel";
    static SomeCsReturnPayWebViewModel keepFieldType;
}
