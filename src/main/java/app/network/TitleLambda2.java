/*
 * A Function2 wrapper that calls DomeMyTradeListFragment.Header with the captured fragment, the
 * Composer and the unboxed Integer flags. It returns whatever Header returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TitleLambda2 implements Function2 {
    private DomeMyTradeListFragment fragment;

    public TitleLambda2(DomeMyTradeListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return DomeMyTradeListFragment.Header(this.fragment, composer, intValue);
    }
}
