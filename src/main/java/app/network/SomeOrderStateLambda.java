/*
 * Composable lambda that renders SomeSinsangTalkChattableOrderListFragment.Content from the
 * captured State, passing on the Composer and the change flags unboxed from the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderStateLambda implements Function2 {
    private final State state;
    
    public SomeOrderStateLambda(State state) {
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeSinsangTalkChattableOrderListFragment.Content(this.state, (Composer) composer, ((Integer) changed).intValue());
    }
}
