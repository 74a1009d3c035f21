/*
 * Content callback for SomeRankPeriodFragment. It casts the first argument to Composer and unboxes
 * the second to an int, then passes both with the captured fragment to the static Content method
 * and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment;

public final /* synthetic */ class FragmentContentLambda6 implements Function2 {
    public FragmentContentLambda6(SomeRankPeriodFragment someRankPeriodFragment) {
        this.someRankPeriodFragment = someRankPeriodFragment;
    }

    private final /* synthetic */ SomeRankPeriodFragment someRankPeriodFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeRankPeriodFragment.Content(someRankPeriodFragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
