/*
 * Function3 that binds a KFunction and two State objects. For each call, it forwards them with a
 * Step, a Composer and an int to the unsubscribe step 2 activity's static stepContent and returns
 * its result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2ViewModelLambda implements Function3 {
    private KFunction function;
    private State uiState;
    private State stepState;

    public UnsubscribeStep2ViewModelLambda(KFunction function, State state, State secondState) {
        this.function = function;
        this.uiState = state;
        this.stepState = secondState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Argument order is fixed: p1 must be a Step, p2 a Composer and p3 an Integer. Other types
        // throw ClassCastException, and a null p3 throws on unboxing.
        return DomeMbsUnsubscribeStep2Activity.stepContent(
                this.function,
                this.uiState,
                this.stepState,
                (DomeMbsUnsubscribeStep2ViewModel.Step) p1,
                (Composer) p2,
                ((Integer) p3).intValue()
        );
    }
}
