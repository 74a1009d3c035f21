/*
 * Captures fourteen values and forwards them unchanged to ScreenComposables.screenContent when
 * Compose invokes it. The values are the title and subtitle text, click, value-change, action and
 * dismissal callbacks, enabled and visible flags, locale, flags and count.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda12 implements Function2 {

    private String subtitle;
    private Function1 onClick;
    private Function0 onAction;
    private Function0 onSecondaryAction;
    private String titleText;
    private int count;
    private Locale locale;
    private Function1 onValueChange;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private Function0 onCancel;
    private int flags;
    private boolean visible;

    private boolean enabled;

    /**
     * Parameter order differs from field order. invoke passes the values in this constructor
     * order, so a new value must take the same position in both.
     */
    public ScreenContentLambda12(String titleText, Function1 onClick, String subtitle, Function1 onValueChange, boolean enabled, Locale locale, boolean visible, Function0 onAction, Function0 onSecondaryAction, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int flags, int count) {
        this.titleText = titleText;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.locale = locale;
        this.visible = visible;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is used. The second argument, Compose's change bits, is dropped, and
        // the captured flags go in its place.
        return ScreenComposables.screenContent(titleText, onClick, subtitle, onValueChange, enabled, locale, visible, onAction, onSecondaryAction, onDismiss, onConfirm, onCancel, flags, count, (Composer) p1);
    }
}
