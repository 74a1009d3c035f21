/*
 * Replays a bottom-sheet composable call. The constructor captures
 * UnsubscribeCheckBottomSheet.CheckBottomSheet's six arguments (a visibility flag, title, message
 * and three callbacks) along with the original changed and defaults bit masks. invoke repeats that
 * call with the stored values on whatever Composer it is handed, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertLambda implements Function2 {
    private boolean isVisible;

    private String title;

    private String message;

    private Function0 onConfirm;

    private Function0 onDismiss;

    private Function0 onCancel;

    private int changed;

    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isVisible = this.isVisible;
        String title = this.title;
        String message = this.message;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        Function0 onCancel = this.onCancel;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The change argument handed to invoke is cast but the stored mask is what goes on: bit 0
        // is set first, then updateChangedFlags rewrites the per-parameter bits. defaults is
        // forwarded as stored, so any parameter the first call omitted takes its default again.
        UnsubscribeCheckBottomSheet.CheckBottomSheet(isVisible, title, message, onConfirm, onDismiss, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public AlertLambda(boolean isVisible, String title, String message, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, int changed, int defaults) {
        this.isVisible = isVisible;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }
}
