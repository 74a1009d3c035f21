/*
 * Single-argument action that casts its input to FilterOption and sends it, with the captured
 * activity, through SomeZzimListActivity.dispatch, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListItemClickAction implements Function1 {
    private SomeZzimListActivity activity;

    public ZzimListItemClickAction(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of another type throws ClassCastException before dispatch is reached, while
        // a null passes the cast and is placed in the array.
        FilterOption filterOption = (FilterOption) obj;
        Object[] args = {this.activity, filterOption};
        // The work is routed through the activity's dispatcher, keyed by the constants below.
        int firstSeed = SeedGenerator.nextValue();
        int secondSeed = SeedGenerator.nextValue();
        int thirdSeed = SeedGenerator.nextValue();
        // The three locals are drawn first and the inline fourth value last, which becomes
        // dispatch's leading argument.
        return (Unit) SomeZzimListActivity.dispatch(SeedGenerator.nextValue(), secondSeed, 238349722, args, firstSeed, thirdSeed, -238349718);
    }
}
