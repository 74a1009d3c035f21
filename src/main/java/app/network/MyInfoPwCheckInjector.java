/*
 * Type the generated component is cast to so it can inject a MyInfoPwCheckActivity's members.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity;

public interface MyInfoPwCheckInjector {
    void inject(MyInfoPwCheckActivity activity);
}
