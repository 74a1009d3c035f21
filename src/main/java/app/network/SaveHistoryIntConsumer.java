/*
 * Unboxes its Integer argument and returns the result of
 * SomeSinsangCashSaveHistoryActivity.handleSaveResult for that value. A null argument throws
 * NullPointerException on unboxing.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity;

public final class SaveHistoryIntConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int size = ((Integer) obj).intValue();
        return SomeSinsangCashSaveHistoryActivity.handleSaveResult(size);
    }
}
