/*
 * Captures a view state, an enabled flag, three no-argument callbacks, a content lambda, two
 * one-argument callbacks and two change masks. When invoked, it forwards them with the Composer to
 * DomeSomeInfoScreenKt.screenLayout and returns that call's result as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigInvoker implements Function2 {
    private ViewState2 viewState;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onCancel;
    private Function2 content;
    private Function1 onChange;
    private Function1 onValue;
    private int changed;
    private int changed2;

    public ConfigInvoker(ViewState2 viewState, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onCancel, Function2 content, Function1 onChange, Function1 onValue, int changed, int changed2) {
        this.viewState = viewState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onCancel = onCancel;
        this.content = content;
        this.onChange = onChange;
        this.onValue = onValue;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fields are copied to locals first. The argument order below must match screenLayout's
        // parameter list, with both masks passed before the composer, unlike ButtonInvoker, which
        // puts its int after the composer.
        ViewState2 viewState = this.viewState;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Function0 onCancel = this.onCancel;
        Function2 content = this.content;
        Function1 onChange = this.onChange;
        Function1 onValue = this.onValue;
        int changed = this.changed;
        int changed2 = this.changed2;
        // Only p1 is used and it must be a Composer; p2 is ignored.
        Composer composer = (Composer) p1;

        return DomeSomeInfoScreenKt.screenLayout(
                viewState,
                enabled,
                onClick,
                onLongClick,
                onCancel,
                content,
                onChange,
                onValue,
                changed,
                changed2,
                composer
        );
    }
}
