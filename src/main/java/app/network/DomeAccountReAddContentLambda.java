/*
 * Holds an activity and an int mask; each invoke hands both, plus the Composer taken from its
 * first argument, to DomeAccountReAddActivity.renderContent and returns that method's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity;

// Composable content lambda for DomeAccountReAddActivity.
public final class DomeAccountReAddContentLambda implements Function2 {
    private int changed;
    private DomeAccountReAddActivity activity;

    public DomeAccountReAddContentLambda(DomeAccountReAddActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read.
        return DomeAccountReAddActivity.renderContent(activity, changed, (Composer) obj);
    }
}
