/*
 * Captures seventeen values for a text-field call. On invoke it lays them out, with the incoming
 * Composer, in an eighteen-slot array that TextFieldComponents.textFieldBlock receives along with
 * a set of ids. Slot order follows the constructor order, with the composer last, so each value is
 * identified only by its index.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FocusedTextFieldContent implements Function2 {
    private Modifier modifier;
    private String hint;
    private String text;
    private String label;
    private Function0 onTextChanged;
    private Function0 onDone;
    private String placeholder;
    private boolean singleLine;
    private boolean enabled;
    private Function0 onClear;
    private Function0 onFocus;
    private int maxLength;
    /**
     * delay is a long, so slot 12 holds a boxed Long, not an Integer.
     */
    private long delay;
    private FocusManager focusManager;
    private int changed;
    private int key;
    private int changed1;
    public FocusedTextFieldContent(Modifier modifier, String hint, String text, String label, Function0 onTextChanged, Function0 onDone, String placeholder, boolean singleLine, boolean enabled, Function0 onClear, Function0 onFocus, int maxLength, long delay, FocusManager focusManager, int changed, int key, int changed1) {
        this.modifier = modifier;
        this.hint = hint;
        this.text = text;
        this.label = label;
        this.onTextChanged = onTextChanged;
        this.onDone = onDone;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.onClear = onClear;
        this.onFocus = onFocus;
        this.maxLength = maxLength;
        this.delay = delay;
        this.focusManager = focusManager;
        this.changed = changed;
        this.key = key;
        this.changed1 = changed1;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The size must stay 18: indexes 0 to 16 hold the captured fields and 17 holds the
        // composer. Adding a field means growing the array and moving the composer slot.
        Object[] args = new Object[18];
        args[0] = (Modifier) modifier;
        args[1] = (String) hint;
        args[2] = (String) text;
        args[3] = (String) label;
        args[4] = (Function0) onTextChanged;
        args[5] = (Function0) onDone;
        args[6] = (String) placeholder;
        // Primitive fields are autoboxed here; a cast such as (Boolean) on a boolean produces a
        // Boolean object.
        args[7] = (Boolean) singleLine;
        args[8] = (Boolean) enabled;
        args[9] = (Function0) onClear;
        args[10] = (Function0) onFocus;
        args[11] = (Integer) maxLength;
        args[12] = (Long) delay;
        args[13] = (FocusManager) focusManager;
        args[14] = (Integer) changed;
        args[15] = (Integer) key;
        args[16] = (Integer) changed1;
        // Only p1 is used. p2 is never cast or read, so any second argument is accepted.
        args[17] = (Composer) p1;
        // Ids are drawn from RandomIdSource in the order k0, k1, then the two inline calls from
        // left to right.
        int k0 = RandomIdSource.nextId();
        int k1 = RandomIdSource.nextId();
        return (Unit) TextFieldComponents.textFieldBlock(
                args, 1955543624, RandomIdSource.nextId(),
                k1, k0, -1955543621, RandomIdSource.nextId()
        );
    }
}
