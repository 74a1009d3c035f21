package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 whose invoke passes the captured StoreStyleManagementActivity and row index to
 * ListItemRow with the caller's Composer and returns the result.
 */
public final class ListItemRowLambda implements Function2 {
    private StoreStyleManagementActivity activity;
    private int index;

    public ListItemRowLambda(StoreStyleManagementActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is cast and passed on; the second argument is ignored, so ListItemRow
        // receives no flags from here.
        return StoreStyleManagementActivity.ListItemRow(this.activity, this.index, (Composer) obj);
    }
}
