/*
 * Puts the select-all checkbox in the activity's sheet into its selected state when invoked.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.CoroutineScope

internal class SetSelectedSuspendLambda(private val activity: SomeGoodsDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.sheet.selectAllCheckBox.isSelected = true
    }
}
