package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import app.network.Logger
import app.network.PayMethodList
import app.network.PayOrderMethodDataSource
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.ToastUtil

class SomePayOrderMethodUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataSource: PayOrderMethodDataSource
) : BaseViewModel(savedStateHandle) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var payMethod: PayMethodList.PayMethod
    private val firstResult = MutableLiveData<ApiResponse?>()
    private val secondResult = MutableLiveData<ApiResponse?>()
    private val thirdResult = MutableLiveData<ApiResponse?>()

    // region handle function
    private fun handleFirst(result: ResultWrapper<ApiResponse>) {
        // Every branch that ends the request clears refreshing, so the indicator does not stay on
        // after a Success or a Failure.
        when (result) {
            is ResultWrapper.Loading -> {
                setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                setRefreshing(false)
                ToastUtil.showToast(R.string.loc_text_2551)
                firstResult.value = result.data
            }
            is ResultWrapper.Failure -> {
                setRefreshing(false)
                with(result.errorResponse) {
                    // An empty server message falls back to a generic local toast and logs the
                    // result code, so the user always sees some text.
                    if (meta.message().isEmpty()) {
                        ToastUtil.showToast(R.string.loc_text_2548)
                        Logger.log(TAG, "Result_Code ${meta.resultCode()}")
                    } else {
                        ToastUtil.showMessage(meta.message())
                    }
                }
                // The error body is posted too, so observers get a value on failure as well as on
                // success and must tell the two apart.
                firstResult.value = result.errorResponse
            }
        }
    }

    private fun handleSecond(result: ResultWrapper<ApiResponse>) {
        // Only this handler's Success and Failure branches clear refreshing, and its Loading
        // branch never sets it.
        when (result) {
            is ResultWrapper.Loading -> {}
            is ResultWrapper.Success -> {
                setRefreshing(false)
                ToastUtil.showToast(R.string.loc_text_2552)
                secondResult.value = result.data
            }
            is ResultWrapper.Failure -> {
                with(result.errorResponse) {
                    if (meta.message().isEmpty()) {
                        ToastUtil.showToast(R.string.loc_text_2549)
                        Logger.log(TAG, "Result_Code ${meta.resultCode()}")
                    } else {
                        // The extra false argument is the only difference from the first handler's
                        // server-message toast.
                        ToastUtil.showMessage(meta.message(), false)
                    }
                }
                setRefreshing(false)
                thirdResult.value = result.errorResponse
            }
        }
    }

    private fun handleThird(result: ResultWrapper<ApiResponse>) {
        when (result) {
            is ResultWrapper.Loading -> {

            }
            is ResultWrapper.Success -> {
                setRefreshing(false)
                ToastUtil.showToast(R.string.loc_text_2553)
                thirdResult.value = result.data
            }
            is ResultWrapper.Failure -> {
                // Unlike the other handlers, a failure here shows no toast and only posts the
                // error body.
                setRefreshing(false)
                thirdResult.value = result.errorResponse
            }
        }
    }
    // endregion

}
