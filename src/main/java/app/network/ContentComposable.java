/*
 * Adapts BottomSheetComposables.sheetContent to a two-argument Compose lambda. The title,
 * container, position, four callbacks, modifier and two int options are captured once. Each invoke
 * adds only the Composer it receives and returns whatever sheetContent returns. The adapter keeps
 * no other state, so repeated calls forward the same ten captured values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    private String title;
    private BottomSheetContainer container;
    private BottomSheetContainer.SheetPosition position;
    private Function0 onClose;
    private Function1 onSelect;
    private Function1 onExpand;
    private Function1 onStateChange;
    private Modifier modifier;
    /**
     * showCloseButton and showHandle are stored as ints, not booleans, and are passed on
     * unchanged. Nothing here checks their range.
     */
    private int showCloseButton;
    private int showHandle;

    public ContentComposable(String title, BottomSheetContainer container, BottomSheetContainer.SheetPosition position, Function0 onClose, Function1 onSelect, Function1 onExpand, Function1 onStateChange, Modifier modifier, int showCloseButton, int showHandle) {
        this.title = title;
        this.container = container;
        this.position = position;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.onStateChange = onStateChange;
        this.modifier = modifier;
        this.showCloseButton = showCloseButton;
        this.showHandle = showHandle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        BottomSheetContainer container = this.container;
        BottomSheetContainer.SheetPosition position = this.position;
        Function0 onClose = this.onClose;
        Function1 onSelect = this.onSelect;
        Function1 onExpand = this.onExpand;
        Function1 onStateChange = this.onStateChange;
        Modifier modifier = this.modifier;
        int showCloseButton = this.showCloseButton;
        int showHandle = this.showHandle;
        // A non-Composer argument fails here with ClassCastException. changedArg is ignored, so
        // sheetContent gets no changed flags from the caller.
        Composer composer = (Composer)composerArg;
        Object result = BottomSheetComposables.sheetContent(title, container, position, onClose, onSelect, onExpand, onStateChange, modifier, showCloseButton, showHandle, composer);
        return result;
    }
}
