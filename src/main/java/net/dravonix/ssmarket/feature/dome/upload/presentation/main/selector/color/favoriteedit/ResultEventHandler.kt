/*
 * Maps a ResultWrapper to one of two callbacks and can be passed wherever a suspend function is
 * expected.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit

import app.network.ResultWrapper

internal class ResultEventHandler(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        // Loading is ignored, so a callback fires only on Success or Failure.
        when (result) {
            is ResultWrapper.Loading -> Unit
            is ResultWrapper.Success<*> -> onSuccess()
            is ResultWrapper.Failure -> onFailure()
        }
    }
}
