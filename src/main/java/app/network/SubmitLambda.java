/*
 * Click handler for the comment input bar that decides on each call from the captured config. On
 * the expanded path the effect gets the sheet state, focus requester, keyboard controller, send
 * callback and item, and its work continues in the stored scope after invoke returns.
 */
package app.network;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// expanded 이면 코루틴에서 ShowSheetAndFocusEffect 를 실행하고, 아니면 onCollapsed 를 호출한다.
public final class SubmitLambda implements Function0 {
    private TextFieldConfig config;
    private CoroutineScope scope;
    private Function0 onCollapsed;
    private BottomSheetState state;
    private FocusRequester focusRequester;
    private SoftwareKeyboardController keyboardController;
    private Function2 onSend;
    private ListViewType item;

    @Override
    public final Object invoke() {
        TextFieldConfig config = this.config;
        CoroutineScope scope = this.scope;
        Function0 onCollapsed = this.onCollapsed;
        BottomSheetState state = this.state;
        FocusRequester focusRequester = this.focusRequester;
        SoftwareKeyboardController keyboardController = this.keyboardController;
        Function2 function = this.onSend;
        ListViewType listViewType = this.item;
        // expanded is read from the config captured at construction, so a different config needs a
        // new instance of this lambda.
        if (config.expanded) {
            // Any value returned by the launch is discarded and invoke still returns Unit at once.
            Launcher.launch(
                    scope,
                    null,
                    null,
                    (Function2) new CommentScreenKt.ShowSheetAndFocusEffect(state, focusRequester, keyboardController, function, listViewType, null),
                    3
            );
        } else {
            // No coroutine is started on this path.
            onCollapsed.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * All eight values are stored as given; none is checked for null here.
     */
    public SubmitLambda(TextFieldConfig config, CoroutineScope scope, Function0 onCollapsed, BottomSheetState state, FocusRequester focusRequester, SoftwareKeyboardController keyboardController, Function2 function, ListViewType listViewType) {
        this.config = config;
        this.scope = scope;
        this.onCollapsed = onCollapsed;
        this.state = state;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.onSend = function;
        this.item = listViewType;
    }
}
