/*
 * Stateless three-argument function: invoke casts to LazyItemScope and Composer, unboxes the
 * Integer, and returns lazyFolderItemContent's result for them.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda14 implements Function3 {
    public LazyItemLambda14() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return FolderManagementComposables.lazyFolderItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
