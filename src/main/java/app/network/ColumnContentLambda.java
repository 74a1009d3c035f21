/*
 * Captures twenty-eight values, among them a LazyListState, a ScopeHandle, a BottomSheetState, a
 * FocusManager and many Function0 and Function1 values. When invoked as a three-argument Kotlin
 * function, it passes all of them, in constructor order, to ComposableDispatch.columnContent
 * together with the ColumnScope, the Composer and an int. Beyond this forwarding the object does
 * no work. Its fields are private and written only by the constructor, so every call receives the
 * same references. Keeping the constructor, field and call orders in step matters, because many
 * neighbouring parameters share the type Function0 or Function1 and a swap would still compile.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

/**
 * Each field keeps the reference given to the constructor with no copy, so changes made elsewhere
 * to a mutable object such as listState2 or sheetState11 are seen on the next invocation.
 */
public final class ColumnContentLambda implements Function3 {
    private MediaSessionInfo session;
    private Function0 header1;
    private LazyListState listState2;
    private Function1 onItem3;
    private Function1 keyOf4;
    private Function0 itemCount5;
    private Function1 contentType6;
    private Function1 placeholder7;
    private Function0 onEmpty8;
    private Function1 emptyContent9;
    private ScopeHandle scope10;
    private BottomSheetState sheetState11;
    private Function0 onRetry12;
    private Function1 onSelect13;
    private Function0 onReset14;
    private Function1 onError15;
    private Function0 onDismiss16;
    private Function1 onChange17;
    private Function1 onFocus18;
    private Function0 onLoad19;
    private FocusManager focusManager;
    private Function1 label21;
    private Function0 footer22;
    private Function1 handler23;
    private Function0 leading;
    private Function1 trailing24;
    private Function0 trailing25;
    private Function0 tail;

    public ColumnContentLambda(MediaSessionInfo session, Function0 header1, LazyListState listState2, Function1 onItem3, Function1 keyOf4, Function0 itemCount5, Function1 contentType6, Function1 placeholder7, Function0 onEmpty8, Function1 emptyContent9, ScopeHandle scope10, BottomSheetState sheetState11, Function0 onRetry12, Function1 onSelect13, Function0 onReset14, Function1 onError15, Function0 onDismiss16, Function1 onChange17, Function1 onFocus18, Function0 onLoad19, FocusManager focusManager, Function1 label21, Function0 footer22, Function1 handler23, Function0 leading, Function1 trailing24, Function0 trailing25, Function0 tail) {
        this.session = session;
        this.header1 = header1;
        this.listState2 = listState2;
        this.onItem3 = onItem3;
        this.keyOf4 = keyOf4;
        this.itemCount5 = itemCount5;
        this.contentType6 = contentType6;
        this.placeholder7 = placeholder7;
        this.onEmpty8 = onEmpty8;
        this.emptyContent9 = emptyContent9;
        this.scope10 = scope10;
        this.sheetState11 = sheetState11;
        this.onRetry12 = onRetry12;
        this.onSelect13 = onSelect13;
        this.onReset14 = onReset14;
        this.onError15 = onError15;
        this.onDismiss16 = onDismiss16;
        this.onChange17 = onChange17;
        this.onFocus18 = onFocus18;
        this.onLoad19 = onLoad19;
        this.focusManager = focusManager;
        this.label21 = label21;
        this.footer22 = footer22;
        this.handler23 = handler23;
        this.leading = leading;
        this.trailing24 = trailing24;
        this.trailing25 = trailing25;
        this.tail = tail;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // columnContent receives thirty-one arguments: the twenty-eight fields, then p1 cast to
        // ColumnScope, p2 cast to Composer and p3 unboxed to int, which throws
        // NullPointerException if null.
        return ComposableDispatch.columnContent(this.session, this.header1, this.listState2, this.onItem3, this.keyOf4, this.itemCount5, this.contentType6, this.placeholder7, this.onEmpty8, this.emptyContent9, this.scope10, this.sheetState11, this.onRetry12, this.onSelect13, this.onReset14, this.onError15, this.onDismiss16, this.onChange17, this.onFocus18, this.onLoad19, this.focusManager, this.label21, this.footer22, this.handler23, this.leading, this.trailing24, this.trailing25, this.tail, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
