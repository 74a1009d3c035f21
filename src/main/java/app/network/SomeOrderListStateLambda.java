/*
 * Composable content lambda for the order list fragment that forwards the captured LazyListState,
 * State and fragment to SomeSinsangTalkChattableOrderListFragment.ListContent, along with the
 * Composer and change flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderListStateLambda implements Function2 {
    private final SomeSinsangTalkChattableOrderListFragment fragment;
    
    private final LazyListState listState;
    
    private final State state;
    
    /**
     * Takes list state, state and then fragment, the same order ListContent receives them.
     */
    public SomeOrderListStateLambda(LazyListState listState, State state, SomeSinsangTalkChattableOrderListFragment fragment) {
        this.listState = listState;
        this.state = state;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments arrive untyped; a non-Composer or non-Integer argument fails its cast
        // with ClassCastException.
        return SomeSinsangTalkChattableOrderListFragment.ListContent(this.listState, this.state, this.fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
