/*
 * Pairs a DomeMembershipReservationHomeActivity with two Compose State objects, and on each call
 * passes them to the activity's static stateContent along with the Composer and an int.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity;

public final class ReservationHomeContentLambda implements Function2 {
    private DomeMembershipReservationHomeActivity activity;
    private State firstState;
    private State secondState;

    public ReservationHomeContentLambda(DomeMembershipReservationHomeActivity activity, State firstState, State secondState) {
        this.activity = activity;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling wrappers, this one uses the second argument: it is unboxed as an
        // Integer, so a null throws NullPointerException and a non-Integer throws
        // ClassCastException.
        return DomeMembershipReservationHomeActivity.stateContent(this.activity, this.firstState, this.secondState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
