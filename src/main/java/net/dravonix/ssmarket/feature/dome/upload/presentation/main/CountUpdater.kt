/*
 * Waits delayMillis, then writes count into the Int LiveData that DomeUploadViewModel.dispatch
 * returns for the model. Setting value directly means this block has to run on the main thread.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.lifecycle.MutableLiveData
import app.network.ConfirmDialogContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CountUpdater(
    private val delayMillis: Long,
    private val model: DomeUploadViewModel,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, the count is never written.
        delay(delayMillis)
        // The count LiveData is resolved through the view model's dispatcher
        val firstToken = ConfirmDialogContent.token()
        val secondToken = ConfirmDialogContent.token()
        val thirdToken = ConfirmDialogContent.token()
        (DomeUploadViewModel.dispatch(secondToken, ConfirmDialogContent.token(), firstToken,
            -1328666658, 1328666719, arrayOf<Any?>(model), thirdToken) as MutableLiveData<Int>).value = count
    }
}
