/*
 * Holds everything the main screen call needs: the UI state, two flags, a scrim color, the sheet
 * visibility state, the sheet scope and sheet state, and twelve callbacks. When invoked with a
 * Composer and an int, it forwards all of them to MyMbsMainCompose.myMbsMainScreen and returns
 * that result. The captured values are fixed at construction; only the two invoke arguments vary
 * per call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class BottomSheetContent6 implements Function2 {
    private Function0 action1;
    private Function0 action10;
    private Function0 action11;
    private Function0 action12;
    private Function0 action2;
    private Function0 action3;
    private Function0 action4;
    private Function0 action5;
    private Function0 action6;
    private Function1 action7;
    private Function0 action8;
    private Function0 action9;
    private MultiBottomSheetState bottomSheetState;
    private boolean flag;
    private boolean flag2;
    /**
     * This is a MutableState reference, so reads and writes made inside myMbsMainScreen go to the
     * same state object the creator holds.
     */
    private MutableState isBottomSheetVisible$delegate;
    private Color scrimColor;
    private SheetScope scope;
    private MyMbsUiState state;

    /**
     * Callbacks are stored in parameter order, with the MutableState, scope and sheet state
     * sitting between action3 and action4. Any change here must keep the argument order in invoke
     * matching myMbsMainScreen, which takes them by position.
     */
    public BottomSheetContent6(MyMbsUiState myMbsUiState, boolean z, Function0 function0, Color color, boolean z2, Function0 function02, Function0 function03, MutableState mutableState, SheetScope sheetScope, MultiBottomSheetState multiBottomSheetState, Function0 function04, Function0 function05, Function0 function06, Function1 function1, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011) {
        this.state = myMbsUiState;
        this.flag = z;
        this.action1 = function0;
        this.scrimColor = color;
        this.flag2 = z2;
        this.action2 = function02;
        this.action3 = function03;
        this.isBottomSheetVisible$delegate = mutableState;
        this.scope = sheetScope;
        this.bottomSheetState = multiBottomSheetState;
        this.action4 = function04;
        this.action5 = function05;
        this.action6 = function06;
        this.action7 = function1;
        this.action8 = function07;
        this.action9 = function08;
        this.action10 = function09;
        this.action11 = function010;
        this.action12 = function011;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The second argument is unboxed from Integer, so null throws NullPointerException; a
        // first argument that is not a Composer throws ClassCastException.
        return MyMbsMainCompose.myMbsMainScreen(this.state, this.flag, this.action1, this.scrimColor, this.flag2, this.action2, this.action3, this.isBottomSheetVisible$delegate, this.scope, this.bottomSheetState, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, (Composer) o, ((Integer) o1).intValue());
    }
}
