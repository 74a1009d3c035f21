/*
 * Holds two flags, one content callback, three callbacks for click, long click and dismiss, and a
 * width and height. On each two-argument call from Compose it forwards all of them, together with
 * the Composer, to ReflectiveDispatch.dispatchComposable and returns that result. Only the
 * constructor writes the fields, so every call forwards the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockRenderer implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        boolean visible = this.visible;
        boolean enabled = this.enabled;
        Function1 content = this.content;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Function0 onDismiss = this.onDismiss;
        int width = this.width;
        int height = this.height;
        // Only the first argument is used, and it must be a Composer or the cast throws
        // ClassCastException; the second argument is never read.
        Composer composer = (Composer) arg0;

        return ReflectiveDispatch.dispatchComposable(visible, enabled, content, onClick, onLongClick, onDismiss,
                width, height, composer);
    }

    private boolean visible;
    private boolean enabled;
    private Function1 content;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onDismiss;
    private int width;
    private int height;

    public ComposableBlockRenderer(boolean visible, boolean enabled, Function1 content, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int width, int height) {
        this.visible = visible;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.width = width;
        this.height = height;
    }
}
