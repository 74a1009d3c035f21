/*
 * Serves as a bottom-sheet content lambda for Compose. The constructor captures twelve values.
 * Each invoke copies them into locals, packs them with the Composer and the changed-flags integer
 * into one Object array, and hands that array to CapturedContent.render. Each call also draws four
 * RenderKeys values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContentLambda11 implements Function2 {
    private boolean enabled;
    private ProfileSettings settings;
    private String title;
    private String subtitle;
    private String tag;
    private String label;
    private BottomSheetState state;
    private Function1 onClose;
    private Function1 onOpen;
    private Function1 onDrag;
    private Function1 onSettle;
    private Function1 onExpand;

    /**
     * Arguments are stored as given, in the same order that invoke later writes them into the
     * argument array, at indices 0 to 11.
     */
    public BottomSheetContentLambda11(boolean _enabled, ProfileSettings _settings, String _title, String _subtitle, String _tag, String _label, BottomSheetState _state, Function1 _onClose, Function1 _onOpen, Function1 _onDrag, Function1 _onSettle, Function1 _onExpand) {
        this.enabled = _enabled;
        this.settings = _settings;
        this.title = _title;
        this.subtitle = _subtitle;
        this.tag = _tag;
        this.label = _label;
        this.state = _state;
        this.onClose = _onClose;
        this.onOpen = _onOpen;
        this.onDrag = _onDrag;
        this.onSettle = _onSettle;
        this.onExpand = _onExpand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        ProfileSettings profileSettings = this.settings;
        String title = this.title;
        String subtitle = this.subtitle;
        String tag = this.tag;
        String label = this.label;
        BottomSheetState bottomSheetState = this.state;
        Function1 onClose = this.onClose;
        Function1 onOpen = this.onOpen;
        Function1 onDrag = this.onDrag;
        Function1 onSettle = this.onSettle;
        Function1 onExpand = this.onExpand;
        // Compose calls this with a Composer and a boxed int. Any other argument type fails with
        // ClassCastException, and a null second argument fails when it is unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The array has fourteen slots: the twelve captured values in constructor order, the
        // Composer at index 12 and the changed flags at index 13. Any reader of the array depends
        // on these positions.
        Object[] args = new Object[]{Boolean.valueOf(enabled), profileSettings, title, subtitle, tag, label, bottomSheetState, onClose, onOpen, onDrag, onSettle, onExpand, composer, Integer.valueOf(intValue)};
        int key1 = RenderKeys.next();
        int key2 = RenderKeys.next();
        // key1 and key2 are drawn before the call. The third RenderKeys draw is then evaluated as
        // the third argument, and the fourth as the last one.
        return (Unit) CapturedContent.render(1881921154, -1881921154, RenderKeys.next(), key1, key2, args, RenderKeys.next());
    }
}
