/*
 * Stateless Function2 that unboxes the changed flags and delegates to
 * GoodsSelectionComposables.TopBarContent, returning its Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GoodsSelectionTopBarLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return GoodsSelectionComposables.TopBarContent((Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
