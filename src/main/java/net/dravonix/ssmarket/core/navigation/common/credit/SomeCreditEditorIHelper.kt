package net.dravonix.ssmarket.core.navigation.common.credit

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.network.ActivityClassResolver
import kotlinx.parcelize.Parcelize

/**
 * Opens the buyer's credit (매입) editor, written from its callers: the editor's view model reads
 * [Param] under [KEY_PARAM] (add a new record for a store, or edit one record, with its amounts and
 * receipt images) and [KEY_FROM_OCR]; the credit detail screen opens it to edit its record.
 */
object SomeCreditEditorIHelper {
    const val KEY_PARAM = "SomeCreditEditorIHelper.KEY_PARAM"
    const val KEY_FROM_OCR = "SomeCreditEditorIHelper.KEY_FROM_OCR"

    /** One receipt image of a record: its upload key, its address and its place in the list. */
    @Parcelize
    data class Image(val key: String, val url: String, val order: Int) : Parcelable

    sealed class Param : Parcelable {
        @Parcelize
        data class Add(
            val retailerId: Long,
            val previousCredit: Long? = null,
            val totalCredit: Long? = null,
            val createdCredit: Long? = null,
            val redeemedCredit: Long? = null,
            val previousDebt: Long? = null,
            val orderAmount: Long? = null,
            val paidAmount: Long? = null,
            val totalDebt: Long? = null,
            val images: List<Image> = emptyList(),
        ) : Param()

        @Parcelize
        data class Edit(
            val creditId: Long,
            val retailerId: Long,
            val creditDate: Long,
            val description: String,
            val previousCredit: Long?,
            val totalCredit: Long?,
            val createdCredit: Long?,
            val redeemedCredit: Long?,
            val previousDebt: Long?,
            val orderAmount: Long?,
            val paidAmount: Long?,
            val totalDebt: Long?,
            val isExcludedFromBalance: Boolean,
            val images: List<Image>,
        ) : Param()
    }

    fun intent(context: Context, param: Param, fromOcr: Boolean = false): Intent =
        Intent(context, ActivityClassResolver.resolve(ROUTE))
            .putExtra(KEY_PARAM, param)
            .putExtra(KEY_FROM_OCR, fromOcr)

    private const val ROUTE = "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorActivity"
}
