/*
 * Lazy-list content callback that captures a ContentHost, twenty callbacks and content builders,
 * and a FocusManager. When it is invoked with a LazyListScope, it copies every captured value into
 * a 23-element array, places the scope last, and hands the array to ComposeBridge.renderPage
 * together with four values read from IntSequenceSource. Nothing is rendered here directly; all of
 * the work depends on how renderPage reads the array.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageContentLambda implements Function1<LazyListScope, Unit> {
    private ContentHost host;
    private Function0<Unit> onBack;
    /**
     * The Function1 fields use raw types, so nothing at compile time fixes what argument they
     * accept.
     */
    private Function1 itemsContent;
    private Function0<Unit> emptyContent;
    private Function1 headerContent;
    private Function0<Unit> footerContent;
    private Function0<Unit> onRefresh;
    private Function0<Unit> onLoadMore;
    private Function1 itemContent;
    private Function1 sectionContent;
    private Function0<Unit> onSave;
    private Function0<Unit> onCancel;
    /**
     * The only capture that is not a function; it sits at array index 12, between onCancel and
     * onInput.
     */
    private FocusManager focusManager;
    private Function1 onInput;
    private Function0<Unit> onClear;
    private Function1 onSelect;
    private Function0<Unit> onRetry;
    private Function0<Unit> onDismiss;
    private Function0<Unit> onConfirm;
    private Function0<Unit> onPrev;
    private Function0<Unit> onNext;
    private Function0<Unit> onDone;

    /**
     * Each argument is stored as given, with no null checks, in the same order as the fields are
     * declared.
     */
    public PageContentLambda(ContentHost host, Function0<Unit> onBack,
                      Function1 itemsContent, Function0<Unit> emptyContent,
                      Function1 headerContent, Function0<Unit> footerContent,
                      Function0<Unit> onRefresh, Function0<Unit> onLoadMore,
                      Function1 itemContent, Function1 sectionContent,
                      Function0<Unit> onSave, Function0<Unit> onCancel,
                      FocusManager focusManager,
                      Function1 onInput, Function0<Unit> onClear,
                      Function1 onSelect,
                      Function0<Unit> onRetry, Function0<Unit> onDismiss,
                      Function0<Unit> onConfirm, Function0<Unit> onPrev,
                      Function0<Unit> onNext, Function0<Unit> onDone) {
        this.host = host;
        this.onBack = onBack;
        this.itemsContent = itemsContent;
        this.emptyContent = emptyContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.itemContent = itemContent;
        this.sectionContent = sectionContent;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.focusManager = focusManager;
        this.onInput = onInput;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onPrev = onPrev;
        this.onNext = onNext;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        // Indices 0 to 21 follow field declaration order and index 22 holds the scope, so anything
        // reading this array depends on that exact layout; adding or moving a field means shifting
        // every later index.
        Object[] args = new Object[23];
        args[0] = host;
        args[1] = onBack;
        args[2] = itemsContent;
        args[3] = emptyContent;
        args[4] = headerContent;
        args[5] = footerContent;
        args[6] = onRefresh;
        args[7] = onLoadMore;
        args[8] = itemContent;
        args[9] = sectionContent;
        args[10] = onSave;
        args[11] = onCancel;
        args[12] = focusManager;
        args[13] = onInput;
        args[14] = onClear;
        args[15] = onSelect;
        args[16] = onRetry;
        args[17] = onDismiss;
        args[18] = onConfirm;
        args[19] = onPrev;
        args[20] = onNext;
        args[21] = onDone;
        args[22] = lazyListScope;
        // 호출 순서와 인자 위치가 다름
        int first = IntSequenceSource.nextInt();
        int second = IntSequenceSource.nextInt();
        int third = IntSequenceSource.nextInt();
        // As in ActionInvoker, the value from the fourth nextInt read is passed first and the
        // three earlier values follow as second, third, first; each invocation consumes four
        // values from the source.
        return (Unit) ComposeBridge.renderPage(
                IntSequenceSource.nextInt(), -175322578,
                args, second,
                third,
                first, 175322582);
    }
}
