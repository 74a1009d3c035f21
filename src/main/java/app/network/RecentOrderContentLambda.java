/*
 * Captures an activity and a changed mask so that Compose can call the activity's static
 * composeContent with them and the current Composer, returning whatever that method returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity;

/**
 * Composable lambda wrapper for activity: (Composer, Int) -> Unit
 */
public final class RecentOrderContentLambda implements Function2 {
    private SomeRecentOrderContainerActivity activity;
    private int changed;

    public RecentOrderContentLambda(SomeRecentOrderContainerActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The mask passed is the captured changed value, not the Int argument supplied by Compose.
        return SomeRecentOrderContainerActivity.composeContent(activity, changed, (Composer) p1);
    }
}
