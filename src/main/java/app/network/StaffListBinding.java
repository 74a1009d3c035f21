/*
 * Renders the staff list activity's screen: each invoke passes the stored activity and flags, with
 * the composer it receives, to SomeStaffListActivity.screenContent and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity;

public final class StaffListBinding implements Function2 {

    private SomeStaffListActivity activity;

    private int flags;

    @Override
    public final Object invoke(Object object0, Object object1) {
        SomeStaffListActivity activity = this.activity;
        int flags = this.flags;
        Composer composer = (Composer) object0;
        // The caller's Integer mask is read but unused; the stored flags are passed instead.
        Integer integer = (Integer) object1;
        return SomeStaffListActivity.screenContent(
            activity,
            flags,
            composer
        );
    }

    public StaffListBinding(
        SomeStaffListActivity activity,
        int flags
    ) {
        this.activity = activity;
        this.flags = flags;
    }
}
