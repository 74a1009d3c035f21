/*
 * Uses the footer lambda's capture-and-forward pattern with a leading enabled flag, storing a
 * model, four texts, the sheet state and five one-argument callbacks. Each invocation passes them,
 * with the Composer and changed mask, to SheetComposables.sheetLayout and returns that call's
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetLayoutLambda implements Function2 {
    /**
     * Passed first to sheetLayout, which alone decides what it controls.
     */
    private boolean enabled;
    private SheetModel composeHolder;
    private String title;
    private String subtitle;
    private String footer;
    private String note;
    private BottomSheetState sheetState;
    private Function1 onClose;
    private Function1 onConfirm;
    private Function1 onCancel;
    private Function1 onSelect;
    private Function1 onChange;

    /**
     * Assigns each argument as is, with no null checks on the model, texts, state or callbacks.
     */
    public SheetLayoutLambda(boolean enabled, SheetModel composeHolder, String title, String subtitle, String footer, String note, BottomSheetState sheetState, Function1 onClose, Function1 onConfirm, Function1 onCancel, Function1 onSelect, Function1 onChange) {
        this.enabled = enabled;
        this.composeHolder = composeHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.note = note;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // Arguments go out in field order with the Composer and mask last, so a change to
        // sheetLayout's parameters requires updating this call, the fields and the constructor
        // together.
        return SheetComposables.sheetLayout(this.enabled, this.composeHolder, this.title, this.subtitle, this.footer, this.note, this.sheetState, this.onClose, this.onConfirm, this.onCancel, this.onSelect, this.onChange, composer, changed);
    }
}
