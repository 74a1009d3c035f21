/*
 * Restart block for the list activity's content that hands the activity, its saved change mask and
 * the Composer to the activity's static recomposeContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity;

public final class ListActivityComposableLambda implements Function2 {

    private SomeCsReturnListActivity activity;
    private int changed;

    public ListActivityComposableLambda(SomeCsReturnListActivity param1, int param2) {
        this.activity = param1;
        this.changed = param2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SomeCsReturnListActivity act = this.activity;
        int ch = this.changed;
        Composer c = (Composer) p1;
        // The second argument is unused, and whatever recomposeContent returns is passed back
        // unchanged.
        return SomeCsReturnListActivity.recomposeContent(act, ch, c);
    }
}
