/*
 * Pairs a field of type SomeCsReturnPayWebViewModel with that class's fully qualified name, held
 * in the public, non-final static Ref.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel;

public final class CsReturnPayWebViewModelClassRef {
    static SomeCsReturnPayWebViewModel keepFieldType;
    public static String Ref = "net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel";
}
