/*
 * Packages a ComposeHolder, a one-argument transform and three no-argument functions into a
 * three-argument function that renders column content through ComposeRenderer.renderColumn. Each
 * call passes the stored values plus the column scope, Composer and int flags it is given.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnContentComposable2 implements Function3 {
    private ComposeHolder holder;
    private Function1 transform;
    private Function0 header;
    private Function0 body;
    private Function0 footer;

    public ColumnContentComposable2(ComposeHolder holder, Function1 transform, Function0 header,
                                    Function0 body, Function0 footer) {
        this.holder = holder;
        this.transform = transform;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ComposeHolder holder = this.holder;
        Function1 transform = this.transform;
        Function0 header = this.header;
        Function0 body = this.body;
        Function0 footer = this.footer;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) p1;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p2;
        // The third argument is unboxed as an Integer, so callers must pass the flags as a boxed
        // int. A null throws NullPointerException and any other type throws ClassCastException.
        int flags = ((Integer) p3).intValue();
        return ComposeRenderer.renderColumn(holder, transform, header, body, footer, scope, c, flags);
    }
}
