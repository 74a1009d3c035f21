/*
 * Boolean callback that packs its fragment and the new value into an array and forwards them to
 * AlarmBoardFragment.dispatch, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1{

    private AlarmBoardFragment fragment;
    public ToggleCallback(AlarmBoardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a Boolean, or the cast throws.
        Object[] args = {fragment, (Boolean)p1};
        // key is drawn before the three DispatchKeys.Source values in the argument list, so it is
        // the first of the four taken.
        int key = DispatchKeys.Source.next();
        return (Unit)AlarmBoardFragment.dispatch(args, DispatchKeys.Source.next(), key, DispatchKeys.Source.next(), -1115436028, DispatchKeys.Source.next(), 1115436032);

    }
}
