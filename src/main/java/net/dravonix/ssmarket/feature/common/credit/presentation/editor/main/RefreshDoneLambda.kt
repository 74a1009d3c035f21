/*
 * Finally-callback for the credit save request: it clears the refreshing flag and shows the
 * response's meta message as a snackbar.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.ApiResponse2

internal class RefreshDoneLambda(
    private val model: SomeCreditEditorViewModel,
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(value: ApiResponse2) {
        model.setRefreshing(false)
        model.emitSnackBar(value.meta.message)
    }
}
