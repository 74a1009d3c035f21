/*
 * A Function2 wrapper that calls DomeMyTradeListFragment.TradeTitle with the captured fragment and
 * State, the Composer and the unboxed flags. Because it captures the State object rather than a
 * value, every call passes the same holder.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class TradeTitleLambda implements Function2 {
    private DomeMyTradeListFragment fragment;
    private State titleState;

    public TradeTitleLambda(DomeMyTradeListFragment fragment, State state) {
        this.fragment = fragment;
        this.titleState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return DomeMyTradeListFragment.TradeTitle(this.fragment, this.titleState, composer, intValue);
    }
}
