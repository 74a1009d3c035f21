/*
 * Bundles the survey list, the text and its change handler, focus manager, a MutableState and the
 * dismiss and confirm callbacks, so that surveyContent can serve as a ColumnScope content block.
 * invoke adds the scope, the Composer and the changed mask from its three arguments to the stored
 * values, and returns whatever surveyContent returns.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnLambda2 implements Function3 {
    private List items;
    private Function1 onSelect;
    private FocusManager focusManager;
    private String text;
    private Function1 onTextChange;
    private MutableState state;
    private Function0 onDismiss;
    private Function0 onConfirm;

    public ColumnLambda2(List items, Function1 onSelect, FocusManager focusManager, String text, Function1 onTextChange, MutableState state, Function0 onDismiss, Function0 onConfirm) {
        this.items = items;
        this.onSelect = onSelect;
        this.focusManager = focusManager;
        this.text = text;
        this.onTextChange = onTextChange;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed and is unboxed with intValue(); a null there throws
        // NullPointerException, and a wrong type in any slot throws ClassCastException.
        return UnsubscribeSurveyKt.surveyContent(this.items, this.onSelect, this.focusManager, this.text, this.onTextChange, this.state, this.onDismiss, this.onConfirm, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
