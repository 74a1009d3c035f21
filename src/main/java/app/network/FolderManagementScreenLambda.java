/*
 * Restart block for FolderManagementScreenKt.FolderManagementScreen. The constructor copies a
 * ZzimStoreListState, an enabled flag, sixteen callbacks and three flag words into fields, and
 * invoke replays the call with the Composer that Compose supplies. The callbacks are all raw
 * Function0 or Function1, so the field order and the call order must match the callee's parameter
 * order. A swap of two callbacks with the same arity would still compile.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FolderManagementScreenLambda implements Function2 {
    private ZzimStoreListState state;
    private boolean enabled;
    private Function0 onBack;
    private Function0 onCreate;
    private Function0 onRename;
    private Function0 onDismiss;
    private Function1 onFolderSelected;
    private Function1 onFolderLongClick;
    private Function0 onAddClick;
    private Function1 onTextChanged;
    private Function0 onConfirm;
    private Function0 onCancel;
    private Function1 onSelect;
    private Function0 onDeleteClick;
    private Function1 onItemClick;
    private Function0 onRetry;
    private Function0 onRefresh;
    private Function1 onChange;
    /**
     * With three bits per parameter after bit 0, one int holds at most ten slots, so the eighteen
     * arguments are spread over changed and changed1. flags carries the default bits.
     */
    private int changed;
    private int changed1;
    private int flags;

    /**
     * The Integer argument is ignored; the replay uses only the stored words, and invoke always
     * returns Unit.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        ZzimStoreListState state = this.state;
        boolean enabled = this.enabled;
        Function0 onBack = this.onBack;
        Function0 onCreate = this.onCreate;
        Function0 onRename = this.onRename;
        Function0 onDismiss = this.onDismiss;
        Function1 onFolderSelected = this.onFolderSelected;
        Function1 onFolderLongClick = this.onFolderLongClick;
        Function0 onAddClick = this.onAddClick;
        Function1 onTextChanged = this.onTextChanged;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function1 onSelect = this.onSelect;
        Function0 onDeleteClick = this.onDeleteClick;
        Function1 onItemClick = this.onItemClick;
        Function0 onRetry = this.onRetry;
        Function0 onRefresh = this.onRefresh;
        Function1 onChange = this.onChange;
        int changed = this.changed;
        int changed1 = this.changed1;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Only the first word gets bit 0, the bit that forces the callee to run its body. changed1
        // goes through updateChangedFlags without it.
        FolderManagementScreenKt.FolderManagementScreen(state, enabled, onBack, onCreate, onRename, onDismiss, onFolderSelected, onFolderLongClick, onAddClick, onTextChanged, onConfirm, onCancel, onSelect, onDeleteClick, onItemClick, onRetry, onRefresh, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), flags);
        return Unit.INSTANCE;
    }

    public FolderManagementScreenLambda(ZzimStoreListState state, boolean enabled, Function0 onBack, Function0 onCreate, Function0 onRename, Function0 onDismiss, Function1 onFolderSelected, Function1 onFolderLongClick, Function0 onAddClick, Function1 onTextChanged, Function0 onConfirm, Function0 onCancel, Function1 onSelect, Function0 onDeleteClick, Function1 onItemClick, Function0 onRetry, Function0 onRefresh, Function1 onChange, int changed, int changed1, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onCreate = onCreate;
        this.onRename = onRename;
        this.onDismiss = onDismiss;
        this.onFolderSelected = onFolderSelected;
        this.onFolderLongClick = onFolderLongClick;
        this.onAddClick = onAddClick;
        this.onTextChanged = onTextChanged;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDeleteClick = onDeleteClick;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }
}
