package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity;

// TemporaryActivity 클래스의 멤버를 주입하는 클래스
public final class TemporaryActivityMembersInjector implements InstanceInjector<DomeMembershipReservationTemporaryActivity> {

    // 액티비티의 sessionChecker 필드에 전달받은 인스턴스를 설정한다.
    public static void injectSessionChecker(DomeMembershipReservationTemporaryActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
