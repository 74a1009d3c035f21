/*
 * Adapter that lets the shared composable lambda call AccountPrivacyNoticeContent, unboxing the
 * Integer change flags and passing the Composer through.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountPrivacyNoticeLambda implements Function2 {

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return AccountPrivacyNoticeSingletons.AccountPrivacyNoticeContent((Composer) arg0, ((Integer)arg1).intValue());
    }
}
