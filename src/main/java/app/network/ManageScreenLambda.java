/*
 * Captures all arguments of a CreditManageScreenKt.CreditManageScreen call, the list state, the
 * sheet flag, nine callbacks and three flag words, so invoke can rerun the call with a fresh
 * Composer. The Integer argument of invoke is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageScreenLambda
    implements Function2<Composer, Integer, Unit> {
    private Function0 onManualInput;
    private Function0 onTimeClick;
    private int changed;
    private int changedDefault;
    private boolean showSheet;
    private int defaultsFlags;
    private ReceiptListState state;
    private Function0 onGallery;
    private Function0 onClose;
    /**
     * Receives a Long per the constructor type but is stored as a raw Function1.
     */
    private Function1 onDateChanged;
    private Function0 onDismiss;
    private Function0 onCamera;
    private Function0 onDelete;
    private Function0 onSave;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // Both changed and changedDefault go through updateChangedFlags, changed after having its
        // low bit set (e.g. 4 becomes 5) and changedDefault as stored; defaultsFlags is passed
        // raw.
        CreditManageScreenKt.CreditManageScreen(state, showSheet,
            onDismiss, onCamera, onGallery, onSave, onDelete, onClose,
                                                onDateChanged, onTimeClick, onManualInput,
                                                arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedDefault),
                                                defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches the call in invoke, so a new argument must be added at the same
     * position in both.
     */
    public ManageScreenLambda(ReceiptListState $state, boolean $showSheet,
                              Function0<Unit> $onDismiss, Function0<Unit> $onCamera,
                              Function0<Unit> $onGallery, Function0<Unit> $onSave,
                              Function0<Unit> $onDelete, Function0<Unit> $onClose,
                              Function1<? super Long, Unit> $onDateChanged,
                              Function0<Unit> $onTimeClick,
                              Function0<Unit> $onManualInput, int $changed, int $changedDefault,
                              int $defaultsFlags) {
        this.state = $state;
        this.showSheet = $showSheet;
        this.onDismiss = $onDismiss;
        this.onCamera = $onCamera;
        this.onGallery = $onGallery;
        this.onSave = $onSave;
        this.onDelete = $onDelete;
        this.onClose = $onClose;
        this.onDateChanged = $onDateChanged;
        this.onTimeClick = $onTimeClick;
        this.onManualInput = $onManualInput;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
        this.defaultsFlags = $defaultsFlags;
    }
}
