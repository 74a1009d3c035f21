/*
 * Holds the goods-detail info screen state and exposes it read-only through a StateFlow. The state
 * starts from five JSON strings read from the SavedStateHandle. The presenter interface is
 * delegated to the injected presenter. In init, the presenter is attached with a listener that
 * writes description edits into the state and shows messages as toasts. After that, when the
 * feature flag returns true, the saved description content is passed to select.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info

import androidx.lifecycle.SavedStateHandle
import app.network.DescriptionData
import app.network.FabricInfoUiModel
import x.FeatureFlags
import app.network.FormattedReport
import app.network.GoodsDetailInfoActionListener
import app.network.GoodsDetailInfoPresenter
import app.network.SomeGoodsDetailInfoUiState
import app.network.Inject
import app.network.JsonHelper
import app.network.LaundryInfoUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.SizeInfoUiModel
import kotlinx.coroutines.flow.StateFlow
import app.network.ToastUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeGoodsDetailInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val presenter: GoodsDetailInfoPresenter
) : BaseViewModel(savedStateHandle), GoodsDetailInfoPresenter by presenter {
    /**
     * Each section is parsed from its own saved-state key with its own TypeToken. A missing key is
     * parsed from the literal "{}" rather than passing null to JsonHelper.
     */
    private val _state = MutableStateFlow(
        SomeGoodsDetailInfoUiState(
            basicInfoUiModel = JsonHelper.fromJson(
                savedStateHandle.get<String>("KEY_BASIC_INFO") ?: "{}", object : TypeToken<FormattedReport>() {}.type),
            fabricInfoUiModel = JsonHelper.fromJson(
                savedStateHandle.get<String>("KEY_FABRIC_INFO") ?: "{}", object : TypeToken<FabricInfoUiModel>() {}.type),
            laundryInfoUiModel = JsonHelper.fromJson(
                savedStateHandle.get<String>("KEY_LAUNDRY_INFO") ?: "{}", object : TypeToken<LaundryInfoUiModel>() {}.type),
            sizeInfoUiModel = JsonHelper.fromJson(
                savedStateHandle.get<String>("KEY_SIZE_INFO") ?: "{}", object : TypeToken<SizeInfoUiModel>() {}.type),
            descriptionInfoUiModel = JsonHelper.fromJson(
                savedStateHandle.get<String>("KEY_DESCRIPTION") ?: "{}", object : TypeToken<DescriptionData>() {}.type)
        )
    )
    val state: StateFlow<SomeGoodsDetailInfoUiState> = _state.asStateFlow()

    init {
        // Attaching runs before select, so the listener is registered first.
        presenter.attach(this, object : GoodsDetailInfoActionListener {
            override fun onDescriptionChanged(content: String) {
                _state.update { it.copy(descriptionInfoUiModel = it.descriptionInfoUiModel.copy(content = content)) }
                // After the new content is copied in, this flips isExpanded. A collapsed
                // description becomes expanded after one change and collapses again after a
                // second.
                refreshState()
            }

            override fun onMessage(message: String) {
                ToastUtil.show(message)
            }
        })

        if (FeatureFlags.invoke()) {
            // Reads the state as seeded from saved state, so select receives the saved description
            // content.
            presenter.select(_state.value.descriptionInfoUiModel.content)
        }
    }

    // Toggles whether the description is expanded.
    fun refreshState() {
        _state.update { it.copy(descriptionInfoUiModel = it.descriptionInfoUiModel.copy(isExpanded = !it.descriptionInfoUiModel.isExpanded)) }
    }
}
