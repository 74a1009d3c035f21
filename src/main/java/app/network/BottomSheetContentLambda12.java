/*
 * Holds a bottom-sheet host, id, state, three callbacks and a flags value from construction, and
 * hands them to ComposeSheetRenderer.renderSheet each time Compose invokes it as a two-argument
 * function. The first argument becomes the Composer passed along. The second is cast to Integer,
 * so a value of any other type throws ClassCastException before rendering starts.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContentLambda12 implements Function2 {
    private StoreList4 host;
    private int id;
    private BottomSheetState state;
    private Function1 onDismiss;
    private Function1 onChange;
    private Function0 onClose;
    private int flags;

    public BottomSheetContentLambda12(StoreList4 host, int id, BottomSheetState state, Function1 onDismiss, Function1 onChange, Function0 onClose, int flags) {
        this.host = host;
        this.id = id;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        StoreList4 host = this.host;
        int id = this.id;
        BottomSheetState state = this.state;
        Function1 onDismiss = this.onDismiss;
        Function1 onChange = this.onChange;
        Function0 onClose = this.onClose;
        int flags = this.flags;
        Composer composer = (Composer) first;
        Integer changed = (Integer) second;
        return ComposeSheetRenderer.renderSheet(host, id, state, onDismiss, onChange, onClose, flags, composer);
    }
}
