/*
 * Declares the single injection entry point that the activity's generated component must provide
 * for the manage activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity;

/*
 * SomeSinsangCashManageActivity Injector 인터페이스
 */
public interface ManageActivityInjector2  {
    void inject(SomeSinsangCashManageActivity activity);
}
