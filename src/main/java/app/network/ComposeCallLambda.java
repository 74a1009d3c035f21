/*
 * Forwards a two-argument call, taken as a Composer and an Integer, with the captured fragment to
 * SomeLensSearchResultFragment.renderItem and returns its result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return SomeLensSearchResultFragment.renderItem(this.this$0, (Composer) p1, ((Integer) p2).intValue());
    }

    public ComposeCallLambda(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }
}
