/*
 * Captures twenty-seven values, among them a ColumnScope, a ScopeHandle, a BottomSheetState, a
 * FocusManager and many Function0 and Function1 values. When invoked with a LazyListScope, it
 * packs them into one Object array for ComposableDispatch.dispatch. Each invocation draws four
 * keys from CipherSource.keyStream and passes them with two fixed integers, then casts the result
 * to Unit. Fields are private and written only by the constructor, so each invocation sends the
 * same captured references.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class LazyListContentLambda implements Function1 {
    private MediaSessionInfo session;
    private Function1 itemContent1;
    private Function1 key2;
    private Function0 count3;
    private Function1 contentType4;
    private Function1 indexed5;
    private Function0 isEmpty6;
    private Function1 emptyContent7;
    private ScopeHandle scope8;
    private BottomSheetState sheetState9;
    private Function0 header10;
    private Function1 onSelect11;
    private Function0 onDismiss12;
    private Function1 onChange13;
    private Function0 onReset14;
    private Function1 onLoad15;
    private Function1 onError16;
    private ColumnScope columnScope17;
    private Function0 action18;
    private FocusManager focusManager19;
    private Function1 handler20;
    private Function0 onRetry21;
    private Function1 label22;
    private Function0 action23;
    private Function1 description24;
    private Function0 leading25;
    private Function0 trailing27;

    public LazyListContentLambda(MediaSessionInfo session, Function1 itemContent1, Function1 key2, Function0 count3, Function1 contentType4, Function1 indexed5, Function0 isEmpty6, Function1 emptyContent7, ScopeHandle scope8, BottomSheetState sheetState9, Function0 header10, Function1 onSelect11, Function0 onDismiss12, Function1 onChange13, Function0 onReset14, Function1 onLoad15, Function1 onError16, ColumnScope columnScope17, Function0 action18, FocusManager focusManager19, Function1 handler20, Function0 onRetry21, Function1 label22, Function0 action23, Function1 description24, Function0 leading25, Function0 trailing27) {
        this.session = session;
        this.itemContent1 = itemContent1;
        this.key2 = key2;
        this.count3 = count3;
        this.contentType4 = contentType4;
        this.indexed5 = indexed5;
        this.isEmpty6 = isEmpty6;
        this.emptyContent7 = emptyContent7;
        this.scope8 = scope8;
        this.sheetState9 = sheetState9;
        this.header10 = header10;
        this.onSelect11 = onSelect11;
        this.onDismiss12 = onDismiss12;
        this.onChange13 = onChange13;
        this.onReset14 = onReset14;
        this.onLoad15 = onLoad15;
        this.onError16 = onError16;
        this.columnScope17 = columnScope17;
        this.action18 = action18;
        this.focusManager19 = focusManager19;
        this.handler20 = handler20;
        this.onRetry21 = onRetry21;
        this.label22 = label22;
        this.action23 = action23;
        this.description24 = description24;
        this.leading25 = leading25;
        this.trailing27 = trailing27;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The array holds twenty-eight entries in constructor order, with the LazyListScope last
        // at index 27. Many neighbouring entries share the type Function0 or Function1, so the
        // compiler would not catch a swap of positions.
        Object[] args = {this.session, this.itemContent1, this.key2, this.count3, this.contentType4, this.indexed5, this.isEmpty6, this.emptyContent7, this.scope8, this.sheetState9, this.header10, this.onSelect11, this.onDismiss12, this.onChange13, this.onReset14, this.onLoad15, this.onError16, this.columnScope17, this.action18, this.focusManager19, this.handler20, this.onRetry21, this.label22, this.action23, this.description24, this.leading25, this.trailing27, (LazyListScope) p1};
        // This first draw becomes dispatch's fifth argument. Java evaluates arguments left to
        // right, so the three inline draws that follow fill the first, second and fourth
        // arguments.
        int key = CipherSource.keyStream.nextKey();
        // Casting to Unit throws ClassCastException if dispatch returns any other type; a null
        // result passes the cast.
        return (Unit) ComposableDispatch.dispatch(CipherSource.keyStream.nextKey(), CipherSource.keyStream.nextKey(), -1498236502, CipherSource.keyStream.nextKey(), key, 1498236514, args);
    }
}
