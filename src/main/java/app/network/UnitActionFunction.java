/*
 * Function1 that passes its AlarmListFragment and the given argument to AlarmListFragment.dispatch
 * with four SourceFetchResult ids and a fixed constant pair.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitActionFunction implements Function1 {
    private AlarmListFragment listFragment;

    public UnitActionFunction(AlarmListFragment fragment) {
        listFragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Object[] args = new Object[2];
        args[0] = this.listFragment;
        args[1] = p;
        int id = SourceFetchResult.nextId();
        int id2 = SourceFetchResult.nextId();
        // The third id drawn is the first argument. The cast throws ClassCastException if dispatch
        // returns anything but Unit.
        return (Unit) AlarmListFragment.dispatch(SourceFetchResult.nextId(), id, id2, SourceFetchResult.nextId(), args,
                677110480, -677110475);
    }
}
