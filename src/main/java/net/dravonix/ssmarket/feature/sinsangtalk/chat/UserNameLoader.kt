/*
 * Turns a result into a DeleteEvent on the view model's userName: success pairs true with the
 * trade id and the stored user name, failure sends false alone, and loading sends nothing.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.AppSettings
import x.ResultState

internal class UserNameLoader(
    private val viewModel: ChatViewModel,
    private val tradeId: String
) {
    suspend operator fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> Unit
            is ResultState.Success -> {
                // The result's own data is unused; the name comes from stored preferences.
                val userName = AppSettings.preferences().userPrefs.getString("USER_NAME", "")
                viewModel.userName.value = ChatViewModel.DeleteEvent(
                    true,
                    tradeId,
                    userName
                )
            }
            is ResultState.Failure -> viewModel.userName.value =
                ChatViewModel.DeleteEvent(false)
        }
    }
}
