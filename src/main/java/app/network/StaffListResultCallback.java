/*
 * Receives an activity result for the staff list activity and forwards it, paired with the
 * activity in an argument array, to SomeStaffListActivity.dispatch.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.core.ui.loopingviewpager.R;
import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity;

public final class StaffListResultCallback implements ActivityResultCallback {

    private SomeStaffListActivity activity;

    @Override
    public final void onActivityResult(Object object0) {
        // Array order is activity then result; the cast throws ClassCastException if the result is
        // not an ActivityResult.
        Object[] args = new Object[]{
            activity,
            (ActivityResult) object0
        };
        SomeStaffListActivity.dispatch(
            R.layout.dispatchKey(),
            560383258,
            R.layout.dispatchKey(),
            args,
            R.layout.dispatchKey(),
            R.layout.dispatchKey(),
            -560383253
        );
    }

    public StaffListResultCallback(
        SomeStaffListActivity activity
    ) {
        this.activity = activity;
    }
}
