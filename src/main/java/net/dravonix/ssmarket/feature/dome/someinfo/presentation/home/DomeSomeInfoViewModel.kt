package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse
import app.network.ResultWrapper
import app.network.StoreWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller's view of one buyer (retail store), written from DomeSomeInfoActivity's and
 * DomeSomeInfoAlertListener's use: the buyer's store info ([storeInfoUseCase], answered into
 * [storeInfo] by [StoreInfoCollector]) and the resume of orders from that buyer ([deleteUseCase],
 * answered into [resumeOrderResult] by DomeSomeInfoDeleteAction).
 */
class DomeSomeInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val storeInfoUseCase: DomeSomeInfoUseCase<StoreWrapper>,
    val deleteUseCase: DomeSomeInfoUseCase<ApiResponse>,
) : BaseViewModel(savedStateHandle) {
    /** The buyer's store (rsIdx). */
    var storeIdx: Long = 0L
    var goToHistory: Boolean = false
    /** The buyer's store name, handed on to the trade history. */
    var audioCounterCompat: String = ""
    var iconString: String = ""
    var isHistoryOpened: Boolean = false

    val storeInfoParamMapper = DomeSomeInfoParam

    /** The buyer the resume-order confirm acts on: the one shown. */
    val selectedId: Long get() = storeIdx

    val storeInfo = MutableLiveData<StoreWrapper>()
    val resumeOrderResult = MutableLiveData<ApiResponse>()

    class StoreInfoCollector(private val model: DomeSomeInfoViewModel) : suspend (ResultWrapper<StoreWrapper>) -> Unit {
        override suspend fun invoke(result: ResultWrapper<StoreWrapper>) {
            when (result) {
                ResultWrapper.Loading -> model.setRefreshing(true)
                is ResultWrapper.Success -> {
                    model.storeInfo.value = result.data
                    model.setRefreshing(false)
                }
                is ResultWrapper.Failure -> {
                    model.storeInfo.value = result.data
                    model.setRefreshing(false)
                }
            }
        }
    }
}

/** The buyer info screen's call parameter: the buyer's store (rsIdx). */
data class DomeSomeInfoParam(val id: Long) {
    companion object {
        fun toParam(id: Long): DomeSomeInfoParam = DomeSomeInfoParam(id)
    }
}

/** One call of the buyer info screen, made with its parameter. */
class DomeSomeInfoUseCase<T>(private val call: (DomeSomeInfoParam) -> Flow<ResultWrapper<T>>) {
    fun execute(param: DomeSomeInfoParam): Flow<ResultWrapper<T>> = call(param)
}

/** The resume-order answer: kept in the view model (the screen hides its button on success). */
class DomeSomeInfoDeleteAction(private val model: DomeSomeInfoViewModel) : suspend (ResultWrapper<ApiResponse>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when (result) {
            ResultWrapper.Loading -> model.setRefreshing(true)
            is ResultWrapper.Success -> {
                model.resumeOrderResult.value = result.data
                model.setRefreshing(false)
            }
            is ResultWrapper.Failure -> {
                model.resumeOrderResult.value = result.data
                model.setRefreshing(false)
            }
        }
    }
}
