/*
 * Deferred composable call that re-enters DomeAccountListActivity.Content with the activity and
 * changed mask it captured at construction. invoke casts its first argument to Composer, ignores
 * the second, and returns Content's result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity;

public final class AccountListActivityLambda implements Function2 {
    private DomeAccountListActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        var activity = this.activity;
        var changed = this.changed;
        var composer = (Composer) o;
        return DomeAccountListActivity.Content(activity, changed, composer);
    }

    public AccountListActivityLambda(DomeAccountListActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
