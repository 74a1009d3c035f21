/*
 * Captures three booleans, a text, three Function0 handlers and a Function3, and forwards them
 * with the Composer and an unboxed int to ComposableDispatch.toggleContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleLambda implements Function2 {
    private boolean checked;
    private boolean enabled;
    private Function0 onClick;
    private String text;
    private boolean selected;
    private Function0 onReset1;
    private Function3 content3;
    private Function0 onLongClick2;

    /**
     * Parameters arrive in a different order from the field declarations. invoke passes them in
     * this constructor order, so onLongClick2 and content3 come right after text.
     */
    public ToggleLambda(boolean checked, boolean enabled, Function0 onClick, String text, Function0 onLongClick2, Function3 content3, boolean selected, Function0 onReset1) {
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.onLongClick2 = onLongClick2;
        this.content3 = content3;
        this.selected = selected;
        this.onReset1 = onReset1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ComposableDispatch.toggleContent(this.checked, this.enabled, this.onClick, this.text, this.onLongClick2, this.content3, this.selected, this.onReset1, (Composer) p1, ((Integer) p2).intValue());
    }
}
