/*
 * Stateless three-argument callback that casts its arguments to a content lambda, a Composer and
 * an int, and returns BoxHolder.box applied to them.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeInvoker3 implements Function3 {
    public ComposeInvoker3() {}

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return BoxHolder.box(
                (Function2) a,
                (Composer) b,
                ((Integer) c).intValue()
        );
    }
}
