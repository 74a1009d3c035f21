/*
 * Replays DomeSinsangPayMainActivity.content for a stored activity and changed-flags value, using
 * the Composer passed as the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity;

public final class SessionCheckFunction2 implements Function2 {
    private DomeSinsangPayMainActivity activity;
    private int changed;

    public SessionCheckFunction2(DomeSinsangPayMainActivity domeSinsangPayMainActivity, int i) {
        this.activity = domeSinsangPayMainActivity;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DomeSinsangPayMainActivity domeSinsangPayMainActivity = this.activity;
        int i = this.changed;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer second argument is cast but not passed on. The stored changed value goes in
        // its place, so the flags are the ones fixed at construction.
        return DomeSinsangPayMainActivity.content(domeSinsangPayMainActivity, i, composer);
    }
}
