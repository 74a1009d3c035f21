/*
 * Carries six boolean flags and ten callbacks into SheetComposables.sheetControls each time
 * Compose invokes it with a Composer and changed mask. The values are fixed at construction and no
 * setter exists, so rendering with different flags requires building a new instance. The result of
 * sheetControls is returned unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetStateLambda3 implements Function2 {
    /**
     * These six booleans are adjacent, so swapping two of them in the constructor call or in
     * invoke compiles without error but hands sheetControls the wrong flag.
     */
    private boolean isOpen;
    private boolean isExpanded;
    private boolean isLoading;
    private boolean isEnabled;
    private boolean isVisible;
    private boolean isDismissible;
    private Function0 onOpen;
    private Function0 onExpand;
    /**
     * This is the only one-argument callback, and all other callbacks take no arguments.
     */
    private Function1 onStateChange;
    private Function0 onFinish;
    private Function0 onShow;
    private Function0 onHide;
    private Function0 onDrag;
    private Function0 onSettle;
    private Function0 onCollapse;
    private Function0 onReset;

    public SheetStateLambda3(boolean isOpen, boolean isExpanded, boolean isLoading, boolean isEnabled, boolean isVisible, boolean isDismissible, Function0 onOpen, Function0 onExpand, Function1 onStateChange, Function0 onFinish, Function0 onShow, Function0 onHide, Function0 onDrag, Function0 onSettle, Function0 onCollapse, Function0 onReset) {
        this.isOpen = isOpen;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isDismissible = isDismissible;
        this.onOpen = onOpen;
        this.onExpand = onExpand;
        this.onStateChange = onStateChange;
        this.onFinish = onFinish;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onDrag = onDrag;
        this.onSettle = onSettle;
        this.onCollapse = onCollapse;
        this.onReset = onReset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing throws a NullPointerException on a null mask and a ClassCastException on a
        // non-Integer one.
        int changed = ((Integer) changedObj).intValue();
        return SheetComposables.sheetControls(this.isOpen, this.isExpanded, this.isLoading, this.isEnabled, this.isVisible, this.isDismissible, this.onOpen, this.onExpand, this.onStateChange, this.onFinish, this.onShow, this.onHide, this.onDrag, this.onSettle, this.onCollapse, this.onReset, composer, changed);
    }
}
