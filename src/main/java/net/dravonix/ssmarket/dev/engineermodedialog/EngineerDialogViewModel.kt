/*
 * Collects an injected registration flow and shows a toast for each outcome. It also holds private
 * helpers that start one coroutine each in viewModelScope, so that work is cancelled when the
 * ViewModel is cleared. resultLiveData reports that a config read finished, not whether it
 * succeeded.
 */
package net.dravonix.ssmarket.dev.engineermodedialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient8
import app.network.AppUtils
import app.network.BannerRepository
import app.network.CacheRefreshChecker
import app.network.CartRepository3
import app.network.ConfigSource
import app.network.DeviceInfo3
import app.network.PopupConfigHolder
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.TabsHolder
import app.network.ToastUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EngineerDialogViewModel @Inject constructor(
    private val apiClient: ApiClient8,
    private val cartRepository: CartRepository3,
    private val tabsHolder: TabsHolder,
    private val popupConfigHolder: PopupConfigHolder,
    private val bannerRepository: BannerRepository,
    private val cacheRefreshChecker: CacheRefreshChecker,
    private val configSource: ConfigSource
): ViewModel() {
    /**
     * Set through value, which needs the main thread. This works because viewModelScope collects
     * on the main dispatcher by default. It becomes true on both Success and Failure, so observers
     * learn only that the read ended.
     */
    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * UUID 등록 후 결과를 토스트로 표시
     */
    fun registerUuid(uuid: String) {
        // A new collection starts on every call, so repeated taps run parallel registrations.
        // Loading emissions are ignored.
        apiClient.register(uuid).onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                }

                is ResultWrapper.Success -> {
                    // Both branches build the same device-id text from the resource string, and
                    // only the first line differs.
                    ToastUtil.show("UUID 등록 성공\n${AppUtils.getText(ResourceIds2.string.loc_text_2901, DeviceInfo3.deviceId())}")
                }

                is ResultWrapper.Failure -> {
                    ToastUtil.show("UUID 등록 실패\n${AppUtils.getText(ResourceIds2.string.loc_text_2901, DeviceInfo3.deviceId())}")
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 설정 결과를 받으면 resultLiveData 에 true 설정
     */
    private fun observeConfig() {
        viewModelScope.launch {
            // The inner launchIn starts its own collection in viewModelScope, separate from the
            // outer launch.
            configSource.read()
                .onEach { result ->
                    when (result) {

                        is ResultWrapper.Loading -> {
                        }

                        is ResultWrapper.Success -> {
                            resultLiveData.value = true
                        }

                        is ResultWrapper.Failure -> {
                            resultLiveData.value = true
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * 탭 목록 새로고침
     */
    private fun refreshTabs() {
        viewModelScope.launch {
            tabsHolder.reader.load()
        }
    }

    /**
     * 팝업 및 배너 로드
     */
    private fun loadPopupsAndBanners() {
        viewModelScope.launch {
            // Runs in the same coroutine as the banner read, so the banner read starts only after
            // this returns and is skipped if it throws.
            popupConfigHolder.source.fetch()
            bannerRepository.source.read()
        }
    }

    /**
     * 장바구니 새로고침
     */
    private fun refreshCart() {
        viewModelScope.launch {
            cartRepository.api.refresh()
        }
    }

    /**
     * 캐시 기반 API 새로고침 확인
     */
    private fun checkCacheRefresh() {
        viewModelScope.launch {
            cacheRefreshChecker.checker.check()
        }
    }
}
