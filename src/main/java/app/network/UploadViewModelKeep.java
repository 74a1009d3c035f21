package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel;

// DomeMembershipUploadReservationViewModel 의 클래스 이름과 필드 타입을 보관하는 클래스
public final class UploadViewModelKeep {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel";

    static DomeMembershipUploadReservationViewModel keepFieldType;
}
