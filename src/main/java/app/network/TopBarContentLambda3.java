/*
 * Renders the top bar content by forwarding the captured fragment, the Composer and the unboxed
 * int flags to StoreMenuFragment.topBarContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TopBarContentLambda3 implements Function2 {
    private StoreMenuFragment fragment;

    public TopBarContentLambda3(StoreMenuFragment f) {
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return StoreMenuFragment.topBarContent(fragment, (Composer) p0, ((Integer) p1).intValue());
    }
}
