package app.network

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/**
 * Hands a picked-image step's outcome back to the screen that started it, written from its callers
 * (the credit OCR crop screen's sendResult(activity, ResultError(...), finish), the credit editor's
 * ordering of KeyConfig by index): the status goes back as the activity result under [KEY_RESULT].
 */
object DeeplinkRouter {
    /** The extra the status travels under (chosen: the callers name none). */
    const val KEY_RESULT = "DeeplinkRouter.KEY_RESULT"

    sealed class ImageUploadStatus : Serializable {
        /** One image of the result: its place in the list and its file path. */
        data class KeyConfig(val index: Int, val path: String) : Serializable

        /** The amounts read from a receipt (null where none was read) with the receipt image. */
        data class ResultError(
            val requestId: Long,
            val message: String,
            val prevDebtBal: Long?,
            val orderAmt: Long?,
            val paidAmt: Long?,
            val totalDebtBal: Long?,
            val prevCreditBal: Long?,
            val totalCreditBal: Long?,
            val creditEarnAmt: Long?,
            val creditRedeemAmt: Long?,
            val imageUri: List<KeyConfig>,
        ) : ImageUploadStatus()
    }

    fun sendResult(activity: Activity, status: ImageUploadStatus, finish: Boolean) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, status))
        if (finish) activity.finish()
    }
}
