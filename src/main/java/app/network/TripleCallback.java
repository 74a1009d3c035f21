/*
 * Wraps a fragment as a Kotlin function taking a Triple. It forwards the fragment and the Triple
 * to AlarmListFragment2.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TripleCallback implements Function1 {
    private AlarmListFragment2 fragment;

    public TripleCallback(AlarmListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Triple argument fails the cast with ClassCastException.
        Object[] args = {this.fragment, (Triple) obj};
        int firstKey = BottomBarCompose.dispatchKey();
        int secondKey = BottomBarCompose.dispatchKey();
        return (Unit) AlarmListFragment2.dispatch(BottomBarCompose.dispatchKey(), 1388642798,
                BottomBarCompose.dispatchKey(), -1388642791, args, secondKey, firstKey);
    }
}
