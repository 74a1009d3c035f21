/*
 * Shows a toast for failed ApiResponse results and ignores loading and success results. The toast
 * text has two lines: a fixed string resource first, then the message from the error's meta.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import app.network.ApiResponse
import app.network.ResourceIds3
import app.network.ResultWrapper
import common.StringResources
import app.network.ToastUtil

class ErrorLogger(private val viewModel: SChoiceMainViewModel) : suspend (ResultWrapper<ApiResponse>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when (result) {
            is ResultWrapper.Loading, is ResultWrapper.Success -> {
                // do nothing
            }
            is ResultWrapper.Failure -> {
                // apply makes the error the receiver, so meta below refers to the error's own
                // meta.
                result.error.apply {
                    // trimIndent removes the shared leading indentation of the raw string, so the
                    // resource text and the message appear as two plain lines.
                    ToastUtil.show(
                        """
                            ${StringResources.get(ResourceIds3.string.fail_log_main_4_items_section)}
                            ${meta.message()}
                            """.trimIndent()
                    )
                }
            }
        }
    }
}
