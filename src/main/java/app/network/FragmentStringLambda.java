/*
 * Routes a sort key string, with no fragment reference, through DomeHomeFragment.dispatch with two
 * fixed integers and four nextId values, and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator;

/**
 * FragmentStringLambda - Function1 lambda taking a String that dispatches to DomeHomeFragment.dispatch.
 */
public final class FragmentStringLambda implements Function1 {
    @Override
    public final Object invoke(Object sortKey) {
        // The String cast throws ClassCastException for a non-String argument, while a null passes
        // into the array unchanged.
        Object[] args = new Object[] { (String) sortKey };
        int id = SortKeyComparator.nextId();
        int id1 = SortKeyComparator.nextId();
        int id2 = SortKeyComparator.nextId();
        return (Unit) DomeHomeFragment.dispatch(
                args,
                id1,
                SortKeyComparator.nextId(),
                1009546460,
                id,
                id2,
                -1009546458
        );
    }
}
