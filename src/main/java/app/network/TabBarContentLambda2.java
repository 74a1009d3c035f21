/*
 * Adapter that renders the store menu tab bar by forwarding the captured fragment, the Composer
 * and unboxed int flags to StoreMenuFragment.tabBarContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabBarContentLambda2 implements Function2 {
    private StoreMenuFragment fragment;

    public TabBarContentLambda2(StoreMenuFragment f) {
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return StoreMenuFragment.tabBarContent(fragment, (Composer) p0, ((Integer) p1).intValue());
    }
}
