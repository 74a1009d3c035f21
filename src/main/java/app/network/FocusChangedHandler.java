/*
 * Reacts to a Compose focus change by packing the captured activity, two State objects and a
 * MutableLongState, along with the new FocusState, into an array for DomeUploadActivity.dispatch.
 * The same state objects are passed on every call, so changes made through them carry over to the
 * next focus event.
 */
package app.network;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.dispatch.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class FocusChangedHandler implements Function1 {
    private DomeUploadActivity activity;
    private State focusedState;
    private MutableLongState lastFocusTime;
    private State otherState;

    public FocusChangedHandler(DomeUploadActivity activity, State focusedState, MutableLongState lastFocusTime, State otherState) {
        this.activity = activity;
        this.focusedState = focusedState;
        this.lastFocusTime = lastFocusTime;
        this.otherState = otherState;
    }

    @Override public final Object invoke(Object value) {
        // Element order matches the constructor order, with the FocusState last. A value that is
        // not a FocusState throws ClassCastException here.
        Object[] args = {this.activity, focusedState, lastFocusTime, otherState, (FocusState)value};
        int firstKey = AppRuntime.nextKey();
        int secondKey = AppRuntime.nextKey();
        // Hands the captured values to the activity's dispatcher.
        Unit result = (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), secondKey, 1970242790, AppRuntime.nextKey(), -1970242748, args, firstKey);
        return result;
    }
}
