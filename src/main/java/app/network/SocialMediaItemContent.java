/*
 * Compose content lambda that captures one social-media account model, a flag for whether it is
 * the last row, a click callback and a change-flag word. On each invocation it re-renders
 * SocialMediaSettings.SocialMediaItem with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialMediaItemContent implements Function2 {
    private SocialMediaAccountUiModel account;
    private boolean isLast;
    private Function1 onClick;
    private int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        SocialMediaAccountUiModel currentAccount = account;
        boolean lastItemFlag = isLast;
        Function1 currentOnClick = onClick;
        int changedFlags = changed;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // The argument order is account, last flag, then click callback, matching the constructor.
        // The stored flags get bit 0 set, e.g. 2 becomes 3, before updateChangedFlags adjusts
        // them.
        SocialMediaSettings.SocialMediaItem(
                currentAccount,
                lastItemFlag,
                currentOnClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public SocialMediaItemContent(SocialMediaAccountUiModel account, boolean isLast, Function1 onClick, int changed) {
        this.account = account;
        this.isLast = isLast;
        this.onClick = onClick;
        this.changed = changed;
    }
}
