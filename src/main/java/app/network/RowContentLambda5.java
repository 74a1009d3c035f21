/*
 * Two-argument composable lambda that packs seventeen callbacks, a settings item, two int
 * identifiers and the Composer into a 21-slot array. The array goes to ComposeContentFactory.read,
 * and the result is cast to Unit, which throws if read returns anything else. The Integer second
 * argument is not placed in the array.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowContentLambda5 implements Function2 {
    private Function0 onClick;
    private Function1 onChange;
    private Function0 onFocus;
    private Function1 onInput;
    private Function0 onSubmit;
    private Function1 onDismiss;
    private Function0 onOpen;
    private Function1 onSelect;
    private Function0 onHide;
    private Function1 onExpand;
    private Function1 onCollapse;
    private Function0 onLoad;
    private Function0 onRetry;
    private Function0 onError;
    private Function1 onSuccess;
    private Function0 onReset;
    private Function0 onCancel;
    private SettingsItem settingsItem;
    private int startId;
    private int endId;

    public RowContentLambda5(Function0 onClick, Function1 onChange, Function0 onFocus, Function1 onInput,
                      Function0 onSubmit, Function1 onDismiss, Function0 onOpen,
                      Function1 onSelect, Function0 onHide, Function1 onExpand,
                      Function1 onCollapse, Function0 onLoad, Function0 onRetry,
                      Function0 onError, Function1 onSuccess, Function0 onReset,
                      Function0 onCancel, SettingsItem settingsItem, int startId, int endId) {
        this.onClick = onClick;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onInput = onInput;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onHide = onHide;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onReset = onReset;
        this.onCancel = onCancel;
        this.settingsItem = settingsItem;
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slots 0 to 16 hold the callbacks in field order, 17 the settings item, 18 and 19 the two
        // ids, and 20 the Composer, so the array is filled exactly.
        Object[] args = new Object[21];
        args[0] = this.onClick;
        args[1] = this.onChange;
        args[2] = this.onFocus;
        args[3] = this.onInput;
        args[4] = this.onSubmit;
        args[5] = this.onDismiss;
        args[6] = this.onOpen;
        args[7] = this.onSelect;
        args[8] = this.onHide;
        args[9] = this.onExpand;
        args[10] = this.onCollapse;
        args[11] = this.onLoad;
        args[12] = this.onRetry;
        args[13] = this.onError;
        args[14] = this.onSuccess;
        args[15] = this.onReset;
        args[16] = this.onCancel;
        args[17] = this.settingsItem;
        // startId and endId are boxed to Integer when stored in the Object array.
        args[18] = this.startId;
        args[19] = this.endId;
        // Only the first invoke argument is cast and stored; a non-Composer value throws
        // ClassCastException here.
        args[20] = (Composer) obj;
        int firstValue = SettlementSummary.asBinder();
        // Two asBinder results are computed before the call; two more are produced left to right
        // while read's arguments are evaluated.
        int secondValue = SettlementSummary.asBinder();
        // Arguments are packed and routed through the shared dispatcher.
        return (Unit) ComposeContentFactory.read(firstValue, SettlementSummary.asBinder(), secondValue, 1773175485, args, -1773175482, SettlementSummary.asBinder());
    }
}
