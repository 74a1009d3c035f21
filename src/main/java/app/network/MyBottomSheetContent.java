/*
 * Captures the screen's UI state, a mutable state, a coroutine scope, a multi-sheet state and ten
 * callbacks, then forwards all of them to screenContent when invoked. Unlike the wrappers that
 * replay stored flags, it passes the int from the invoke call's second argument, and
 * screenContent's return value is returned unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class MyBottomSheetContent implements Function2 {
    private MyMbsUiState myMbsUiState;
    private MutableState state;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;
    private Function0 onAction1;
    private Function0 onAction2;
    private Function0 onAction3;
    private Function1 onItemSelected;
    private Function0 onAction4;
    private Function0 onAction5;
    private Function0 onAction6;
    private Function0 onAction7;
    private Function0 onAction8;
    private Function0 onAction9;

    /**
     * Nine Function0 callbacks and one Function1 are stored in order, and screenContent receives
     * them in that same order, so swapping parameters here swaps their roles.
     */
    public MyBottomSheetContent(MyMbsUiState myMbsUiState, MutableState mutableState, CoroutineScope coroutineScope, MultiBottomSheetState multiBottomSheetState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09) {
        this.myMbsUiState = myMbsUiState;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.sheetState = multiBottomSheetState;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onItemSelected = function1;
        this.onAction4 = function04;
        this.onAction5 = function05;
        this.onAction6 = function06;
        this.onAction7 = function07;
        this.onAction8 = function08;
        this.onAction9 = function09;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException before
        // screenContent runs.
        return BottomSheetComposables3.screenContent(this.myMbsUiState, this.state, this.scope, this.sheetState, this.onAction1, this.onAction2, this.onAction3, this.onItemSelected, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, (Composer) obj, ((Number) obj2).intValue());
    }
}
