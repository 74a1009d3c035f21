/*
 * Forwards a two-argument call, taken as a Composer and an Integer, with the captured fragment to
 * SomeLensSearchResultFragment.renderContent and returns its result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeBinderLambda3 implements Function2 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return SomeLensSearchResultFragment.renderContent(this.this$0, (Composer) p1, ((Integer) p2).intValue());
    }

    public ComposeBinderLambda3(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }
}
