/*
 * Callback for the QR bottom sheet content. It keeps the enabled flag, both click callbacks and
 * the two flag words. When the runtime supplies a Composer as the first argument, it calls
 * SomeStoreQrBottomSheetContent again with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SomeStoreQrBottomSheetUpdater implements Function2 {
    private boolean enabled;
    private Function0 onPrimaryClick;
    private Function0 onSecondaryClick;
    private int changed;
    private int extraFlags;

    public SomeStoreQrBottomSheetUpdater(
            boolean enabled,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            int changed,
            int extraFlags
    ) {
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = this.enabled;
        Function0 onPrimaryClick = this.onPrimaryClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        // OR with 1 forces bit 0 on before the runtime adjusts the flags, so 2 becomes 3.
        // extraFlags is left as captured.
        int changedUpdated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SomeStoreQrBottomSheet.SomeStoreQrBottomSheetContent(
                enabled, onPrimaryClick, onSecondaryClick, (Composer) p1, changedUpdated, extraFlags);
        return Unit.INSTANCE;
    }
}
