package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity;

/**
 * Injection entry point for the upload reservation activity (UploadReservationBaseActivity casts its component to it).
 */
public interface UploadReservationActivityInjector {
    void inject(DomeMembershipUploadReservationActivity activity);
}
