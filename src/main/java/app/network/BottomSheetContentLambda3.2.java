/*
 * Holds the state for rendering a bottom sheet. When Compose calls it with a Composer, it passes
 * the ten captured values straight to BottomSheetContentKt.renderSheet and returns whatever that
 * call returns. Unlike the array-packing lambdas beside it, this call is direct and positional.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContentLambda3 implements Function2 {
    private String title;
    private boolean expanded;
    private boolean dismissible;
    private Function1 onClose;
    private Function1 onOpen;
    private Function0 onShow;
    private Function1 onDrag;
    private Function1 onSettle;
    private BottomSheetState state;
    /**
     * Captured as a plain int and forwarded unchanged as the tenth renderSheet argument.
     */
    private int maxHeight;

    public BottomSheetContentLambda3(String title, boolean expanded, boolean dismissible, Function1 onClose, Function1 onOpen, Function0 onShow, Function1 onDrag, Function1 onSettle, BottomSheetState bottomSheetState, int maxHeight) {
        this.title = title;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onShow = onShow;
        this.onDrag = onDrag;
        this.onSettle = onSettle;
        this.state = bottomSheetState;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title = this.title;
        boolean expanded = this.expanded;
        boolean dismissible = this.dismissible;
        Function1 onClose = this.onClose;
        Function1 onOpen = this.onOpen;
        Function0 onShow = this.onShow;
        Function1 onDrag = this.onDrag;
        Function1 onSettle = this.onSettle;
        BottomSheetState bottomSheetState = this.state;
        int maxHeight = this.maxHeight;
        // The first argument must be a Composer. It becomes the last renderSheet argument, after
        // the ten captured values.
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // Arguments follow constructor order exactly. Adding or reordering a captured value means
        // changing the constructor, the fields and this call together.
        return BottomSheetContentKt.renderSheet(title, expanded, dismissible, onClose, onOpen, onShow, onDrag, onSettle, bottomSheetState, maxHeight, composer);
    }

}
