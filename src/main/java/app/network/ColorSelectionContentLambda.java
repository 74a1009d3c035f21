/*
 * Bundles every argument of ColorSelectionContent2.colorSelectionContent, namely a view model,
 * four callbacks, a modifier and two ints, and replays that call with the Composer passed to
 * invoke. The second invoke argument is ignored, the call's result is returned directly, and both
 * ints are forwarded untouched.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionContentLambda implements Function2 {
    private DomeUploadColorSelectionViewModel viewModel;
    private Function0 onDismiss;
    private Function0 onSelect;
    private Function0 onConfirm;
    private Function0 onSearch;
    private Modifier modifier;
    private int maxColors;
    private int changedFlags;

    public ColorSelectionContentLambda(DomeUploadColorSelectionViewModel vm, Function0 onDismissFn, Function0 onSelectFn, Function0 onConfirmFn, Function0 onSearchFn, Modifier mod, int max, int changed) {
        viewModel = vm;
        onDismiss = onDismissFn;
        onSelect = onSelectFn;
        onConfirm = onConfirmFn;
        onSearch = onSearchFn;
        modifier = mod;
        maxColors = max;
        changedFlags = changed;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // Argument order must match colorSelectionContent exactly: all four callbacks are
        // Function0, so swapping two would still compile but wire the wrong action.
        return ColorSelectionContent2.colorSelectionContent(viewModel, onDismiss, onSelect, onConfirm, onSearch, modifier, maxColors, changedFlags, (Composer) composer);
    }
}
