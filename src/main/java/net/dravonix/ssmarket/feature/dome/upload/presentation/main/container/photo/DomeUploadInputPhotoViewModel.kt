package net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ContentItem
import app.network.DuplicatedImageGoodsInfo
import app.network.Inject
import app.network.ResultWrapper
import app.network.UploadApi
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadInputPhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadApi: UploadApi
) : BaseViewModel(savedStateHandle) {
    private val result =
        MutableLiveData<DuplicatedImageGoodsInfo?>(null)

    private fun handleResult(
        result:
        ResultWrapper<@JvmSuppressWildcards ContentItem>
    ) {
        when (result) {
            // Loading turns the refresh indicator on; both Success and Failure turn it off again.
            ResultWrapper.Loading -> setRefreshing(true)
            is ResultWrapper.Success -> {
                setRefreshing(false)
                val flags = result.data.flags()
                // Only a duplicate sets the result; a later success without one leaves the earlier
                // duplicate info in place.
                if (flags.hasDuplicate()) {
                    this.result.value =
                        DuplicatedImageGoodsInfo(
                            flags.goodsId(),
                            flags.imageId()
                        )
                }
            }

            is ResultWrapper.Failure -> setRefreshing(false)
        }
    }
}
