/*
 * Supplies item content for a lazy list by casting its three arguments to LazyItemScope, Composer
 * and Integer and delegating to firstItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentA
implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        return DetailContainerSingletons.firstItemContent((LazyItemScope)object, (Composer)object2, (Integer)object3);
    }
}
