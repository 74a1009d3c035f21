/*
 * Acts as an item lambda for a bottom sheet, taking a GuideType, a Composer and an int mask. It
 * bundles these with the captured UI state, sheet scope, sheet state and action into one argument
 * array. It passes the array with fresh keys to MyMbsMainCompose.dispatch and returns the result
 * as Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ErrorSnackbarLambda;

public final class BottomSheetItemContent implements Function3 {
    private MultiBottomSheetState bottomSheetState;
    private Function0 action;
    private SheetScope scope;
    private MyMbsUiState state;

    public BottomSheetItemContent(MyMbsUiState myMbsUiState, SheetScope sheetScope, MultiBottomSheetState multiBottomSheetState, Function0 function0) {
        this.state = myMbsUiState;
        this.scope = sheetScope;
        this.bottomSheetState = multiBottomSheetState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        // The array order is state, scope, bottomSheetState, action, guide type, composer, mask;
        // the mask is unboxed by the Integer cast and boxed again when stored.
        Object[] os = {this.state, this.scope, this.bottomSheetState, this.action, (GuideType) o, (Composer) o1, ((Integer) o2).intValue()};
        // The three named keys are drawn first; the inline nextKey() in the dispatch call runs
        // last and takes the fourth.
        int key1 = ErrorSnackbarLambda.nextKey();
        int key2 = ErrorSnackbarLambda.nextKey();
        int key3 = ErrorSnackbarLambda.nextKey();
        // The body runs through the shared dispatcher.
        return (Unit) MyMbsMainCompose.dispatch(ErrorSnackbarLambda.nextKey(), -1511662687, key1, key2, key3, 1511662695, os);
    }
}
