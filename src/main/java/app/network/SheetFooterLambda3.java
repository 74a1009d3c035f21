/*
 * Captures the arguments for a bottom sheet footer (a model, four texts, the sheet state and five
 * one-argument callbacks) and forwards them to SheetComposables.sheetFooter each time Compose
 * invokes it with a Composer and changed mask. Fields are set only in the constructor, so repeated
 * invocations reuse the same references and the instance does not need rebuilding between
 * recompositions.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetFooterLambda3 implements Function2 {
    private SheetModel composeHolder;
    /**
     * The four strings go out in the order title, subtitle, footer, note, and sheetFooter's String
     * parameters must match it, because a swap compiles and only misplaces text.
     */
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

    public SheetFooterLambda3(SheetModel composeHolder, String title, String subtitle, String footer, String note, BottomSheetState sheetState, Function1 onClose, Function1 onConfirm, Function1 onCancel, Function1 onSelect, Function1 onChange) {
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
        // Unboxing throws a NullPointerException on null and a ClassCastException on a
        // non-Integer.
        int changed = ((Integer) changedObj).intValue();
        return SheetComposables.sheetFooter(this.composeHolder, this.title, this.subtitle, this.footer, this.note, this.sheetState, this.onClose, this.onConfirm, this.onCancel, this.onSelect, this.onChange, composer, changed);
    }
}
