/*
 * Function2 adapter that Compose calls with a Composer and an Integer. It forwards to the
 * activity's static screenContent, using the activity and flags captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity;

public final class AnswerConfirmContentLambda implements Function2 {
    private SomeInquiryStockAnswerConfirmActivity activity;
    /**
     * Stored once and handed unchanged to screenContent on every invoke.
     */
    private int flags;

    public AnswerConfirmContentLambda(SomeInquiryStockAnswerConfirmActivity someInquiryStockAnswerConfirmActivity, int flags) {
        this.activity = someInquiryStockAnswerConfirmActivity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        SomeInquiryStockAnswerConfirmActivity someInquiryStockAnswerConfirmActivity = this.activity;
        int flags = this.flags;
        Composer composerAsComposer = (Composer)composer;
        Integer intVal = (Integer)integer;
        // Returns whatever screenContent returns, not a fixed Unit, so the result type follows
        // that method.
        return SomeInquiryStockAnswerConfirmActivity.screenContent(someInquiryStockAnswerConfirmActivity, flags, composerAsComposer);
    }
}
