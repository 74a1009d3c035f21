/*
 * Holds connection parameters, a sheet scope and a multi bottom sheet state. On each
 * three-argument call it hands them to NoticeRequestContent.sheetItem along with the
 * LazyItemScope, the Composer and the unboxed Integer from the call, and returns the result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class MultiSheetContent implements Function3 {
    private ConnectionParams params;
    private SheetScope scope;
    private MultiBottomSheetState sheetState;

    public MultiSheetContent(ConnectionParams params, SheetScope scope, MultiBottomSheetState sheetState) {
        this.params = params;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(Object v0, Object v1, Object v2) {
        // A null third argument throws NullPointerException on unboxing, and wrong argument types
        // throw ClassCastException.
        return NoticeRequestContent.sheetItem(this.params, this.scope, this.sheetState,
                (LazyItemScope) v0, (Composer) v1, ((Integer) v2).intValue());
    }
}
