/*
 * No-argument action that sends the captured SomeZzimListActivity, packed alone in an array, to
 * SomeZzimListActivity.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListActionB implements Function0 {
    private SomeZzimListActivity activity;

    public ZzimListActionB(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = {this.activity};
        // The work is routed through the activity's dispatcher, keyed by the constants below.
        int firstSeed = SeedGenerator.nextValue();
        int secondSeed = SeedGenerator.nextValue();
        int thirdSeed = SeedGenerator.nextValue();
        // Arguments are evaluated left to right, so the inline nextValue call runs after the three
        // locals and supplies dispatch's first parameter.
        return (Unit) SomeZzimListActivity.dispatch(SeedGenerator.nextValue(), secondSeed, -1838577026, args, firstSeed, thirdSeed, 1838577052);
    }
}
