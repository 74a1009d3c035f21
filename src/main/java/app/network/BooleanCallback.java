/*
 * Wraps a fragment as a Boolean-taking Kotlin function that forwards the fragment and the value to
 * AlarmListFragment2.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    private AlarmListFragment2 fragment;

    public BooleanCallback(AlarmListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast with ClassCastException.
        Object[] args = new Object[]{this.fragment, (Boolean) obj};
        int firstKey = BottomBarCompose.dispatchKey();
        int secondKey = BottomBarCompose.dispatchKey();
        return (Unit) AlarmListFragment2.dispatch(BottomBarCompose.dispatchKey(), -1767889558,
                BottomBarCompose.dispatchKey(), 1767889561, args, secondKey, firstKey);
    }
}
