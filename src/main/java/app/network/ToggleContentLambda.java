/*
 * Compose content lambda that forwards a captured label, checked flag, description and click
 * callback to AccessLockDialogKt.toggleContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    private String label;
    private boolean checked;
    private String description;
    private Function0 onClick;

    public ToggleContentLambda(String label, boolean checked, String description, Function0 onClick) {
        this.label = label;
        this.checked = checked;
        this.description = description;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Unlike the other content lambdas here, this one unboxes arg2 and passes it on, so arg2
        // must be a non-null Integer and arg1 a Composer.
        return AccessLockDialogKt.toggleContent(label,
                checked, description, onClick, (Composer) arg1, ((Integer) arg2).intValue());
    }
}
