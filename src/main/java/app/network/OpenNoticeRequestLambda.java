/*
 * No-argument lambda that calls the open-notice-request view model's static asInterface with an
 * empty argument array and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.support.runtime.AppRuntime;

import net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel;

public final class OpenNoticeRequestLambda implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        // AppRuntime.read runs four times: this stored call first, then the three calls inside the
        // argument list from left to right.
        int value = AppRuntime.read();
        // Routed through the view model's shared dispatcher with an empty argument list.
        return (Unit) ServiceOpenNoticeRequestViewModel.asInterface(args, 1739757033, AppRuntime.read(), AppRuntime.read(), value, AppRuntime.read(), -1739757032);
    }
}
