/*
 * Captures a configuration state, a bottom sheet state, eighteen callbacks and three ints, and
 * acts as a two-argument function that renders sheet content. Each call casts its first argument
 * to Composer and passes every captured value plus that Composer to
 * ListContentHelper.sheetContent, then returns the result. The fields are set only in the
 * constructor, so repeated calls forward the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetContentRenderer implements Function2 {
    /**
     * Each field is written only by the constructor; invoke reads all of them and passes them on
     * in declaration order.
     */
    private ConfigState configState;
    private BottomSheetState sheetState;
    private Function0 openAction;
    private Function1 onStateChange;
    private Function1 onItemSelected;
    private Function1 onContentChange;
    private Function0 closeAction;
    private Function0 expandAction;
    private Function0 collapseAction;
    private Function0 refreshAction;
    private Function0 primaryAction;
    private Function0 secondaryAction;
    private Function0 tertiaryAction;
    private Function0 quaternaryAction;
    private Function0 dismissAction;
    private Function0 confirmAction;
    private Function0 cancelAction;
    private Function0 writeAction;
    private Function0 customAction;
    private Function0 searchAction;
    /**
     * These three ints are passed unchanged to ListContentHelper.sheetContent, and nothing here
     * reads or checks them.
     */
    private int itemCount;
    private int mode;
    private int extra;

    /**
     * Stores each argument in the field of the same name. The parameter order matches the argument
     * order of ListContentHelper.sheetContent, so adding a value means changing both together.
     */
    public SheetContentRenderer(ConfigState configState, BottomSheetState sheetState, Function0 openAction, Function1 onStateChange,
                                Function1 onItemSelected, Function1 onContentChange, Function0 closeAction, Function0 expandAction,
                                Function0 collapseAction, Function0 refreshAction, Function0 primaryAction, Function0 secondaryAction,
                                Function0 tertiaryAction, Function0 quaternaryAction, Function0 dismissAction,
                                Function0 confirmAction, Function0 cancelAction, Function0 writeAction, Function0 customAction,
                                Function0 searchAction, int itemCount, int mode, int extra) {
        this.configState = configState;
        this.sheetState = sheetState;
        this.openAction = openAction;
        this.onStateChange = onStateChange;
        this.onItemSelected = onItemSelected;
        this.onContentChange = onContentChange;
        this.closeAction = closeAction;
        this.expandAction = expandAction;
        this.collapseAction = collapseAction;
        this.refreshAction = refreshAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.dismissAction = dismissAction;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        this.writeAction = writeAction;
        this.customAction = customAction;
        this.searchAction = searchAction;
        this.itemCount = itemCount;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object v0, Object v1) {
        ConfigState configState = this.configState;
        BottomSheetState sheetState = this.sheetState;
        Function0 openAction = this.openAction;
        Function1 onStateChange = this.onStateChange;
        Function1 onItemSelected = this.onItemSelected;
        Function1 onContentChange = this.onContentChange;
        Function0 closeAction = this.closeAction;
        Function0 expandAction = this.expandAction;
        Function0 collapseAction = this.collapseAction;
        Function0 refreshAction = this.refreshAction;
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        Function0 tertiaryAction = this.tertiaryAction;
        Function0 quaternaryAction = this.quaternaryAction;
        Function0 dismissAction = this.dismissAction;
        Function0 confirmAction = this.confirmAction;
        Function0 cancelAction = this.cancelAction;
        Function0 writeAction = this.writeAction;
        Function0 customAction = this.customAction;
        Function0 searchAction = this.searchAction;
        int itemCount = this.itemCount;
        int mode = this.mode;
        int extra = this.extra;
        Composer composer = (Composer) v0;
        Integer changed = (Integer) v1;
        // The arguments are matched by position: fifteen Function0 and three Function1 callbacks
        // come first, then itemCount, mode and extra, then the Composer last. Swapping two
        // callbacks of the same type still compiles but changes which action runs.
        return ListContentHelper.sheetContent(configState, sheetState, openAction, onStateChange, onItemSelected,
                onContentChange, closeAction, expandAction, collapseAction, refreshAction, primaryAction, secondaryAction,
                tertiaryAction, quaternaryAction, dismissAction, confirmAction, cancelAction, writeAction,
                customAction, searchAction, itemCount, mode, extra, composer);
    }
}
