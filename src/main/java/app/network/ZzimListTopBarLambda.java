/*
 * Composable lambda that packs the captured activity, the Composer and the unboxed change flags
 * into an argument array and passes it to SomeZzimListActivity.dispatch, returning the result cast
 * to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListTopBarLambda implements Function2 {
    private SomeZzimListActivity activity;

    public ZzimListTopBarLambda(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SomeZzimListActivity someZzimListActivity = this.activity;
        Composer composer = (Composer) obj;
        Object[] args = {someZzimListActivity, composer, ((Integer) obj2).intValue()};
        // The work is routed through the activity's dispatcher, keyed by the constants below.
        int firstSeed = SeedGenerator.nextValue();
        int secondSeed = SeedGenerator.nextValue();
        int thirdSeed = SeedGenerator.nextValue();
        // SeedGenerator is called four times, and the value drawn last goes in first; dispatch
        // receives the array in the order activity, composer, flags, so reordering the entries
        // changes its input.
        return (Unit) SomeZzimListActivity.dispatch(SeedGenerator.nextValue(), secondSeed, -1958824381, args, firstSeed, thirdSeed, 1958824391);
    }
}
