/*
 * Edits the signed-in user's profile. submitEdit checks the passwords, phone certification and
 * nickname verification in turn, and stops with a toast at the first failure. It then builds an
 * UpdateMyInfoRequest holding only the fields that differ from the loaded userInfo, sends it
 * through useCase, and turns the outcome into toasts and view events. requestVerificationCode
 * checks the refresh state and the phone length, then calls dispatch. The companion's
 * sendVerificationCode builds the certification target from the model's country and phone and
 * calls the repository. The companion counters tickA and tickB are shared by every instance and
 * are updated along these paths.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.aAG
import x.aAz
import x.aOP
import x.axP
import app.network.ApiResponse
import x.AppConfig
import x.CountryCodeResponse
import x.EditInfoHandler
import x.EditRequest
import x.MyInfoResponse
import x.MyInfoUseCase
import x.MyPageRepository
import x.ProgressTracker
import net.dravonix.ssmarket.R
import x.UpdateMyInfoRequest
import x.ViewEvent

class MyPageEditViewModel(
  private val myPageRepository: MyPageRepository,
  private val progressTracker: ProgressTracker,
  private val useCase: MyInfoUseCase
) : BaseViewModel(), EditInfoHandler {

  /**
   * The saved profile that the edit is diffed against; while it is null, submitEdit does nothing
   * past the refresh check.
   */
  private var userInfo: MyInfoResponse.Data? = null
  private var editRequest: EditRequest? = null
  private val nicknameLiveData = MutableLiveData<String>()
  private val mutableIdLiveData = MutableLiveData<String>()
  /**
   * Stored through StateSaveableNonnullProperty rather than LiveData, so it is read and written
   * like a plain non-null String.
   */
  private var phoneNumber: String by StateSaveableNonnullProperty<String>("")
  private val passwordLiveData = MutableLiveData<String>()
  private val nicknameCheckedLiveData = MutableLiveData<Boolean>()
  private val certRequestedLiveData = MutableLiveData<Boolean>()
  private val certNumberLiveData = MutableLiveData<String>()
  private var marketingAgreedLiveData: MutableLiveData<Boolean>? = null
  private val passwordConfirmLiveData = MutableLiveData<String>()
  private var errorMessageLiveData: MutableLiveData<String>? = null
  private var trustedSession: String? = null

  private fun submitEdit() {
    val i1 = 2 % 2
    // A submission already in flight blocks another one, so two update requests cannot overlap.
    if (isRefreshing()) {
      val i2 = tickA + 95
      tickB = i2 % 128
      val i3 = i2 % 2
      Toast.customToastShow(getString(R.string.loc_text_816))
      return
    }

    if (userInfo != null) {
      val i2 = tickB + 25
      tickA = i2 % 128
      val sequence: CharSequence?
      if (i2 % 2 != 0) {
        validatePassword()
        validatePasswordConfirm()
        sequence = passwordErrorMessage()
        val i3 = 56 / 0
      } else {
        validatePassword()
        validatePasswordConfirm()
        sequence = passwordErrorMessage()
      }
      // Any non-empty password error message aborts before the phone and nickname checks run.
      if (sequence != null && sequence.length != 0) {
        Toast.customToastShow(getString(R.string.loc_text_1174))
        return
      }

      // A non-null, non-empty string returned by this dispatch call stops the submit with the
      // validation_re_pw_2 message.
      val confirmError = dispatch(arrayOf<Any?>(this), -1716202275, 1716202299, System.identityHashCode(this)) as String?
      if (confirmError != null) {
        val i3 = tickA + 77
        tickB = i3 % 128
        val i4 = i3 % 2
        if (confirmError.length != 0) {
          Toast.customToastShow(getString(R.string.validation_re_pw_2))
          return
        }
      }

      // Only when the AppConfig dispatch flag is true is phone certification demanded here, and
      // even then not if verification is bypassed.
      if (AppConfig.dispatch(arrayOf<Any?>(), -163193265, 163193268, System.currentTimeMillis().toInt()) as Boolean) {
        if (!AppConfig.isVerificationBypassed() && isPhoneCertified() != true) {
          Toast.customToastShow(R.string.loc_text_3134)
          return
        }
      }

      // Country code and number must both match the saved ones to skip this check. For example,
      // the same number under a different selected country code still needs a clean certification.
      if (AppConfig.dispatch(arrayOf<Any?>(), -163193265, 163193268, System.currentTimeMillis().toInt()) as Boolean) {
        val countryInfo = userInfo
        val savedCountryCode: String?
        if (countryInfo != null) {
          val i3 = tickA + 75
          tickB = i3 % 128
          val i4 = i3 % 2
          savedCountryCode = countryInfo.countryCode()
        } else {
          savedCountryCode = null
        }
        // Verification is only required when the country code or phone number changed
        val phoneUnchanged = savedCountryCode == selectedCountry().code() &&
          userInfo?.phoneNumber() == dispatch(arrayOf<Any?>(this), 476686774, -476686763, System.identityHashCode(this)) as String?
        if (!phoneUnchanged) {
          // A null certification message counts as not certified and gets the same toast as a
          // non-empty one; only an empty message lets the submit continue.
          if (phoneCertErrorMessage() == null) {
            Toast.customToastShow(getString(R.string.loc_text_3137))
            return
          }
          val certError = phoneCertErrorMessage()
          if (certError != null && certError.length > 0) {
            Toast.customToastShow(getString(R.string.loc_text_3137))
            return
          }
        }
      }

      // When canSubmit is false, the method returns without any toast.
      if (canSubmit()) {
        // An enabled nickname that differs from the last checked one is rejected unless the
        // save-enabled value is true.
        if (isNicknameEnabled() && readNicknameFromLiveData() != checkedNickname() &&
          readSaveEnabledValue() != true) {
          Toast.customToastShow(getString(R.string.loc_text_2204))
          return
        }
        if (isNicknameEnabled()) {
          val i3 = tickA + 117
          tickB = i3 % 128
          if (i3 % 2 == 0) {
            isNicknameVerified()
            throw NullPointerException()
          }
          if (!isNicknameVerified()) {
            Toast.customToastShow(getString(R.string.loc_text_2204))
            return
          }
        }

        // Each field below goes into the builder only if userInfo is null or the saved value
        // differs from the current one, so an unchanged field is left out of the request.
        val p = UpdateMyInfoRequest()
        val builder = p.builder()
        val smsInfo = userInfo
        if (smsInfo == null || smsInfo.isSmsReceiveAgreed() != isSmsReceiveAgreed()) {
          builder.setSmsReceiveAgreed(isSmsReceiveAgreed())
        }
        val marketingInfo = userInfo
        if (marketingInfo != null) {
          val i3 = tickA + 73
          tickB = i3 % 128
          if (i3 % 2 == 0) {
            marketingInfo.isMarketingAgreed()
            isMarketingAgreed()
            throw NullPointerException()
          }
          // With a loaded profile, marketing consent is sent only when it changed; without one it
          // is always sent.
          if (marketingInfo.isMarketingAgreed() != isMarketingAgreed()) {
            builder.setMarketingAgreed(isMarketingAgreed())
          }
        } else {
          builder.setMarketingAgreed(isMarketingAgreed())
        }
        val emailInfo = userInfo
        if (emailInfo == null || emailInfo.isEmailReceiveAgreed() != isEmailReceiveAgreed()) {
          builder.setEmailReceiveAgreed(isEmailReceiveAgreed())
        }
        val nicknameEnabledInfo = userInfo
        if (nicknameEnabledInfo == null || nicknameEnabledInfo.isNicknameEnabled() != isNicknameEnabled()) {
          builder.setNicknameEnabled(isNicknameEnabled())
        }
        val pushInfo = userInfo
        if (pushInfo == null || pushInfo.isPushReceiveAgreed() !=
          dispatch(arrayOf<Any?>(this), -113999795, 113999815, System.identityHashCode(this)) as Boolean) {
          builder.setPushReceiveAgreed(dispatch(arrayOf<Any?>(this), -113999795, 113999815, System.identityHashCode(this)) as Boolean)
        }

        val nicknameInfo = userInfo
        val savedNickname: String?
        if (nicknameInfo != null) {
          val i3 = tickB + 111
          tickA = i3 % 128
          val i4 = i3 % 2
          savedNickname = nicknameInfo.nickname()
        } else {
          savedNickname = null
        }
        val verifiedInfo = userInfo
        // The nickname is re-sent if the text or the verified flag changed. It is marked verified
        // only if the checked nickname equals the current input; for example, checking "abc" and
        // then typing "abcd" sends "abcd" as unverified.
        if (savedNickname != readNicknameFromLiveData() || verifiedInfo == null ||
          verifiedInfo.isNicknameVerified() != isNicknameVerified()) {
          builder.setNickname(readNicknameFromLiveData().trim())
          builder.setNicknameVerified(
            if (checkedNickname() == readNicknameFromLiveData()) isNicknameVerified() else false
          )
        }

        val phoneInfo = userInfo
        if (phoneInfo?.phoneNumber() != dispatch(arrayOf<Any?>(this), 476686774, -476686763, System.identityHashCode(this)) as String?) {
          val i3 = tickB + 101
          tickA = i3 % 128
          val i4 = i3 % 2
          // An empty phone string is never sent, so a cleared field does not overwrite the saved
          // number.
          if ((dispatch(arrayOf<Any?>(this), 476686774, -476686763, System.identityHashCode(this)) as String).length > 0) {
            builder.setPhoneNumber(
              (dispatch(arrayOf<Any?>(this), 476686774, -476686763, System.identityHashCode(this)) as String).trim()
            )
          }
        }

        // A password is sent only when both entries match and are non-empty, and it is trimmed
        // first.
        if (password() == passwordConfirm() && password().length > 0) {
          val i3 = tickA + 21
          tickB = i3 % 128
          val i4 = i3 % 2
          builder.setPassword(password().trim())
        }

        val countryInfo = userInfo
        val savedCountryCode: String?
        if (countryInfo != null) {
          val i3 = tickB + 69
          tickA = i3 % 128
          val i4 = i3 % 2
          savedCountryCode = countryInfo.countryCode()
        } else {
          savedCountryCode = null
        }
        if (savedCountryCode != selectedCountry().code()) {
          builder.setCountryCode(selectedCountry().code())
        }

        // A request equal to a freshly built UpdateMyInfoRequest means nothing changed, so the API
        // is not called.
        if (p == UpdateMyInfoRequest()) {
          Toast.customToastShow(getString(R.string.loc_text_1105))
          return
        }

        // Refreshing is set true when the call starts and false in both the success and failure
        // callbacks, which keeps the guard at the top of submitEdit accurate.
        onApiResultInViewModelScope(
          useCase.updateMyInfo(p),
          { setRefreshing(true) },
          { _ ->
            setRefreshing(false)
            // The previous marketing consent from this dispatch call picks the event. false or
            // null becoming true emits the agreed event; true or null becoming false emits the
            // denied event; an unchanged consent shows the success toast and finishes the screen.
            val info = dispatch(arrayOf<Any?>(this), 1172528607, -1172528602, System.currentTimeMillis().toInt()) as MyInfoResponse.Data?
            val wasMarketingAgreed: Boolean? = info?.isMarketingAgreed()
            if (wasMarketingAgreed == true || !isMarketingAgreed()) {
              if (wasMarketingAgreed == false || isMarketingAgreed()) {
                emitToast(R.string.loc_text_2492)
                emitEvent(ViewEvent("EVENT_MY_PAGE_EDIT_FINISH"))
              } else {
                emitEvent(ViewEvent("EVENT_MARKETING_RECEIVE_DENIED"))
              }
            } else {
              emitEvent(ViewEvent("EVENT_MARKETING_RECEIVE_AGREED"))
            }
          },
          { response: ApiResponse ->
            setRefreshing(false)
            // On failure, the message from the response meta is shown to the user.
            Toast.customToastShow(response.meta.message())
          }
        )
        return
      }
    }
  }

  fun requestVerificationCode() {
    val i1 = 2 % 2
    val i2 = tickA + 69
    tickB = i2 % 128
    if (i2 % 2 == 0) {
      isRefreshing()
      throw NullPointerException()
    }
    // A pending request blocks sending a code, matching the guard in submitEdit.
    if (isRefreshing()) {
      Toast.customToastShow(getString(R.string.loc_text_816))
      return
    }

    // A phone string shorter than 7 characters is rejected; for example, 6 digits shows the toast
    // and sends nothing.
    if ((dispatch(arrayOf<Any?>(this), 476686774, -476686763, System.identityHashCode(this)) as String).length < 7) {
      val i3 = tickB + 71
      tickA = i3 % 128
      if (i3 % 2 != 0) {
        Toast.customToastShow(R.string.loc_text_3137)
        return
      }
      Toast.customToastShow(R.string.loc_text_3137)
      return
    }

    dispatch(arrayOf<Any?>(this), -108072920, 108072946, System.identityHashCode(this))
  }

  companion object {
    // Branch counters; the parity of each updated value selects the path taken
    private var tickA = 0
    private var tickB = 1

    @JvmStatic
    private fun sendVerificationCode(os: Array<Any?>): Any? {
      val model = os[0] as MyPageEditViewModel
      val i1 = 2 % 2
      val repository = model.myPageRepository
      val s: String
      val i2: Int
      if (AppConfig.dispatch(arrayOf<Any?>(), -163193265, 163193268, System.currentTimeMillis().toInt()) as Boolean) {
        val s1 = model.selectedCountry().code()
        val s2 = dispatch(arrayOf<Any?>(model), 476686774, -476686763, System.identityHashCode(model)) as String
        s = StringBuilder().append(s1).append(s2).toString()
        i2 = tickB + 7
        tickA = i2 % 128
      } else {
        s = dispatch(arrayOf<Any?>(model), 476686774, -476686763, System.identityHashCode(model)) as String
        i2 = tickA + 41
        tickB = i2 % 128
      }
      val i3 = i2 % 2
      // The repository's certification request for s is passed to aOP.onTransact together with a
      // ConnectionStatusCollector built for this model.
      val az: aAz = aOP.onTransact(repository.requestCertification(s), ConnectionStatusCollector(model, null))

      // The model's viewModelScope is handed to axP.asBinder along with the wrapped result; the
      // method itself returns null to its caller.
      axP.asBinder(model.viewModelScope, null, null, aAG.a(az, null), 3)
      return null
    }
  }
}
