/*
 * Sorts claim reasons into a return group and an exchange group. Each group pairs a display string
 * resource with a fixed, ordered list of ClaimReason objects. fetchGroups hands callers both
 * groups, return group first.
 */
package app.network

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.R as LocalizationR

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * 클레임 이유 그룹.
 */
sealed class ClaimGroup private constructor(val textResId: Int, val reasons: PersistentList<ClaimReason>) {

    data object ReturnGroup : ClaimGroup(
        textResId = LocalizationR.string.loc_claim_20,
        reasons = persistentListOf(
            ClaimReason.ProductDefect,
            ClaimReason.WrongDelivery,
            ClaimReason.ReturnAgreed
        )
    )
    data object ChangeGroup : ClaimGroup(
        textResId = LocalizationR.string.loc_claim_21,
        reasons = persistentListOf(ClaimReason.SimpleChangeAgreed)
    )

    companion object {
        /**
         * Built once when the companion is first used, so every fetchGroups call returns this same
         * list instance.
         */
        private val groups = persistentListOf(ReturnGroup, ChangeGroup)
        fun fetchGroups() = groups
    }
}
