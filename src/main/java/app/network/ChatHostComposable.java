/*
 * Compose content lambda that calls MembershipAlertDialog.renderHost with the dialog and int code
 * captured at construction and the composer given to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChatHostComposable implements Function2 {
    private MembershipAlertDialog dialog;
    private int code;
    public ChatHostComposable(MembershipAlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        return MembershipAlertDialog.renderHost(dialog, code, (Composer) composer);
    }
}
