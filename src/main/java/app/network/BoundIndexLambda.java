/*
 * Adapts a one-argument callback: the Integer argument is unboxed and passed, with the captured
 * fragment, to MyStoreFragment.fragmentIndexCallback.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BoundIndexLambda implements Function1 {
    private MyStoreFragment fragment;

    public BoundIndexLambda(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws on unboxing.
        return MyStoreFragment.fragmentIndexCallback(this.fragment, ((Integer) obj).intValue());
    }
}
