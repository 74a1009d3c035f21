/*
 * Loads a goods detail response, rebuilds the screen state from it and emits one-off navigation or
 * result events. hideLoading starts the detail request. On success, applyGoodsDetail copies the
 * mapped sections into _uiState and sets option, image and description state, then loadExtraInfo
 * fetches extra data. Flags such as isLoading, isImageLoaded and isProgressSet are plain fields
 * that these methods read and write.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.BottomSectionUiModel
import app.network.GoodsActionRepository
import app.network.GoodsDetailAnalytics
import app.network.GoodsDetailPresenter
import app.network.GoodsDetailRepository
import app.network.GoodsDetailResponse
import app.network.GoodsDetailToggle
import app.network.GoodsDetailUiState
import app.network.GoodsEventLogger
import app.network.GoodsExtraInfoRepository
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.ProductWrapper
import app.network.mapBannerSection
import app.network.mapInfoSection
import app.network.mapPriceSection
import app.network.mapTopSection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

/**
 * 상품 상세 VM
 */
class SChoiceGoodsDetailViewModel : BaseViewModel(), BadgeCounter, ZzimManagerDelegate,
    LifecycleCallbacks, GoodsDetailPresenter, LifecycleDelegate2 {

    private val lifecycleCallbacks: LifecycleCallbacks
    private val goodsDetailPresenter: GoodsDetailPresenter
    private val lifecycleDelegate: LifecycleDelegate2

    private val goodsDetailRepository: GoodsDetailRepository
    private val extraInfoRepository: GoodsExtraInfoRepository
    private val goodsActionRepository: GoodsActionRepository
    private val viewEventLogger: GoodsEventLogger
    private val clickEventLogger: GoodsEventLogger

    /**
     * One-off events such as redirects or unavailable goods are emitted here from the result
     * blocks of hideLoading, apart from the lasting screen state in _uiState.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent>
    private val uiEvent: SharedFlow<UiEvent>
    /**
     * Changed through update with copy, so any field that applyGoodsDetail does not set keeps its
     * previous value.
     */
    private val _uiState: MutableStateFlow<GoodsDetailUiState>

    private val _connectionFailed: StateFlow<Boolean>

    val connectionFailed: StateFlow<Boolean>
        get() = _connectionFailed

    /**
     * image loaded flag
     */
    private var isImageLoaded = false

    // 상품 상세 조회 중 여부 (중복 요청 방지)
    private var isLoading = false

    private var isProgressSet = false

    companion object

    fun setProgress() {
        isProgressSet = true
    }

    /**
     * Returns isProgressSet, which in this code only setProgress changes, setting it to true.
     */
    fun isPromotionLoading(): Boolean = isProgressSet

    private fun readImageFlag() = isImageLoaded

    private fun showCustomSnackBar(message: String, action: () -> Unit) {
        emitCustomSnackBar(message, action)
    }

    /**
     * image 정보 가져오기
     */
    private fun loadImageInfo() {
        // The flag is written only when this coroutine finishes, so readImageFlag returns false
        // until then.
        viewModelScope.launch {
            isImageLoaded = goodsSource.isEnabled(ProductWrapper.IMAGE_DOWNLOAD)
        }
    }

    /**
     * 프로모션 정보 가져오기
     */
    private fun loadPromotion() {
        viewModelScope.launch {
            isPromotionLoaded = goodsSource.isEnabled(ProductWrapper.RMBS_PROMOTION)
        }
    }

    private fun loadExtraInfo() {
        // Called after every successful detail load, so a reload also fetches the extra info
        // again.
        onApiResultInViewModelScope(
            extraInfoRepository.getExtraInfo(),
            NoOpAction(),
            UpdateStateLoop(this),
            NoOpCollector()
        )
    }

    /**
     * 상품 상세 정보 조회
     */
    fun hideLoading() {
        // Skips a new request while an earlier one has already marked itself as loading.
        if (isLoading) return

        onApiResultInViewModelScope(
            goodsDetailRepository.getGoodsDetail(goodsNo),
            {
                // After the 500 ms wait, the refresh indicator is turned on only if isDetailLoaded
                // is still false, so it stays off when detail data is already present.
                isLoading = true
                delay(500L)
                if (!isDetailLoaded) {
                    setRefreshing(true)
                }
            },
            { response ->
                isLoading = false
                finishLoading()
                setRefreshing(false)
                applyGoodsDetail(response)
                loadExtraInfo()
                // A positive redirectGoodsId selects a redirect. For example, id 5 with
                // isRedirectToSChoice gives RedirectToSChoice even if isRedirectToNormal is also
                // true, because that flag is checked first, while id 0 always gives Result(meta).
                _uiEvent.emit(
                    if (response.goods.redirectGoodsId > 0L && response.goods.isRedirectToSChoice) {
                        UiEvent.RedirectToSChoice
                    } else if (response.goods.redirectGoodsId > 0L && response.goods.isRedirectToNormal) {
                        UiEvent.RedirectToNormal
                    } else {
                        UiEvent.Result(response.meta)
                    }
                )
            },
            { response ->
                isLoading = false
                finishLoading()
                setRefreshing(false)
                _uiEvent.emit(
                    if (response.meta.code == 2008L) {
                        UiEvent.UnavailableGoods
                    } else {
                        UiEvent.Result(response.meta)
                    }
                )
            }
        )
    }

    private fun applyGoodsDetail(response: GoodsDetailResponse) {
        val goods = response.goods
        _uiState.update { state ->
            state.copy(
                topSection = mapTopSection(goods, true),
                infoSection = mapInfoSection(goods, goodsNo, false, true, false),
                priceSection = mapPriceSection(goods, true),
                bottomSection = BottomSectionUiModel(goods.reviewCount, GoodsDetailToggle(), true),
                bannerSection = mapBannerSection(goods),
            )
        }
        // When GoodsDetailToggle() is true, the zzim state is refreshed and options show unless
        // isOptionHidden is set; when it is false, options always show.
        var isOptionVisible = false
        if (GoodsDetailToggle()) {
            updateZzimState(goods.zzimInfo)
            if (!response.goods.isOptionHidden) {
                isOptionVisible = true
            }
        } else {
            isOptionVisible = true
        }
        updateOptionState(goods, isOptionVisible)
        updateImages(goods)
        updateDescription(goods, true)
        // Nothing is written when goodsActionItem is null; otherwise its action code and goods
        // number are set from this response.
        logParams.goodsActionItem?.let {
            it.actionCode = "9164"
            it.goodsNo = goods.goodsNo.toString()
        }
        // Logs the view with the current and past screen, passing both goodsNo and the goods
        // number from the response.
        GoodsDetailAnalytics.logViewItem(screenCurrent, screenPast, goodsNo, goods.goodsName, goods.goodsNo)
    }
}
