/*
 * Adapts a Compose content slot to DomeDetailCutOptionSelectionActivity.ActivityContent. It holds
 * only the activity and takes the composer and flag word from each call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class OptionSelectionActivityLambda implements Function2 {
    private DomeDetailCutOptionSelectionActivity activity;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The flag argument must be a non-null Integer, since a null fails on unboxing. The static
        // call's result is returned as is.
        return DomeDetailCutOptionSelectionActivity.ActivityContent(activity, (Composer) composerObj,
                ((Integer) changedObj).intValue());
    }

    public OptionSelectionActivityLambda(DomeDetailCutOptionSelectionActivity activity) {
        this.activity = activity;
    }
}
