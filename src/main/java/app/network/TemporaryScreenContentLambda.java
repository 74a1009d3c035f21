package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity;

// Compose 내부용 람다 클래스
public final class TemporaryScreenContentLambda implements Function2 {
    private DomeMembershipReservationTemporaryActivity activity;
    private int changedFlags;

    public TemporaryScreenContentLambda(DomeMembershipReservationTemporaryActivity activity, int changedFlags) {
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeMembershipReservationTemporaryActivity.renderContent(this.activity, this.changedFlags, (Composer) composer);
    }
}
