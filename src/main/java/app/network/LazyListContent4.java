/*
 * Captures thirty values: a session config, mostly paired Function0 and Function1 values, a sheet
 * scope and BottomSheetState, a ColumnScope and a FocusManager. When invoked with a LazyListScope,
 * it hands all of them plus that scope to LazyLambdaFactory.lazyListContent. Construction only
 * records references, and each invoke repeats the same forwarding. Order matches across
 * constructor, fields and call, so reordering one place alone would silently swap same-typed
 * values.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class LazyListContent4 implements Function1 {

    private SessionConfig2 sessionConfig;

    private Function0 headerContent;

    private Function1 itemContent;

    private Function0 emptyContent;

    private Function1 footerContent;

    private Function0 loadingContent;

    private Function1 loadingItemContent;

    private Function0 placeholderContent;

    private Function1 placeholderItemContent;

    private Function0 errorContent;

    private Function1 errorItemContent;

    /**
     * The sheet scope and sheet state sit between the error pair and the sheet pair, matching
     * their position in the lazyListContent call.
     */
    private SheetScope scope;

    private BottomSheetState sheetState;

    private Function0 sheetContent;

    private Function1 sheetItemContent;

    private Function0 sectionContent;

    private Function1 sectionItemContent;

    private Function0 dividerContent;

    private Function1 dismissContent;

    private Function1 closeContent;

    /**
     * A ColumnScope captured here travels with the list builder, even though invoke itself only
     * receives a LazyListScope.
     */
    private ColumnScope columnScope;

    private Function0 actionContent;

    /**
     * Held by reference and passed unchanged on every invoke.
     */
    private FocusManager focusManager;

    private Function1 keyContent;

    private Function0 keyBuilder;

    private Function1 typeContent;

    private Function0 typeBuilder;

    private Function1 stateContent;

    private Function0 stateBuilder;

    private Function0 extraContent;

    /**
     * Many neighbouring parameters share the type Function0 or Function1, so callers must pass
     * them in exactly this order. The compiler cannot catch a swap such as loadingContent with
     * placeholderContent.
     */
    public LazyListContent4(SessionConfig2 sessionConfig,
                            Function0 headerContent, Function1 itemContent,
                            Function0 emptyContent, Function1 footerContent,
                            Function0 loadingContent, Function1 loadingItemContent,
                            Function0 placeholderContent, Function1 placeholderItemContent,
                            Function0 errorContent, Function1 errorItemContent,
                            SheetScope scope, BottomSheetState sheetState,
                            Function0 sheetContent,
                            Function1 sheetItemContent,
                            Function0 sectionContent, Function1 sectionItemContent, Function0 dividerContent,
                            Function1 dismissContent, Function1 closeContent, ColumnScope columnScope,
                            Function0 actionContent, FocusManager focusManager,
                            Function1 keyContent,
                            Function0 keyBuilder,
                            Function1 typeContent,
                            Function0 typeBuilder,
                            Function1 stateContent,
                            Function0 stateBuilder,
                            Function0 extraContent) {
        // Plain assignments with no null checks, so null arguments are stored and forwarded as
        // given.
        this.sessionConfig = sessionConfig;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.emptyContent = emptyContent;
        this.footerContent = footerContent;
        this.loadingContent = loadingContent;
        this.loadingItemContent = loadingItemContent;
        this.placeholderContent = placeholderContent;
        this.placeholderItemContent = placeholderItemContent;
        this.errorContent = errorContent;
        this.errorItemContent = errorItemContent;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetContent = sheetContent;
        this.sheetItemContent = sheetItemContent;
        this.sectionContent = sectionContent;
        this.sectionItemContent = sectionItemContent;
        this.dividerContent = dividerContent;
        this.dismissContent = dismissContent;
        this.closeContent = closeContent;
        this.columnScope = columnScope;
        this.actionContent = actionContent;
        this.focusManager = focusManager;
        this.keyContent = keyContent;
        this.keyBuilder = keyBuilder;
        this.typeContent = typeContent;
        this.typeBuilder = typeBuilder;
        this.stateContent = stateContent;
        this.stateBuilder = stateBuilder;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The LazyListScope is the only per-call value and goes last. A non-LazyListScope argument
        // throws ClassCastException, and whatever lazyListContent returns is passed back
        // unchanged.
        return LazyLambdaFactory.lazyListContent(sessionConfig, headerContent, itemContent, emptyContent, footerContent, loadingContent, loadingItemContent, placeholderContent, placeholderItemContent, errorContent, errorItemContent, scope, sheetState, sheetContent, sheetItemContent, sectionContent, sectionItemContent, dividerContent, dismissContent, closeContent, columnScope, actionContent, focusManager, keyContent, keyBuilder, typeContent, typeBuilder, stateContent, stateBuilder, extraContent, (LazyListScope) obj);
    }
}
