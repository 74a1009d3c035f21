/*
 * Holds every argument of one FabricInputPane.FabricUploadScreen call: fabric info, laundry info,
 * a keyed request, five no-argument callbacks and one selection callback. It repeats that call on
 * invoke with the Composer it receives, so the screen can be redrawn with identical inputs without
 * the caller rebuilding them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FabricUploadScreenWrapper implements Function2 {
    private FabricInfo info;
    private LaundryInfo laundry;
    private KeyedRequest request;
    private Function0 onCancel;
    private Function0 onConfirm;
    private Function0 onRetry;
    private Function0 onSave;
    private Function0 onAction;
    private Function1 onSelect;
    /**
     * Changed mask recorded from the call being repeated.
     */
    private int changed;

    public FabricUploadScreenWrapper(FabricInfo info, LaundryInfo laundry, KeyedRequest request, Function0 onCancel, Function0 onConfirm, Function0 onRetry, Function0 onSave, Function0 onAction, Function1 onSelect, int changed) {
        this.info = info;
        this.laundry = laundry;
        this.request = request;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onSave = onSave;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Copies each field to a local before the call. The argument order must match
     * FabricUploadScreen's parameter list exactly. Five of the values share the Function0 type, so
     * swapping two of them would still compile but would wire the wrong handlers.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        FabricInfo info = this.info;
        LaundryInfo laundry = this.laundry;
        KeyedRequest request = this.request;
        Function0 onCancel = this.onCancel;
        Function0 onConfirm = this.onConfirm;
        Function0 onRetry = this.onRetry;
        Function0 onSave = this.onSave;
        Function0 onAction = this.onAction;
        Function1 onSelect = this.onSelect;
        Composer composer = (Composer) composerArg;
        // The lowest bit is set on the stored mask before updateChangedFlags. The second invoke
        // argument is not used.
        int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FabricInputPane.FabricUploadScreen(info, laundry, request, onCancel, onConfirm, onRetry, onSave, onAction, onSelect, composer, composerChangedFlags);
        return Unit.INSTANCE;
    }
}
