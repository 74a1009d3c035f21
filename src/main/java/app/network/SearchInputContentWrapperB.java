/*
 * Function2 that holds a fragment. When invoked with a Composer and an Integer, it calls the
 * fragment class's static composeHeaderContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperB implements Function2 {
    private SomeIntegratedSearchInputDefaultFragment fragment;

    public SearchInputContentWrapperB(SomeIntegratedSearchInputDefaultFragment fragment2) {
        this.fragment = fragment2;
    }

    public final Object invoke(Object obj, Object obj2) {
        return SomeIntegratedSearchInputDefaultFragment.composeHeaderContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
