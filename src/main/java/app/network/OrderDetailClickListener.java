/*
 * Routes a view click to SomeOrderDetailActivityForSSD.dispatchEvent for the stored activity; the
 * clicked view itself is not passed on.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD;

public final class OrderDetailClickListener implements View.OnClickListener {
    private SomeOrderDetailActivityForSSD activity;

    public OrderDetailClickListener(SomeOrderDetailActivityForSSD activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // Only the activity goes into the receiver array. The four requestCode() results and two
        // fixed ints fill the other dispatcher arguments, and the return value is dropped.
        Object[] receiver = {this.activity};
        int selectedDispatcherId = 1247368508;
        int callFlags = BackAdCollectCoroutine.requestCode();
        int dispatcherCheck = BackAdCollectCoroutine.requestCode();
        int param1 = BackAdCollectCoroutine.requestCode();
        int param2 = BackAdCollectCoroutine.requestCode();
        // Forwards the click to the activity's event dispatcher
        SomeOrderDetailActivityForSSD.dispatchEvent(selectedDispatcherId, receiver, param1, dispatcherCheck, -1247368505, param2, callFlags);
    }
}
