/*
 * Item-content block for a lazy list with no fields of its own. invoke unboxes the item index and
 * change mask and hands them, with the LazyItemScope and Composer, to
 * MembershipTipSingletons.lazyItemContent, returning its result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class LazyItemContentLambda6 implements Function4 {

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Integer index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        return MembershipTipSingletons.lazyItemContent(scope, index.intValue(), composer, changed.intValue());
    }
}
