/*
 * Adapts a Compose content slot to DomeDetailCutOptionSelectionActivity.HeaderContent, capturing
 * the activity and a flag word when built and returning whatever HeaderContent returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class ActivityContentLambda4 implements Function2 {
    private DomeDetailCutOptionSelectionActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The flag argument from each call is ignored. The word captured in the constructor is
        // passed instead, so every call sees the same value.
        return DomeDetailCutOptionSelectionActivity.HeaderContent(activity, changed, (Composer) composerObj);
    }

    public ActivityContentLambda4(DomeDetailCutOptionSelectionActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
