/*
 * Turns the results of three network calls for a pay order method screen into UI state. Each
 * handle method reacts to a ResultWrapper's Loading, Success or Failure state, clears or sets
 * BaseViewModel's refreshing flag, may show a toast, and posts the response to its own LiveData.
 * The nested handler classes wrap these methods as suspend function values for callers that expect
 * a suspend (ResultWrapper<ApiResponse>) -> Unit. Each LiveData gets an ApiResponse on both
 * success and failure, so observers must inspect the response to tell them apart.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import app.network.Logger
import app.network.PayMethodList
import app.network.DataSource5 as PayOrderMethodDataSource
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.ToastUtil

class SomePayOrderMethodUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val dataSource: PayOrderMethodDataSource
) : BaseViewModel(savedStateHandle) {

    /**
     * This must be assigned before it is first read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payMethod: PayMethodList.PayMethod
    private val TAG = "SomePayOrderMethodUpdateViewModel"
    /**
     * These are written with value, which LiveData allows only on the main thread, so the handlers
     * must be invoked there.
     */
    internal val firstResult = MutableLiveData<ApiResponse?>()
    internal val secondResult = MutableLiveData<ApiResponse?>()
    internal val thirdResult = MutableLiveData<ApiResponse?>()

    // region handle function
    internal fun handleFirst(result: ResultWrapper<ApiResponse>) {
        // Only this handler turns the refreshing indicator on for Loading. The other two ignore
        // Loading and only clear the indicator once a result arrives.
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
                with(result.error) {
                    // If the server message is empty, a fixed resource toast is shown and the
                    // result code is logged. Otherwise the server's own message is shown.
                    if (meta.message().isEmpty()) {
                        ToastUtil.showToast(R.string.loc_text_2548)
                        Logger.log(TAG, "Result_Code ${meta.resultCode()}")
                    } else {
                        ToastUtil.showMessage(meta.message())
                    }
                }
                // The error response is still posted, so the observer is notified on failure as
                // well as on success.
                firstResult.value = result.error
            }
        }
    }

    internal fun handleSecond(result: ResultWrapper<ApiResponse>) {
        when (result) {
            is ResultWrapper.Loading -> {}
            is ResultWrapper.Success -> {
                setRefreshing(false)
                ToastUtil.showToast(R.string.loc_text_2552)
                secondResult.value = result.data
            }
            is ResultWrapper.Failure -> {
                with(result.error) {
                    if (meta.message().isEmpty()) {
                        ToastUtil.showToast(R.string.loc_text_2549)
                        Logger.log(TAG, "Result_Code ${meta.resultCode()}")
                    } else {
                        ToastUtil.showMessage(meta.message())
                    }
                }
                // This uses the same fallback as handleFirst, but here refreshing is cleared after
                // the toast rather than before it.
                setRefreshing(false)
                secondResult.value = result.error
            }
        }
    }

    internal fun handleThird(result: ResultWrapper<ApiResponse>) {
        when (result) {
            is ResultWrapper.Loading -> {

            }
            is ResultWrapper.Success -> {
                setRefreshing(false)
                ToastUtil.showToast(R.string.loc_text_2553)
                thirdResult.value = result.data
            }
            is ResultWrapper.Failure -> {
                // Unlike the other two handlers, a failure here shows no toast and only posts the
                // error.
                setRefreshing(false)
                thirdResult.value = result.error
            }
        }
    }
    // endregion

    /** A new order method's result (the screen's save without an order method to edit). */
    class RegisterResultHandler(private val model: SomePayOrderMethodUpdateViewModel) : suspend (ResultWrapper<ApiResponse>) -> Unit {
        /**
         * Delegates straight to handleFirst and keeps a reference to the view model for as long as
         * this handler is held.
         */
        override suspend fun invoke(result: ResultWrapper<ApiResponse>) = model.handleFirst(result)
    }

    /** An edited order method's result. */
    class UpdateResultHandler(private val model: SomePayOrderMethodUpdateViewModel) : suspend (ResultWrapper<ApiResponse>) -> Unit {
        override suspend fun invoke(result: ResultWrapper<ApiResponse>) = model.handleSecond(result)
    }

    /** A deleted order method's result (the toolbar's delete, confirmed in UpdateConfirmListener). */
    class DeleteResultHandler(private val model: SomePayOrderMethodUpdateViewModel) : suspend (ResultWrapper<ApiResponse>) -> Unit {
        override suspend fun invoke(result: ResultWrapper<ApiResponse>) = model.handleThird(result)
    }

}
