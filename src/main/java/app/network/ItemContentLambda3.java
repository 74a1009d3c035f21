/*
 * Compose content lambda that captures a title, an enabled flag, a subtitle, two click callbacks,
 * a width and a height. It passes them unchanged, with the Composer from arg1, to
 * AccessLockDialogKt.itemContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda3 implements Function2 {
    private String title;
    private boolean enabled;
    private String subtitle;
    private Function0 onClick;
    private Function0 onLongClick;
    private int width;
    private int height;

    public ItemContentLambda3(
            String title, boolean enabled, String subtitle,
            Function0 onClick, Function0 onLongClick, int width, int height) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 must be a Composer or the cast throws, and arg2 is not read. itemContent receives
        // the values in the same order the constructor captured them.
        return AccessLockDialogKt.itemContent(
                title, enabled, subtitle, onClick, onLongClick, width, height,
                (Composer) arg1
        );
    }
}
