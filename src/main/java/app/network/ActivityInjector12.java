/*
 * Declares the injection entry point that fills in the dependencies of the delete-user activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity;

public interface ActivityInjector12 {
    void inject(SinsangPayDeleteUserActivity sinsangPayDeleteUserActivity);
}
