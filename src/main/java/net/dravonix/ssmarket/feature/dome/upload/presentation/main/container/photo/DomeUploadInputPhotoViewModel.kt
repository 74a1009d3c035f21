/*
 * Turns the answers of the duplicate-image check into screen state. DuplicateCheckHandler collects
 * each ResultWrapper from the check's flow and passes it to handleResult. handleResult switches
 * the refreshing indicator and, when a success reports a duplicate, publishes its wgIdx and draft
 * through duplicateResult.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ContentItemRequest
import app.network.DuplicatedImageGoodsInfo
import app.network.FlowCollector
import app.network.Inject
import app.network.ResultWrapper
import app.network.UploadApi
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadInputPhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val uploadApi: UploadApi
) : BaseViewModel(savedStateHandle) {
    /**
     * Starts as null and is not cleared in this class, so a reported duplicate stays until
     * replaced.
     */
    private val result =
        MutableLiveData<DuplicatedImageGoodsInfo?>(null)

    /** The goods that already holds a picked image (the photo tab asks the seller what to do). */
    val duplicateResult: LiveData<DuplicatedImageGoodsInfo?> get() = result

    internal fun handleResult(
        result:
        ResultWrapper<@JvmSuppressWildcards ContentItemRequest>
    ) {
        when (result) {
            ResultWrapper.Loading -> setRefreshing(true)
            is ResultWrapper.Success -> {
                // Both Success and Failure turn refreshing off, so the indicator ends whichever
                // way the check finishes.
                setRefreshing(false)
                val flags = result.data.content
                // A success without a duplicate leaves any earlier value untouched.
                if (flags.isDuplicated) {
                    this.result.value =
                        DuplicatedImageGoodsInfo(
                            flags.wgIdx,
                            flags.draft
                        )
                }
            }

            is ResultWrapper.Failure -> setRefreshing(false)
        }
    }

    /** Hands each answer of the duplicate-image check ([UploadApi.getContentItems]) to [handleResult]. */
    class DuplicateCheckHandler(private val model: DomeUploadInputPhotoViewModel) :
        FlowCollector<ResultWrapper<ContentItemRequest>> {
        /**
         * handleResult sets LiveData.value, so collection must run on the main thread.
         */
        override suspend fun emit(value: ResultWrapper<ContentItemRequest>) = model.handleResult(value)
    }
}
