/*
 * Declares a store of one-off popup and guide settings with fourteen read/write pairs plus clear.
 * All of them are Kotlin suspend functions seen from Java: each takes a Continuation and returns
 * Object, which is either the value or the coroutine suspension marker. Ten settings read back as
 * Boolean and four as Long.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PreferenceStore {
    /**
     * Boolean reads resume with a boxed Boolean, while the matching write takes a primitive
     * boolean, so a write can never store null.
     */
    Object readBuyingGuideSaw(Continuation<? super Boolean> continuation);

    Object writeBuyingGuideSaw(boolean value, Continuation<? super Unit> continuation);

    Object readCheckInquiryStockInfoDialog(Continuation<? super Boolean> continuation);

    Object writeCheckInquiryStockInfoDialog(boolean value, Continuation<? super Unit> continuation);

    Object readLensPromotionPopup(Continuation<? super Boolean> continuation);

    Object writeLensPromotionPopup(boolean value, Continuation<? super Unit> continuation);

    /**
     * The Long values are boxed (null when never written); the setters take primitive longs.
     */
    Object readCapturedGoodsImageToLensPopup(Continuation<? super Long> continuation);

    Object writeCapturedGoodsImageToLensPopup(long value, Continuation<? super Unit> continuation);

    /**
     * Only a whole value can be written and no increment call exists, so raising this count takes
     * a read followed by a write of the new number.
     */
    Object readSinsangChoiceGoodsDetailImageDownloadPopupCount(Continuation<? super Long> continuation);

    Object writeSinsangChoiceGoodsDetailImageDownloadPopupCount(long value, Continuation<? super Unit> continuation);

    Object readSinsangChoiceSearchImageDownloadPopup(Continuation<? super Long> continuation);

    Object writeSinsangChoiceSearchImageDownloadPopup(long value, Continuation<? super Unit> continuation);

    Object readSinsangChoiceTabImageDownloadPopup(Continuation<? super Long> continuation);

    Object writeSinsangChoiceTabImageDownloadPopup(long value, Continuation<? super Unit> continuation);

    Object readRecentOrderPopup(Continuation<? super Boolean> continuation);

    Object writeRecentOrderPopup(boolean value, Continuation<? super Unit> continuation);

    Object readRecentOrderStorePopup(Continuation<? super Boolean> continuation);

    Object writeRecentOrderStorePopup(boolean value, Continuation<? super Unit> continuation);

    Object readCsReturnListOnboardingPopup(Continuation<? super Boolean> continuation);

    Object writeCsReturnListOnboardingPopup(boolean value, Continuation<? super Unit> continuation);

    Object readSinsangNotificationSettingAlert2Popup(Continuation<? super Boolean> continuation);

    Object writeSinsangNotificationSettingAlert2Popup(boolean value, Continuation<? super Unit> continuation);

    Object readVideoBadgeGuidePopup(Continuation<? super Boolean> continuation);

    Object writeVideoBadgeGuidePopup(boolean value, Continuation<? super Unit> continuation);

    Object readSimilarGoodsAlertPopup(Continuation<? super Boolean> continuation);

    Object writeSimilarGoodsAlertPopup(boolean value, Continuation<? super Unit> continuation);

    Object readSomeCreditMembershipAlertDoNotShowAgain(Continuation<? super Boolean> continuation);

    Object writeSomeCreditMembershipAlertDoNotShowAgain(boolean value, Continuation<? super Unit> continuation);

    /**
     * The only method that takes nothing but the Continuation; it resumes with Unit.
     */
    Object clear(Continuation<? super Unit> continuation);
}
