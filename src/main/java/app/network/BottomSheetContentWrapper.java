/*
 * Captures a Success UI state, twelve callbacks and three ints so that successContent can be
 * called again later with exactly those arguments. Kotlin's Function2 contract hands invoke a
 * Composer and an int. Only the Composer is used, and the three stored ints go through unchanged
 * rather than being adjusted as the other wrappers here do.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentWrapper implements Function2 {
    private MyMbsUiState.Success success;
    private Function1 onSelect;
    private Function1 onInput;
    private Function0 onAction1;
    private Function0 onAction2;
    private Function0 onAction3;
    private Function1 onSelectItem;
    private Function0 onAction4;
    private Function0 onAction5;
    private Function0 onAction6;
    private Function0 onAction7;
    private Function0 onAction8;
    private int flags;
    private int flagsA;
    private int flagsB;

    /**
     * Arguments are stored in the same order they are later passed to successContent, so
     * reordering parameters here changes which callback fills which slot.
     */
    public BottomSheetContentWrapper(MyMbsUiState.Success success, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function1 function13, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, int i, int i2, int i3) {
        this.success = success;
        this.onSelect = function1;
        this.onInput = function12;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onSelectItem = function13;
        this.onAction4 = function04;
        this.onAction5 = function05;
        this.onAction6 = function06;
        this.onAction7 = function07;
        this.onAction8 = function08;
        this.flags = i;
        this.flagsA = i2;
        this.flagsB = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals and never modified, so repeated invocations reuse identical
        // arguments.
        MyMbsUiState.Success success = this.success;
        Function1 function1 = this.onSelect;
        Function1 function12 = this.onInput;
        Function0 function0 = this.onAction1;
        Function0 function02 = this.onAction2;
        Function0 function03 = this.onAction3;
        Function1 function13 = this.onSelectItem;
        Function0 function04 = this.onAction4;
        Function0 function05 = this.onAction5;
        Function0 function06 = this.onAction6;
        Function0 function07 = this.onAction7;
        Function0 function08 = this.onAction8;
        int i = this.flags;
        int i2 = this.flagsA;
        int i3 = this.flagsB;
        // The second invoke argument is ignored. The composer goes last, after the three captured
        // ints, and whatever successContent returns becomes this lambda's result.
        return BottomSheetComposables3.successContent(success, function1, function12, function0, function02, function03, function13, function04, function05, function06, function07, function08, i, i2, i3, (Composer) obj);
    }
}
