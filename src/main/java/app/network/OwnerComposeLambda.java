/*
 * Adapts a two-argument composable callback by forwarding the Composer and the unboxed Integer
 * flags, with the captured fragment, to MyStoreFragment.content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OwnerComposeLambda implements Function2 {
    private MyStoreFragment fragment;

    public OwnerComposeLambda(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MyStoreFragment.content(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
