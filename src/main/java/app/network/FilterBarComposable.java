/*
 * Adapts SomeAgencyListPageFragment.composeContent to a Kotlin Function2. It casts the first
 * argument to Composer and unboxes the second to int, so a null second argument throws
 * NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FilterBarComposable implements Function2 {
    private SomeAgencyListPageFragment fragment;

    public FilterBarComposable(SomeAgencyListPageFragment someAgencyListPageFragment) {
        fragment = someAgencyListPageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeAgencyListPageFragment.composeContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
