/*
 * Adapts a three-argument call to SelectGoodsComposables.boxContent by casting the scope and
 * composer and unboxing the Integer change flags.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class BoxScopeLambdaBridge implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SelectGoodsComposables.boxContent((BoxScope)scope, (Composer)composer, ((Integer)changed).intValue());
    }
}
