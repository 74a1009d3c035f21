/*
 * Turns an Int index into a call to SomeCsReturnDetailActivity.onIndexSelected, passing the stored
 * activity and Compose State along with it.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public final class DetailStateLambda implements Function1 {
    private SomeCsReturnDetailActivity activity;
    private State state;

    @Override
    public final Object invoke(Object p1) {
        // Unboxing fails on a null or non-Integer argument. The static method's return value is
        // returned as is.
        return SomeCsReturnDetailActivity.onIndexSelected(activity, state, ((Integer) p1).intValue());
    }

    public DetailStateLambda(SomeCsReturnDetailActivity activity, State state) {
        this.activity = activity;
        this.state = state;
    }
}
