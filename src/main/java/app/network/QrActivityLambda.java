/*
 * Binds a DomeMembershipQrActivity and an int, and on each two-argument call forwards both with
 * the first argument, cast to Composer, to the activity's static rootContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity;

public final class QrActivityLambda implements Function2 {
    private DomeMembershipQrActivity activity;
    private int value;

    public QrActivityLambda(DomeMembershipQrActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeMembershipQrActivity.rootContent(this.activity, this.value, (Composer) obj);
    }
}
