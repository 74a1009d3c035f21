/*
 * Keeps the second join step's form fields and their error messages in SavedStateHandle-backed
 * LiveData. validatePassword checks the confirm field locally. The two nested ApiCallback classes
 * take an ApiResponse and write either the server's message or a local check result into the
 * matching error LiveData. Error fields start at null, get an empty string once the input passes,
 * and otherwise hold a message.
 */
package net.weltavio.join.local.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.yalantis.ucrop.R
import javax.inject.Inject
import net.weltavio.base.BaseViewModel
import net.weltavio.join.local.model.JoinStepData
import net.weltavio.join.local.network.ApiCallback
import net.weltavio.join.local.network.ApiResponse
import net.weltavio.join.local.util.KeyHolder

class JoinStep2ViewModel @Inject constructor(state: SavedStateHandle) : BaseViewModel() {
    val id = state.getLiveData("id", "") // 아이디
    val password = state.getLiveData("pw", "") // 비밀번호
    val passwordConfirm = state.getLiveData("pwConfirm", "") // 비밀번호 재확인
    val userName = state.getLiveData("userName", "") // 사용자 명
    val phoneNumber = state.getLiveData("phoneNumber", "") // 폰번호
    val email = state.getLiveData("email", "") // 이메일

    // Error message listen
    val idError = state.getLiveData("idErrorMessage", null as String?)
    val passwordError = state.getLiveData("pwErrorMessage", null as String?)
    val passwordConfirmError = state.getLiveData("pwConfirmErrorMessage", null as String?)
    val userNameError = state.getLiveData("userNameErrorMessage", null as String?)
    val phoneNumberError = state.getLiveData("phoneNumberErrorMessage", null as String?)
    val emailError = state.getLiveData("emailErrorMessage", null as String?)

    val stepDataLive = MutableLiveData<JoinStepData>()
    val responseMessage = MutableLiveData<String>()
    val pendingAction = MutableLiveData<String>()

    /**
     * Read once at construction, so later changes to the saved "joinStepData" key are not
     * reflected in this value.
     */
    val currentStepData = state.get<JoinStepData>("joinStepData") ?: JoinStepData()
    val staffCertImagePath = state.getLiveData<String?>("staffCertImagePath", null)

    val joinSuccess = MutableLiveData<Boolean>()

    val keyHolder = KeyHolder(tag)

    // 비밀번호 재확인 validation
    fun validatePassword() {
        if (passwordConfirm.value!!.isEmpty()) {
            passwordConfirmError.value = null
        } else if (password.value != passwordConfirm.value) // 비밀번호 재확인 불일치
        {
            passwordConfirmError.value = getString(R.string.validation_re_pw_1)
        } else if (passwordConfirm.value!!.length < 8 || passwordConfirm.value!!.length > 15) // 8~15 자리가 아닐 경우
        {
            passwordConfirmError.value = getString(R.string.validation_pw_2)
        } else if (id.value!!.isNotEmpty() && (id.value == password.value)) // 아이디와 비밀번호가 같을 경우
        {
            passwordConfirmError.value = getString(R.string.validation_pw_1)
        } else if (!passwordConfirm.value!!.contains("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[`!@#$%\\\\^&*()+~=-]).*$".toRegex())) // 영문 숫자 특수문자 미충족
        {
            passwordConfirmError.value = getString(R.string.validation_pw_3)
        } else {
            passwordConfirmError.value = ""
        }
    }

    class IdValidator(private val viewModel: JoinStep2ViewModel) : ApiCallback<ApiResponse> {
        override fun read(response: ApiResponse) {
            // Shows the server's message as-is, whatever it is.
            viewModel.idError.value = response.data.message
        }

        override fun write(response: ApiResponse) {
            // The length must be 4 to 30 inclusive, and then at least one lowercase letter is
            // required. For example, "AB12" passes the length test but fails the second.
            if (viewModel.id.value!!.length < 4 || viewModel.id.value!!.length > 30) {
                viewModel.idError.value = "4~30자까지만 입력 가능합니다.(영문소문자, 숫자, 특수문자_-조합)"
            } else if (viewModel.id.value!!.none { it in 'a'..'z' }) // 영문 소문자가 하나도 없는 경우
            {
                viewModel.idError.value = "영문 또는 영문+숫자가 포함되어야 합니다."
            } else {
                viewModel.idError.value = ""
            }
        }
    }

    class ResponseHandler(private val viewModel: JoinStep2ViewModel) : ApiCallback<ApiResponse> {
        override fun read(response: ApiResponse) {
            // Success is flagged only for code 1019, but the message goes to phoneNumberError for
            // every code, 1019 included.
            if (response.data.code == 1019L)
            {
                viewModel.joinSuccess.value = true
            }
            viewModel.phoneNumberError.value = response.data.message
        }

        override fun write(response: ApiResponse) {
            viewModel.phoneNumberError.value = ""
        }
    }

}
