/*
 * Sends a click to the static SomeSinsangCashHistoryActivity.dispatch, packing the captured
 * activity into a one-element Object array; the clicked view is not passed.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity;

import okhttp3.internal.tls.CertificateChainCleaner;

// Routes the click through the activity's dispatch entry point
public final class SomeHistoryShareClickListener implements View.OnClickListener {
    private final SomeSinsangCashHistoryActivity activity;
    
    @Override
    public final void onClick(final View v) {
        final Object[] args = {this.activity};
        final int firstToken = ((CertificateChainCleaner.Companion) null).asBinder();
        final int secondToken = ((CertificateChainCleaner.Companion) null).asBinder();
        // Passes four asBinder results: one read inline, then args, another read inline, then
        // secondToken before firstToken, so the two values read first arrive in swapped order,
        // followed by two fixed int constants.
        SomeSinsangCashHistoryActivity.dispatch(((CertificateChainCleaner.Companion) null).asBinder(), args,
                ((CertificateChainCleaner.Companion) null).asBinder(), secondToken, firstToken, 869195815, -869195808);
    }
    
    public SomeHistoryShareClickListener(final SomeSinsangCashHistoryActivity activity) {
        super();
        this.activity = activity;
    }
}
