/*
 * Adapts BottomSheetComposables.screenContent to a two-argument Compose lambda for a whole screen.
 * It captures twenty-seven values: a title, a sheet container, a SheetScope with its
 * MultiBottomSheetState, and many callbacks and content slots. Each invoke adds the Composer and
 * the unboxed changed flags and returns screenContent's result uncast. The captured values flow
 * only one way, into that single call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class ScreenContent implements Function2 {
    /**
     * Fields match the constructor parameters one to one and in the same order. Adding one means
     * updating the constructor, the locals in invoke and the screenContent call together.
     */
    private String title;
    private Function0 onBackClick;
    private BottomSheetContainer container;
    private Function0 onDismiss;
    private Function1 onSelect;
    private Function1 onExpand;
    private Function0 header;
    private Function0 footer;
    private Function1 onStateChange;
    private Function0 topBar;
    private Function1 fab;
    private Function0 fabContent;
    private Function1 onItemClick;
    private Function0 emptyContent;
    private Function1 onPageChange;
    private Function0 loadingContent;
    /**
     * These are the same SheetScope and MultiBottomSheetState types that BottomSheetContent
     * captures.
     */
    private SheetScope scope;
    private MultiBottomSheetState sheetState;
    private Function0 errorContent;
    private Function0 listHeader;
    private Function0 listFooter;
    private Function0 itemContent;
    private Function0 emptyItemContent;
    private Function0 placeholder;
    private Function0 overlay;
    private Function0 snackbar;
    private Function0 dialog;

    /**
     * No argument is checked; each is stored as given, null included, and forwarded on every
     * invoke.
     */
    public ScreenContent(String title, Function0 onBackClick, BottomSheetContainer container, Function0 onDismiss, Function1 onSelect, Function1 onExpand, Function0 header, Function0 footer, Function1 onStateChange, Function0 topBar, Function1 fab, Function0 fabContent, Function1 onItemClick, Function0 emptyContent, Function1 onPageChange, Function0 loadingContent, SheetScope scope, MultiBottomSheetState sheetState, Function0 errorContent, Function0 listHeader, Function0 listFooter, Function0 itemContent, Function0 emptyItemContent, Function0 placeholder, Function0 overlay, Function0 snackbar, Function0 dialog) {
        this.title = title;
        this.onBackClick = onBackClick;
        this.container = container;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.header = header;
        this.footer = footer;
        this.onStateChange = onStateChange;
        this.topBar = topBar;
        this.fab = fab;
        this.fabContent = fabContent;
        this.onItemClick = onItemClick;
        this.emptyContent = emptyContent;
        this.onPageChange = onPageChange;
        this.loadingContent = loadingContent;
        this.scope = scope;
        this.sheetState = sheetState;
        this.errorContent = errorContent;
        this.listHeader = listHeader;
        this.listFooter = listFooter;
        this.itemContent = itemContent;
        this.emptyItemContent = emptyItemContent;
        this.placeholder = placeholder;
        this.overlay = overlay;
        this.snackbar = snackbar;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        Function0 onBackClick = this.onBackClick;
        BottomSheetContainer container = this.container;
        Function0 onDismiss = this.onDismiss;
        Function1 onSelect = this.onSelect;
        Function1 onExpand = this.onExpand;
        Function0 header = this.header;
        Function0 footer = this.footer;
        Function1 onStateChange = this.onStateChange;
        Function0 topBar = this.topBar;
        Function1 fab = this.fab;
        Function0 fabContent = this.fabContent;
        Function1 onItemClick = this.onItemClick;
        Function0 emptyContent = this.emptyContent;
        Function1 onPageChange = this.onPageChange;
        Function0 loadingContent = this.loadingContent;
        SheetScope scope = this.scope;
        MultiBottomSheetState sheetState = this.sheetState;
        Function0 errorContent = this.errorContent;
        Function0 listHeader = this.listHeader;
        Function0 listFooter = this.listFooter;
        Function0 itemContent = this.itemContent;
        Function0 emptyItemContent = this.emptyItemContent;
        Function0 placeholder = this.placeholder;
        Function0 overlay = this.overlay;
        Function0 snackbar = this.snackbar;
        Function0 dialog = this.dialog;
        Composer composer = (Composer)composerArg;
        // changedArg must be a non-null Integer, or the unboxing throws. Unlike
        // ComposeStateContent, ContentComposable and TextComposable, this adapter forwards the
        // changed flags.
        int changed = ((Integer)changedArg).intValue();
        // Returned without a cast, so whatever screenContent returns passes straight through.
        return BottomSheetComposables.screenContent(title, onBackClick, container, onDismiss, onSelect, onExpand, header, footer, onStateChange, topBar, fab, fabContent, onItemClick, emptyContent, onPageChange, loadingContent, scope, sheetState, errorContent, listHeader, listFooter, itemContent, emptyItemContent, placeholder, overlay, snackbar, dialog, composer, changed);
    }
}
