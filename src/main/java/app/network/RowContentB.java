/*
 * Row content slot: casts its arguments to RowScope, Composer and Integer and returns whatever
 * secondRowContent produces for them.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowContentB
implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        return FeeContainerSingletons2.secondRowContent((RowScope)object, (Composer)object2, (Integer)object3);
    }
}
