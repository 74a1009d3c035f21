package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity;

// TemporaryActivity 에 컴포넌트 주입을 수행하는 인터페이스
public interface TemporaryActivityInjector {
    void inject(DomeMembershipReservationTemporaryActivity activity);
}
