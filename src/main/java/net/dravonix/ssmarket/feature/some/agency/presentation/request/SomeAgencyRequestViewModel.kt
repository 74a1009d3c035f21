/*
 * Keeps the agency request form in saved-state-backed LiveData, so typed values, the confirm flag
 * and the consent flag survive process recreation. It also turns a request's result into a code
 * the screen can observe. RequestStateCollector is a suspend function object that receives
 * ResultWrapper values. Loading turns refreshing on, and Success or Failure turn it off before
 * setting resultCode or showing a toast. connectionItem must be assigned before anything reads it.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AgencyDataSource
import app.network.ApiResponse2
import app.network.ConnectionList
import app.network.Inject
import app.network.ResultWrapper
import app.network.ToastUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeAgencyRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val agencyDataSource: AgencyDataSource
) : BaseViewModel(savedStateHandle) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var connectionItem: ConnectionList.ConnectionItem

    val confirmClicked: MutableLiveData<Boolean> = savedStateHandle.getLiveData("confirmClicked", false)
    // The SNS type picked in its sheet and the SNS id typed: each under its own saved-state key.
    val firstInput: MutableLiveData<String> = savedStateHandle.getLiveData("firstInput", "")
    val secondInput: MutableLiveData<String> = savedStateHandle.getLiveData("secondInput", "")
    val countryCode: MutableLiveData<String> = savedStateHandle.getLiveData("countryCode", "")
    val phone: MutableLiveData<String> = savedStateHandle.getLiveData("phone", "")
    val isAgree: MutableLiveData<Boolean> = savedStateHandle.getLiveData("isAgree", false)
    /**
     * This is a plain MutableLiveData, not saved state, so it holds no value until the first
     * result arrives and is not restored after recreation.
     */
    val resultCode: MutableLiveData<Int> = MutableLiveData()

    // Handles request states: 0 on success, 1 when the server answers with code 2001
    class RequestStateCollector(private val model: SomeAgencyRequestViewModel) : suspend (ResultWrapper<ApiResponse2>) -> Unit {
        override suspend fun invoke(value: ResultWrapper<ApiResponse2>){
            when(value){
                ResultWrapper.Loading ->{
                    model.setRefreshing(true)
                }
                is ResultWrapper.Success ->{
                    model.setRefreshing(false)
                    model.resultCode.value = 0
                }
                is ResultWrapper.Failure ->{
                    // The failure payload is cast directly, so a payload of any other type throws
                    // ClassCastException here.
                    val error = value.data as ApiResponse2
                    model.setRefreshing(false)
                    when(error.meta.code){
                        2001L ->{
                            model.resultCode.value = 1
                        }
                        else ->{
                            ToastUtil.show(ToastUtil.DEFAULT, error.meta.message)
                        }
                    }
                }
            }
        }
    }

}
