/*
 * Defines each claim reason as a singleton that carries a server code, a display string resource
 * and flags for photo, comment, exchange and agreement. textResIdFor chooses the label for a given
 * ClaimType. The two agreed reasons show different wording for returns, and every other reason
 * keeps its own resource. reasons() gives access to the six listed reasons, which do not include
 * EmptyReason.
 */
package app.network

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.R as CommonR
import net.dravonix.ssmarket.R as LocalizationR

import kotlinx.collections.immutable.persistentListOf

/**
 * 클레임 사유. 일부 사유는 클레임 타입에 따라 표시 문구가 달라진다.
 */
sealed class ClaimReason(
    val code: String,
    private val textResId: Int,
    val needsPhoto: Boolean = false,
    val allowsComment: Boolean = false,
    val isExchange: Boolean = false,
    val isAgreed: Boolean = false
) {

    /**
     * Example: ReturnAgreed with RETURN yields loc_claim_110, and with any other type yields
     * loc_claim_27, which is its own textResId. So only the RETURN case differs from the stored
     * value, and the same holds for SimpleChangeAgreed.
     */
    fun textResIdFor(type: ClaimType) = when (this) {
        ReturnAgreed -> if (type == ClaimType.RETURN) LocalizationR.string.loc_claim_110 else LocalizationR.string.loc_claim_27
        SimpleChangeAgreed -> if (type == ClaimType.RETURN) LocalizationR.string.loc_claim_114 else LocalizationR.string.loc_claim_28
        else -> textResId
    }

    /**
     * Has an empty code like UnspecifiedReason, so code alone cannot tell these two apart.
     */
    data object EmptyReason : ClaimReason("", CommonR.string.empty)
    data object ProductDefect : ClaimReason(
        code = "productDefect",
        textResId = LocalizationR.string.loc_claim_23,
        needsPhoto = true,
        allowsComment = true
    )
    data object WrongDelivery : ClaimReason(
        code = "productWrongDelivery",
        textResId = LocalizationR.string.loc_claim_25,
        needsPhoto = true,
        allowsComment = true
    )
    data object ProductNotReceived : ClaimReason(
        code = "productNotReceived",
        textResId = LocalizationR.string.loc_claim_26,
        allowsComment = true
    )
    data object ReturnAgreed : ClaimReason(
        code = "productReturnAgreed",
        textResId = LocalizationR.string.loc_claim_27,
        needsPhoto = true,
        allowsComment = true,
        isAgreed = true
    )
    data object SimpleChangeAgreed : ClaimReason(
        code = "simpleChangeAgreed",
        textResId = LocalizationR.string.loc_claim_28,
        isExchange = true,
        isAgreed = true
    )
    data object UnspecifiedReason : ClaimReason(
        code = "",
        textResId = LocalizationR.string.loc_text_2711,
        allowsComment = true
    )

    companion object {
        private val lazyReasons = lazy(::allReasons)
        /**
         * Returns the Lazy wrapper itself, not the list. Callers must read value, and the list is
         * created on that first read.
         */
        fun reasons() = lazyReasons
        private fun allReasons() = persistentListOf(
            ProductDefect,
            WrongDelivery,
            ProductNotReceived,
            ReturnAgreed,
            SimpleChangeAgreed,
            UnspecifiedReason
        )
    }
}
