/*
 * Wraps a form and six callbacks so that a later two-argument invocation forwards them, with the
 * supplied Composer and unboxed integer, to ComposableRunner.composeBinder. It returns whatever
 * that call returns and holds no other state.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBinderLambda2 implements Function2 {
    private PasswordForm form;
    private Function0 header;
    private Function0 title;
    private Function1 onSelect;
    private Function1 onClick;
    private Function0 footer;
    private Function1 onChange;

    public ComposeBinderLambda2(PasswordForm form, Function0 header, Function0 title, Function1 onSelect,
                                 Function1 onClick, Function0 footer, Function1 onChange) {
        this.form = form;
        this.header = header;
        this.title = title;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.footer = footer;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer cast and the Integer unboxing happen before the call, so a wrong argument
        // type throws ClassCastException and a null integer throws NullPointerException before
        // composeBinder runs.
        Object result = ComposableRunner.composeBinder(this.form, this.header, this.title, this.onSelect,
                this.onClick, this.footer, this.onChange, (Composer) p1, ((Integer) p2).intValue());
        return result;
    }
}
