/*
 * Adapts a fragment and an alarm sub view model into a one-argument Kotlin function. Each invoke
 * packs both with the incoming NoticeFeed and forwards them to the static
 * AlarmListFragment2.dispatch, returning its result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmSubViewModel;

public final class AlarmSubModelCallback implements Function1 {
    private AlarmListFragment2 fragment;
    private AlarmSubViewModel subViewModel;

    public AlarmSubModelCallback(AlarmListFragment2 fragment, AlarmSubViewModel subViewModel) {
        this.fragment = fragment;
        this.subViewModel = subViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-NoticeFeed argument, while null passes
        // through into the array.
        Object[] args = {this.fragment, this.subViewModel, (NoticeFeed) obj};
        // Three keys are drawn per call. The first two go last, in swapped order, and the third is
        // taken as dispatch's arguments are evaluated left to right.
        int firstKey = BottomBarCompose.dispatchKey();
        int secondKey = BottomBarCompose.dispatchKey();
        return (Unit) AlarmListFragment2.dispatch(BottomBarCompose.dispatchKey(), -757745681,
                BottomBarCompose.dispatchKey(), 757745683, args, secondKey, firstKey);
    }
}
