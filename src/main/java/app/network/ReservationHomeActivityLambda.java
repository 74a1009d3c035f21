/*
 * Binds a DomeMembershipReservationHomeActivity and an int, and forwards both with the first
 * argument, cast to Composer, to the activity's static rootContent. It returns that call's result
 * and never reads the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity;

public final class ReservationHomeActivityLambda implements Function2 {
    private DomeMembershipReservationHomeActivity activity;
    private int value;

    public ReservationHomeActivityLambda(DomeMembershipReservationHomeActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeMembershipReservationHomeActivity.rootContent(this.activity, this.value, (Composer) obj);
    }
}
