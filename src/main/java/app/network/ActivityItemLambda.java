/*
 * Maps a boxed index to a call of SomePayListActivity.ItemContent, packing the captured activity
 * and the index into an argument array and supplying keys from
 * ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.dispatchKey along with two fixed
 * integer constants.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2;
import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public final class ActivityItemLambda implements Function1 {
    private SomePayListActivity activity;

    public ActivityItemLambda(SomePayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object unused) {
        int index = ((Integer) unused).intValue();
        Object[] args = {activity, Integer.valueOf(index)};
        int key = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.dispatchKey();
        int key1 = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.dispatchKey();
        int key2 = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.dispatchKey();
        // The result is cast to Unit, so ItemContent must return a Unit or null or the cast
        // throws.
        return (Unit) SomePayListActivity.ItemContent(key1, key, -2052635832, 2052635837,
                ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.dispatchKey(), args, key2);
    }
}
