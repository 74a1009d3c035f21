/*
 * Packs the bound fragment and the incoming value into an argument array and routes them through
 * DomeHomeFragment.dispatch, casting its result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator;

/**
 * FragmentDataLambda - Function1 lambda that dispatches to DomeHomeFragment.dispatch.
 */
public final class FragmentDataLambda implements Function1 {
    private DomeHomeFragment fragment;

    public FragmentDataLambda(DomeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        Object[] args = new Object[] { fragment, data };
        // Draw order differs from argument order: the first nextId value becomes dispatch's fifth
        // argument, the second its second, the third its sixth, and the fourth (drawn inline) its
        // third.
        int id = SortKeyComparator.nextId();
        int id1 = SortKeyComparator.nextId();
        int id2 = SortKeyComparator.nextId();
        return (Unit) DomeHomeFragment.dispatch(
                args,
                id1,
                SortKeyComparator.nextId(),
                -1834720963,
                id,
                id2,
                1834720971
        );
    }
}
