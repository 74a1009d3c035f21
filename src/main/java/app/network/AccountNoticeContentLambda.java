/*
 * Restart lambda for AccountPrivacyNotice: it stores the caller's change flags and, when the
 * composer re-invokes it with a Composer, calls AccountPrivacyNoticeComponent.AccountPrivacyNotice
 * again with those flags adjusted.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountNoticeContentLambda implements Function2 {

    private  int changed;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = this.changed;
        Composer composer = (Composer) arg0;
        Integer integer = (Integer) arg1;
        // Bit 0 is or-ed into the stored flags before updateChangedFlags runs.
        int hashCode2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        AccountPrivacyNoticeComponent.AccountPrivacyNotice(composer, hashCode2);
        return Unit.INSTANCE;
    }

    public AccountNoticeContentLambda(int i) {
        this.changed = i;
    }
}
