/*
 * Composable content lambda that passes the composer and changed flags to the static
 * SomeZzimListActivity.Content for the activity it captured, and returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListActivityContent implements Function2 {
    private SomeZzimListActivity activity;

    public ZzimListActivityContent(SomeZzimListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeZzimListActivity.Content(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
