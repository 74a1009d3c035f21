/*
 * Two-argument callback that ignores its first argument and returns ActionCallback2.lookup of the
 * second, which must be a String.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class StringLambda3 implements Function2 {
    public StringLambda3() {}

    @Override
    public final Object invoke(Object a, Object b) {
        String path = (String) b;
        return ActionCallback2.lookup(path);
    }
}
