/*
 * Holds a view model, a content callback and a changed word, and on invoke delegates to
 * ColorSelectionContent2.colorSelectionBody with the given Composer, returning that call's result
 * instead of Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionBodyLambda implements Function2 {
    private DomeUploadColorSelectionViewModel viewModel;
    private Function0 content;
    private int changed;

    public ColorSelectionBodyLambda(DomeUploadColorSelectionViewModel viewModelVal, Function0 contentVal, int changedVal) {
        viewModel = viewModelVal;
        content = contentVal;
        changed = changedVal;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // Unlike the Unit-returning wrappers, changed is passed as stored, with no bit set and no
        // updateChangedFlags step, and it comes before the composer.
        return ColorSelectionContent2.colorSelectionBody(viewModel, content, changed, (Composer) composer);
    }
}
