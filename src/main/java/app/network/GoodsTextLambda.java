/*
 * Stateless Function3 for a lazy-list item: it casts the item scope, composer and boxed changed
 * flags and forwards them to DetailCutDetailComposables.goodsText.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GoodsTextLambda implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return DetailCutDetailComposables.goodsText((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
