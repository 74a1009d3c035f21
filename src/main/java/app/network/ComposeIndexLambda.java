/*
 * Stores a form, six callbacks, a count and an index. On invocation it passes all of them, plus
 * the supplied Composer, to ComposableRunner.compose and returns the result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeIndexLambda implements Function2 {
    private PasswordForm form;
    private Function0 header;
    private Function0 title;
    private Function1 onSelect;
    private Function1 onClick;
    private Function0 footer;
    private Function1 onChange;
    private int count;
    private int index;

    public ComposeIndexLambda(PasswordForm form, Function0 header, Function0 title, Function1 onSelect,
                               Function1 onClick, Function0 footer, Function1 onChange, int count, int index) {
        this.form = form;
        this.header = header;
        this.title = title;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.footer = footer;
        this.onChange = onChange;
        // count and index are stored as given, with no range check, so any bound they must meet is
        // left to ComposableRunner.compose.
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PasswordForm form = this.form;
        Function0 header = this.header;
        Function0 title = this.title;
        Function1 onSelect = this.onSelect;
        Function1 onClick = this.onClick;
        Function0 footer = this.footer;
        Function1 onChange = this.onChange;
        int count = this.count;
        int index = this.index;
        Composer composer = (Composer) p1;
        // The integer is only cast, never forwarded: a non-Integer still throws
        // ClassCastException, but its value does not reach compose.
        Integer changed = (Integer) p2;
        Object result = ComposableRunner.compose(form, header, title, onSelect, onClick, footer, onChange,
                count, index, composer);
        return result;
    }
}
