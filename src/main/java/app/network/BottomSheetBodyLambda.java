/*
 * Captures fifteen values at construction and passes them, in the same order, to
 * ComposeHost.renderBottomSheetBody each time the Compose runtime calls invoke with a composer and
 * a change mask. Whatever that call returns is handed back unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetBodyLambda implements Function2 {
    private NavigationEvent navigation;
    private int mode;
    /**
     * The three long values are forwarded as given, with no check that startTime comes before
     * endTime or that duration fits them.
     */
    private long startTime;
    private long endTime;
    private long duration;
    private BottomSheetState sheetState;
    private MutableState expanded;
    private Function1 onSelect;
    private Function1 onChange;
    private Function2 content;
    private Function0 onCancel;
    private Function2 footer;
    private Function0 onDismiss;
    private Function2 header;
    private Function0 onBack;

    /**
     * The fields are private and set only here, so every invoke sees the same values. Swapping two
     * arguments of the same type, such as two longs or two Function0 callbacks, still compiles but
     * sends the wrong value downstream.
     */
    public BottomSheetBodyLambda(NavigationEvent navigation, int mode, long startTime, long endTime, long duration, BottomSheetState sheetState, MutableState expanded, Function1 onSelect, Function1 onChange, Function2 content, Function0 onCancel, Function2 footer, Function0 onDismiss, Function2 header, Function0 onBack) {
        this.navigation = navigation;
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.sheetState = sheetState;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.content = content;
        this.onCancel = onCancel;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.header = header;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument has to be a boxed Integer. Any other type throws ClassCastException,
        // and null throws NullPointerException when it is unboxed.
        return ComposeHost.renderBottomSheetBody(this.navigation, this.mode, this.startTime, this.endTime, this.duration, this.sheetState, this.expanded, this.onSelect, this.onChange, this.content, this.onCancel, this.footer, this.onDismiss, this.header, this.onBack, (Composer) composer, ((Integer) changed).intValue());
    }
}
