/*
 * Packs the activity, its changed value and the Composer into an argument array. It then hands
 * them to the activity's static dispatch, together with four values read from CipherSource.Reader
 * and a constant pair, and casts the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity;

public final class ManageActivityContentLambda implements Function2 {
    private SomeSinsangCashManageActivity activity;
    private int changed;

    public ManageActivityContentLambda(SomeSinsangCashManageActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = new Object[3];
        args[0] = activity;
        args[1] = changed;
        args[2] = obj;
        // Java evaluates arguments left to right, so the third and fourth reads land in dispatch's
        // second and sixth arguments; reordering these reads changes which value goes where.
        int firstRead = CipherSource.Reader.read();
        int secondRead = CipherSource.Reader.read();
        return (Unit)SomeSinsangCashManageActivity.dispatch(args,
                CipherSource.Reader.read(),
                982996494,
                firstRead,
                -982996494,
                CipherSource.Reader.read(),
                secondRead);
    }
}
