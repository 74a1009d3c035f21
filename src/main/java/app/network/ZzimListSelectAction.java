/*
 * Single-argument action that casts its input to FilterGroup and routes it, with the captured
 * activity, through SomeZzimListActivity.dispatch, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListSelectAction implements Function1 {
    private SomeZzimListActivity activity;

    public ZzimListSelectAction(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Input of any other type throws ClassCastException here, while null is accepted and
        // forwarded in the array.
        FilterGroup filterGroup = (FilterGroup) obj;
        Object[] args = {this.activity, filterGroup};
        // The work is routed through the activity's dispatcher, keyed by the constants below.
        int firstSeed = SeedGenerator.nextValue();
        int secondSeed = SeedGenerator.nextValue();
        int thirdSeed = SeedGenerator.nextValue();
        // Left-to-right evaluation means the inline nextValue call runs after the three locals, so
        // the last value drawn is passed first.
        return (Unit) SomeZzimListActivity.dispatch(SeedGenerator.nextValue(), secondSeed, -1565082628, args, firstSeed, thirdSeed, 1565082634);
    }
}
