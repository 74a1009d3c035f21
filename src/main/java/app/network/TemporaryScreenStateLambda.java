package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity;

// Compose 내부용 람다 클래스
public final class TemporaryScreenStateLambda implements Function2 {
    private DomeMembershipReservationTemporaryActivity activity;
    private State firstState;
    private State secondState;

    public TemporaryScreenStateLambda(DomeMembershipReservationTemporaryActivity activity, State firstState, State secondState) {
        this.activity = activity;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] args = {this.activity, this.firstState, this.secondState, (Composer) composer, ((Integer) changed).intValue()};
        int seed = DispatchArgs.next();
        return (Unit) DomeMembershipReservationTemporaryActivity.dispatch(DispatchArgs.next(),
                DispatchArgs.next(), args, 1747743955, DispatchArgs.next(), -1747743953, seed);
    }
}
