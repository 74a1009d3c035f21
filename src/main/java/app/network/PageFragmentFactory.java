/*
 * Turns an Integer argument into a page by calling StoreMenuFragment.createPage with the captured
 * fragment, the captured index and the unboxed argument.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class PageFragmentFactory implements Function1 {

    private StoreMenuFragment fragment;
    private int index;

    public PageFragmentFactory(StoreMenuFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        return StoreMenuFragment.createPage(fragment, index, ((Integer) p0).intValue());
    }
}
