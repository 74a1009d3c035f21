/*
 * Maps ApiState emissions onto the view model: Loading starts refreshing, success stops it and
 * publishes the meta message, and error resets state and shows a toast.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ApiState
import x.AppResources
internal class LoadStateCollector(private val model: MyPageEditViewModel) : suspend (ApiState) -> Unit {
    override suspend fun invoke(value: ApiState) {
        when (value) {
            is ApiState.Loading -> model.setRefreshing(true)
            is ApiState.Success -> {
                val res = value.data
                // Refreshing stops before the code check, so it also stops when code 1019 returns
                // early.
                model.setRefreshing(false)

                if (res.meta.code == 1019L) {
                    model.isConnectionFailed.value = true
                    return
                }

                model.connectionStatusMessage.value = res.meta.message
            }
            is ApiState.Error -> {
                // Error resets state and reports completion before the toast; refreshing goes off
                // last.
                model.resetState()
                model.onUpdateCompleted()

                getString(AppResources.StringIds.loc_text_2307).also(Toast::customToastShow)
                model.setRefreshing(false)
            }
        }
    }
}
