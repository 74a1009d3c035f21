/*
 * Captures an activity and a state holder so tabContent can be invoked as a two-argument
 * composable function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity;

public final class HistoryTabContent implements Function2 {
    private DomeDetailCutHistoryActivity child;

    private State declaredFields;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The Integer argument is unboxed, so a null value throws NullPointerException.
        return DomeDetailCutHistoryActivity.tabContent(child, declaredFields, ((Composer) p1), ((Integer) p2).intValue());
    }

    public HistoryTabContent(DomeDetailCutHistoryActivity p1, State p2) {
        super();
        this.child = p1;
        this.declaredFields = p2;
    }
}
