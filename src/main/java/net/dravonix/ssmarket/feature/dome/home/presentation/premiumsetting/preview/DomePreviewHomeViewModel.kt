/*
 * Holds the preview screen's top, best-goods and store-info models, read through delegates over
 * the saved-state handle under fixed keys. fetch copies the top and best-goods models into two
 * LiveData fields that the screen observes, so those fields stay empty until it runs. As the
 * recycler listener, it turns event 123 from the top view holder into a keyed request carrying the
 * top and store-info models, emitted through launchEmitEvent. The store-info model is never pushed
 * to LiveData; it only travels with that request.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ParcelableItemList as DomeHomePreviewBestGoodsUiModel
import app.network.TitledItemList as DomeHomePreviewStoreInfoUiModel
import app.network.DomePreviewTopItem as DomeHomePreviewTopUiModel
import javax.inject.Inject
import x.RecyclerItem as ItemForRecycler
import app.network.KeyedRequest
import app.network.SavedStateDelegateFactory
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder

class DomePreviewHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel(savedStateHandle),
    RecyclerListener {

    private val intentTopModel: DomeHomePreviewTopUiModel by SavedStateDelegateFactory(
        savedStateHandle,
        "KEY_PREVIEW_TOP_MODEL",
        DomeHomePreviewTopUiModel()
    )
    private val intentBestGoodsModel: DomeHomePreviewBestGoodsUiModel by SavedStateDelegateFactory(
        savedStateHandle,
        "KEY_PREVIEW_BEST_GOODS_MODEL",
        DomeHomePreviewBestGoodsUiModel()
    )
    private val intentStoreInfoModel: DomeHomePreviewStoreInfoUiModel by SavedStateDelegateFactory(
        savedStateHandle,
        "KEY_PREVIEW_STORE_INFO_MODEL",
        DomeHomePreviewStoreInfoUiModel()
    )

    /**
     * Assigning value on a MutableLiveData must happen on the main thread, so fetch must be called
     * there.
     */
    internal var topModelLiveData = MutableLiveData<DomeHomePreviewTopUiModel>()
    internal var bestGoodsModelLiveData = MutableLiveData<DomeHomePreviewBestGoodsUiModel>()

    /**
     * Both fetch and the click handler reach the top model through this single accessor.
     */
    private fun read(): DomeHomePreviewTopUiModel = intentTopModel

    override fun fetch() {
        topModelLiveData.value = read()
        bestGoodsModelLiveData.value = intentBestGoodsModel
    }

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        eventId: Int,
        index: Int,
        item: ItemForRecycler,
        status: Int,
        payloadObtained: Any?,
    ) {
        // Only clicks from the top view holder with event id 123 are handled; any other holder
        // class or event id falls through and does nothing.
        when (holderClass) {
            DomePreviewTopViewHolder::class.java -> {
                when (eventId) {
                    123 -> {
                        // The request is keyed by the bottom-sheet string, and the top model goes
                        // before the store-info model.
                        launchEmitEvent(
                            KeyedRequest(
                                "DIALOG_EVENT_SHOW_STORE_INFO_BOTTOM_SHEET",
                                read(),
                                intentStoreInfoModel
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {}
}
