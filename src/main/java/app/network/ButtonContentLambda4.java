/*
 * Replays a ZzimStoreListTop call: it keeps the store count and flag words from the constructor
 * and, when Compose invokes it with a Composer, calls ZzimStoreListTop with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda4 implements Function2 {
    private int storeCount;
    private int changed;
    private int mask;

    public ButtonContentLambda4(int storeCount, int changed, int mask) {
        this.storeCount = storeCount;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        int _storeCount = this.storeCount;
        int _changed = this.changed;
        int _mask = this.mask;
        Composer composer = (Composer) param1;
        Integer paramInt = (Integer) param2;
        // Bit 0 is ORed into the changed word first, e.g. 0 becomes 1, forcing the call to run
        // instead of being skipped.
        ZzimStoreListTopKt.ZzimStoreListTop(_storeCount, composer, RecomposeScopeImplKt.updateChangedFlags(_changed | 1), _mask);
        return Unit.INSTANCE;
    }
}
