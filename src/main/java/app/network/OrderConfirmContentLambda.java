/*
 * Function2 adapter for the order-confirm screen. Each invoke passes the captured activity, flags
 * and the supplied Composer to the static screenContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmActivity;

public final class OrderConfirmContentLambda implements Function2 {
    private SomeInquiryStockOrderConfirmActivity activity;
    /**
     * Fixed at construction and reused unchanged on every invoke.
     */
    private int flags;

    public OrderConfirmContentLambda(SomeInquiryStockOrderConfirmActivity someInquiryStockOrderConfirmActivity, int flags) {
        this.activity = someInquiryStockOrderConfirmActivity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        SomeInquiryStockOrderConfirmActivity someInquiryStockOrderConfirmActivity = this.activity;
        int flags = this.flags;
        Composer composerAsComposer = (Composer)composer;
        Integer intVal = (Integer)integer;
        // The result of screenContent is returned directly, so its type decides what callers
        // receive.
        return SomeInquiryStockOrderConfirmActivity.screenContent(someInquiryStockOrderConfirmActivity, flags, composerAsComposer);
    }
}
