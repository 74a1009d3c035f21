/*
 * Function2 that captures a full set of gallery screen inputs: state, enabled flag, five
 * callbacks, and the changed and default flags. On invoke it bundles them with the Composer into
 * an array and dispatches through CreditOcrGalleryScreenKt.invokeWithKeys, using four BR.groupKey
 * values and two fixed constants.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.rankrolling.BR;

public final class LargeContentLambda implements Function2 {

    private GalleryState state;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onDismiss;
    private Function1 onSelect;
    private Function1 onConfirm;
    private int changed;
    private int flags;

    public LargeContentLambda(GalleryState pState, boolean pEnabled, Function0 pOnClick, Function0 pOnLongClick, Function0 pOnDismiss, Function1 pOnSelect, Function1 pOnConfirm, int pChanged, int pFlags){
        state = pState;
        enabled = pEnabled;
        onClick = pOnClick;
        onLongClick = pOnLongClick;
        onDismiss = pOnDismiss;
        onSelect = pOnSelect;
        onConfirm = pOnConfirm;
        changed = pChanged;
        flags = pFlags;
    }

    @Override
    public final Object invoke(Object pComposer, Object pInt) {
            // Composer is appended last, after the nine captured values. The booleans and ints are
            // boxed into the Object array.
            Object[] args = new Object[] {state, enabled, onClick, onLongClick, onDismiss, onSelect, onConfirm, changed, flags, (Composer) pComposer};
            // Taken before the call; the other three groupKey calls run during argument
            // evaluation, left to right, so this value is the earliest.
            int key = BR.groupKey();
            return (Unit) CreditOcrGalleryScreenKt.invokeWithKeys(
            BR.groupKey(),
            key,
            args,
            BR.groupKey(),
            1524001004,
            BR.groupKey(),
            -1524000999
    );
    }
}
