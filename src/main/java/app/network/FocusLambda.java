/*
 * Stores a text, two Function0 actions, a FocusManager and two ints. Each invocation replays
 * TextFieldComponents.focusField with them and the given Composer and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FocusLambda implements Function2 {
    private String text;
    private Function0 firstAction;
    private Function0 secondAction;
    private FocusManager focusManager;
    private int changed;
    private int defaults;

    /**
     * firstAction and secondAction share a type, so swapping them here or in the call below
     * compiles but hands focusField the actions in exchanged positions.
     */
    public FocusLambda(String text, Function0 firstAction, Function0 secondAction, FocusManager focusManager, int changed, int defaults) {
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.focusManager = focusManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        String text = this.text;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        FocusManager focusManager = this.focusManager;
        int changed = this.changed;
        int defaults = this.defaults;
        // A p1 that is not a Composer throws ClassCastException. p2 is cast without unboxing, so
        // null is accepted.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return TextFieldComponents.focusField(text, firstAction, secondAction, focusManager, changed, defaults, composer);
    }
}
