/*
 * Function1 adapter that casts its argument to SectionState and passes it, together with its
 * fragment, to SomeTrendFragment.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment;

public final class TrendFragmentInvoker implements Function1 {

    private SomeTrendFragment fragment;

    public TrendFragmentInvoker(SomeTrendFragment someTrendFragment) {
        this.fragment = someTrendFragment;
    }

    // Hands the fragment and the received state to the fragment's static dispatcher.
    @Override
    public final Object invoke(Object obj) {
        Object[] objArr = {this.fragment, (SectionState) obj};
        // Three values are drawn in order and a fourth while the arguments are evaluated, so
        // dispatch receives first, fourth, third and second. Reordering these lines changes the
        // mapping.
        int first = UptimeSeedProvider.next();
        int second = UptimeSeedProvider.next();
        int third = UptimeSeedProvider.next();
        return (Unit) SomeTrendFragment.dispatch(1819596584, first, objArr, -1819596583, UptimeSeedProvider.next(), third, second);
    }
}
