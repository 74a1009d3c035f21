/*
 * Routes the bound fragment, alone in a one-element array, through DomeHomeFragment.dispatch
 * together with two fixed integers and four SortKeyComparator.nextId values.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator;

/**
 * FragmentInvokeLambda - Function0 lambda that dispatches to DomeHomeFragment.dispatch.
 */
public final class FragmentInvokeLambda implements Function0 {
    private DomeHomeFragment fragment;

    public FragmentInvokeLambda(DomeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[] { fragment };
        // The three locals are drawn before the call, so the first draw lands in dispatch's fifth
        // argument, the second in its second, the third in its sixth and the inline fourth in its
        // third.
        int id = SortKeyComparator.nextId();
        int id1 = SortKeyComparator.nextId();
        int id2 = SortKeyComparator.nextId();
        return (Unit) DomeHomeFragment.dispatch(
                args,
                id1,
                SortKeyComparator.nextId(),
                1747977525,
                id,
                id2,
                -1747977507
        );
    }
}
