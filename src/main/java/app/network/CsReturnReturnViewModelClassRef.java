/*
 * Pairs a static field of type SomeCsReturnReturnViewModel with that class's fully qualified name,
 * held in the public, non-final static Ref.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel;

public final class CsReturnReturnViewModelClassRef {
    static SomeCsReturnReturnViewModel keepFieldType;
    public static String Ref = "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel";
}
