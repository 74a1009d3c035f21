/*
 * Captures the arguments for a bottom sheet header (a model, four texts, the sheet state, five
 * one-argument callbacks and two ints named index and count) and forwards them to
 * SheetComposables.sheetHeader when invoked as a composable lambda. Unlike the footer and layout
 * lambdas, it copies every field into a local first and passes only the Composer, not the changed
 * mask. The values are fixed at construction, so each invocation sends the same references.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetHeaderLambda3 implements Function2 {
    private SheetModel composeHolder;
    private String title;
    private String subtitle;
    private String header;
    private String note;
    private BottomSheetState sheetState;
    private Function1 onClose;
    private Function1 onBack;
    private Function1 onConfirm;
    private Function1 onCancel;
    private Function1 onSelect;
    /**
     * index and count are forwarded as given, and nothing here checks that index falls inside
     * count.
     */
    private int index;
    private int count;

    public SheetHeaderLambda3(SheetModel composeHolder, String title, String subtitle, String header, String note, BottomSheetState sheetState, Function1 onClose, Function1 onBack, Function1 onConfirm, Function1 onCancel, Function1 onSelect, int index, int count) {
        this.composeHolder = composeHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.header = header;
        this.note = note;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.index = index;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // None of these field reads can fail, so taking them before the Composer cast changes
        // nothing about when an exception could occur.
        SheetModel composeHolder = this.composeHolder;
        String title = this.title;
        String subtitle = this.subtitle;
        String header = this.header;
        String note = this.note;
        BottomSheetState sheetState = this.sheetState;
        Function1 onClose = this.onClose;
        Function1 onBack = this.onBack;
        Function1 onConfirm = this.onConfirm;
        Function1 onCancel = this.onCancel;
        Function1 onSelect = this.onSelect;
        int index = this.index;
        int count = this.count;
        Composer composer = (Composer) composerObj;
        // The second invoke argument is never cast or unboxed, so a null or non-Integer value
        // there does not throw.
        return SheetComposables.sheetHeader(composeHolder, title, subtitle, header, note, sheetState, onClose, onBack, onConfirm, onCancel, onSelect, index, count, composer);
    }
}
