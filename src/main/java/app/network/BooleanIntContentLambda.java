/*
 * Compose content lambda that captures a flag and an int and forwards them, together with the
 * Composer from arg1, to AccessLockDialogKt.flagContent; arg2 is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BooleanIntContentLambda implements Function2 {
    private boolean flag;
    private int value;

    public BooleanIntContentLambda(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return AccessLockDialogKt.flagContent(
                flag, value, (Composer) arg1);
    }
}
