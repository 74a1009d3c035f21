/*
 * After delayMillis, stores count in the Int LiveData that DomeUploadViewModel.dispatch returns
 * for the model. The value is set directly, so this block must run on the main thread.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.lifecycle.MutableLiveData
import app.network.ConfirmDialogContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StatusUpdater(
    private val delayMillis: Long,
    private val model: DomeUploadViewModel,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // The status count LiveData is resolved through the view model's dispatcher
        val firstToken = ConfirmDialogContent.token()
        val secondToken = ConfirmDialogContent.token()
        // The tokens are taken as first, second and third, plus a fourth inline, but they are
        // passed as second, fourth, first, then third.
        val thirdToken = ConfirmDialogContent.token()
        (DomeUploadViewModel.dispatch(secondToken, ConfirmDialogContent.token(), firstToken,
            45414491, -45414433, arrayOf<Any?>(model), thirdToken) as MutableLiveData<Int>).value = count
    }
}
