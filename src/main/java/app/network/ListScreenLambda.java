/*
 * Captures a TimerState, a LazyListState, a FocusManager and twenty-one callbacks, and when
 * Compose invokes it with a Composer and changed flags, copies them all into one Object array for
 * GlobalMyUserInfoEditContent.dispatch. The slot order is what ties this class to dispatch:
 * captured values in constructor order, then the Composer, then the flags. Each invocation also
 * makes four IntSequenceSource.next() calls and passes their results alongside two fixed
 * constants.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenLambda implements Function2 {
    /**
     * Occupies array slot 0; the other captured fields follow in declaration order through slot
     * 23.
     */
    private TimerState host;
    private Function0 header;
    private LazyListState listState;
    private Function0 footer;
    private Function1 itemContent;
    private Function0 emptyContent;
    private Function1 loadingContent;
    private Function0 refreshAction;
    private Function0 retryAction;
    private Function0 dismissAction;
    private Function1 selectionHandler;
    private Function1 stateHandler;
    private Function0 resetAction;
    private Function0 backAction;
    /**
     * The only non-function capture besides host and listState; it sits at slot 14.
     */
    private FocusManager focusManager;
    private Function1 changeHandler;
    private Function0 submitAction;
    private Function1 inputHandler;
    private Function0 doneAction;
    private Function0 cancelAction;
    private Function0 extraAction1;
    private Function0 extraAction2;
    private Function0 extraAction3;
    private Function0 extraAction4;

    /**
     * Stores each argument as given with no null checks; parameter order equals field order and
     * array slot order.
     */
    public ListScreenLambda(TimerState host, Function0 header, LazyListState listState, Function0 footer, Function1 itemContent, Function0 emptyContent, Function1 loadingContent, Function0 refreshAction, Function0 retryAction, Function0 dismissAction, Function1 selectionHandler, Function1 stateHandler, Function0 resetAction, Function0 backAction, FocusManager focusManager, Function1 changeHandler, Function0 submitAction, Function1 inputHandler, Function0 doneAction, Function0 cancelAction, Function0 extraAction1, Function0 extraAction2, Function0 extraAction3, Function0 extraAction4) {
        this.host = host;
        this.header = header;
        this.listState = listState;
        this.footer = footer;
        this.itemContent = itemContent;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.refreshAction = refreshAction;
        this.retryAction = retryAction;
        this.dismissAction = dismissAction;
        this.selectionHandler = selectionHandler;
        this.stateHandler = stateHandler;
        this.resetAction = resetAction;
        this.backAction = backAction;
        this.focusManager = focusManager;
        this.changeHandler = changeHandler;
        this.submitAction = submitAction;
        this.inputHandler = inputHandler;
        this.doneAction = doneAction;
        this.cancelAction = cancelAction;
        this.extraAction1 = extraAction1;
        this.extraAction2 = extraAction2;
        this.extraAction3 = extraAction3;
        this.extraAction4 = extraAction4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Twenty-four captured values plus the Composer and the changed flags make 26 slots;
        // adding a capture means resizing this and keeping dispatch's expected indices in step.
        Object[] args = new Object[26];
        TimerState host = this.host;
        Function0 header = this.header;
        LazyListState listState = this.listState;
        Function0 footer = this.footer;
        Function1 itemContent = this.itemContent;
        Function0 emptyContent = this.emptyContent;
        Function1 loadingContent = this.loadingContent;
        Function0 refreshAction = this.refreshAction;
        Function0 retryAction = this.retryAction;
        Function0 dismissAction = this.dismissAction;
        Function1 selectionHandler = this.selectionHandler;
        Function1 stateHandler = this.stateHandler;
        Function0 resetAction = this.resetAction;
        Function0 backAction = this.backAction;
        FocusManager focusManager = this.focusManager;
        Function1 changeHandler = this.changeHandler;
        Function0 submitAction = this.submitAction;
        Function1 inputHandler = this.inputHandler;
        Function0 doneAction = this.doneAction;
        Function0 cancelAction = this.cancelAction;
        Function0 extraAction1 = this.extraAction1;
        Function0 extraAction2 = this.extraAction2;
        Function0 extraAction3 = this.extraAction3;
        Function0 extraAction4 = this.extraAction4;
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException for a null flags argument, and the casts throw
        // ClassCastException for wrong types.
        int changed = ((Integer) p2).intValue();
        args[0] = host;
        args[1] = header;
        args[2] = listState;
        args[3] = footer;
        args[4] = itemContent;
        args[5] = emptyContent;
        args[6] = loadingContent;
        args[7] = refreshAction;
        args[8] = retryAction;
        args[9] = dismissAction;
        args[10] = selectionHandler;
        args[11] = stateHandler;
        args[12] = resetAction;
        args[13] = backAction;
        args[14] = focusManager;
        args[15] = changeHandler;
        args[16] = submitAction;
        args[17] = inputHandler;
        args[18] = doneAction;
        args[19] = cancelAction;
        args[20] = extraAction1;
        args[21] = extraAction2;
        args[22] = extraAction3;
        args[23] = extraAction4;
        args[24] = composer;
        // The int is boxed back to Integer when stored in the Object array.
        args[25] = changed;
        // Three values are drawn here; the fourth is drawn inside the call below, after these,
        // because Java evaluates arguments left to right.
        int firstValue = IntSequenceSource.next();
        int secondValue = IntSequenceSource.next();
        int thirdValue = IntSequenceSource.next();
        // dispatch receives the fourth draw, a constant, the array, the second, third and first
        // draws, then another constant; reordering these locals changes which value lands where.
        Object result = GlobalMyUserInfoEditContent.dispatch(IntSequenceSource.next(), 314751231, args, secondValue, thirdValue, firstValue, -314751221);
        // The cast accepts Unit or null; any other return type throws ClassCastException.
        return (Unit) result;
    }
}
