/*
 * Captures ten bottom-sheet values. On each Compose call it passes them, with the Composer and the
 * changed flags, directly to BottomSheetContentKt.render and returns its result, without building
 * an argument array or drawing keys.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

/**
 * Composable content lambda that forwards its captured values to
 * BottomSheetContentKt.render.
 */
public final class ScreenContentLambda11 implements Function2 {
    private boolean enabled;
    private String title;
    private boolean expanded;
    private boolean dismissible;
    private Function1 onClose;
    private Function1 onOpen;
    private Function0 onShow;
    private Function1 onDrag;
    private Function1 onSettle;
    private BottomSheetState state;

    public ScreenContentLambda11(boolean enabled, String title, boolean expanded, boolean dismissible, Function1 onClose, Function1 onOpen, Function0 onShow, Function1 onDrag, Function1 onSettle, BottomSheetState bottomSheetState) {
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onShow = onShow;
        this.onDrag = onDrag;
        this.onSettle = onSettle;
        this.state = bottomSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before render is reached. The ten captured values go first, in
        // constructor order.
        return BottomSheetContentKt.render(this.enabled, this.title, this.expanded, this.dismissible, this.onClose, this.onOpen, this.onShow, this.onDrag, this.onSettle, this.state, (Composer) obj, ((Integer) obj2).intValue());
    }

}
