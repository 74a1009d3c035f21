/*
 * Turns a page position into a Fragment by boxing it into a one-element array and calling
 * DomeSettlementActivity.read with keys from ChangeActivity.argumentKey.
 */
package app.network;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity;

public final class FragmentFactoryLambda implements Function1 {
    @Override
    public final Object invoke(Object position) {
        Object[] args = {((Integer)position).intValue()};
        // The fragment is created through the activity's keyed dispatcher.
        int firstKey = ChangeActivity.argumentKey();
        int secondKey = ChangeActivity.argumentKey();
        // Keys are drawn in order firstKey, secondKey, then the first and third arguments; a
        // non-Fragment result throws ClassCastException.
        return (Fragment)DomeSettlementActivity.read(ChangeActivity.argumentKey(), 755125681, ChangeActivity.argumentKey(), -755125681, args, firstKey, secondKey);
    }
}
