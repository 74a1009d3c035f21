/*
 * Stateless Function3 that casts its scope, composer and boxed changed flags and forwards them to
 * DetailCutDetailComposables.trailingSpacer, returning its result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TrailingSpacerLambda implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return DetailCutDetailComposables.trailingSpacer((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
