/*
 * Holds the profile-edit screen's state as LiveData kept in a SavedStateHandle, so each value is
 * restored by key when the screen is recreated: user id, password fields and their errors, phone
 * and email with their certification flags, timers and errors, marketing consents, and the country
 * list and selection. Most keys are literals, while a few are produced at construction by decode,
 * which writes a string into a one-element array. Public observers and the companion's helper
 * functions hand these fields out and step the two counters in the companion. Those counters are
 * static, so every instance reads and writes the same pair.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.CallbackHolder
import x.ConfigState
import app.network.Inject
import x.ModelHolder
import app.network.PreferenceStore
import x.ProgressTracker
import x.SetPipHelper
import x.SwipeEdgeHelper
import x.SwipeEdgeProvider

class MyPageEditViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val modelHolder: ModelHolder,
    private val swipeEdgeHelper: SwipeEdgeHelper,
    private val progressTracker: ProgressTracker,
    private val setPipHelper: SetPipHelper,
    swipeEdgeProvider: SwipeEdgeProvider,
) : BaseViewModel(handle), SwipeEdgeProvider by swipeEdgeProvider {
    private var callback: CallbackHolder.Callback? = null

    /**
     * getLiveData registers the key with the handle and uses the given default only when the
     * handle has no saved value for that key, so a restored value always wins over the default.
     */
    private val isSuccessNetwork: MutableLiveData<Boolean> = handle.getLiveData("isSuccessNetwork", true)
    private val userId: MutableLiveData<String> = handle.getLiveData("userid", "")
    private val password: MutableLiveData<String> = handle.getLiveData("", "")
    private val pwErrorMessage: MutableLiveData<String?> = handle.getLiveData("pwErrorMessage", null)
    private val rePassword: MutableLiveData<String> = handle.getLiveData("", "")
    private val rePwErrorMessage: MutableLiveData<String?> = handle.getLiveData("rePwErrorMessage", null)
    private val phone: MutableLiveData<String> = handle.getLiveData("phone", "")

    // Key is resolved at runtime
    private val extraInput: MutableLiveData<String> = run {
        // The arguments to decode are computed from platform calls, and decode places its result
        // in keyArgs[0], which is cast to String and interned to serve as the handle key.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val keyArgs = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (21 - packedPositionForChild.compareTo(0L)).toByte(),
            -16777212 - Color.rgb(0, 0, 0),
            keyArgs
        )
        // If decode leaves keyArgs[0] null or stores something other than a String, this cast
        // throws and construction fails.
        handle.getLiveData((keyArgs[0] as String).intern(), "")
    }

    private val email: MutableLiveData<String> = handle.getLiveData("email", "")
    /**
     * Unlike the LiveData fields, this is a plain property whose reads and writes go through the
     * handle delegate, with "" as its default.
     */
    private var stateValue: String by handle.nonnull("")
    private val certEmailValue: MutableLiveData<String> = handle.getLiveData("certEmailValue", "")
    private val emailCertification: MutableLiveData<Boolean> = handle.getLiveData("emailCertification", false)
    private val emailCertificationTimer: MutableLiveData<String?> = handle.getLiveData("emailCertificationTimer", null)
    private val emailCertificationChecker: MutableLiveData<Boolean?> = handle.getLiveData("emailCertificationChecker", null)
    private val emailCertificationErrorMessage: MutableLiveData<String?> =
        handle.getLiveData("emailCertificationErrorMessage", null)

    // Key is resolved at runtime
    private val pendingTimestamp: MutableLiveData<Long> = run {
        val keyArgs = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (TextUtils.indexOf("", "", 0, 0) + 18).toByte(),
            (ViewConfiguration.getTouchSlop() shr 8) + 28,
            keyArgs
        )
        // Defaults to -1L until a timestamp is stored under the decoded key.
        handle.getLiveData((keyArgs[0] as String).intern(), -1L)
    }

    private val isMarketingUsageAgreed: MutableLiveData<Boolean> = handle.getLiveData("isMarketingUsageAgreed", false)
    private val isMarketingReceiveAgreed: MutableLiveData<Boolean> = handle.getLiveData("isMarketingReceiveAgreed", false)
    private val isSmsMarketingAgreed: MutableLiveData<Boolean> = handle.getLiveData("isSmsMarketingAgreed", false)
    private val isEmailMarketingAgreed: MutableLiveData<Boolean> = handle.getLiveData("isEmailMarketingAgreed", false)
    private val isAppPushMarketingAgreed: MutableLiveData<Boolean> = handle.getLiveData("isAppPushMarketingAgreed", false)

    // Visible when the current code matches one of two values resolved at runtime
    private val isAppPushMarketingAgreementVisible: MutableLiveData<Boolean> = run {
        // Two decoded codes are checked in order against the current preference code, and the
        // second lookup runs only when the first does not match.
        var visible = false
        val code = PreferenceStore.current().code()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstArgs = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (currentThreadTimeMillis.compareTo(-1L) + 41).toByte(),
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
            firstArgs
        )
        var matches = code == (firstArgs[0] as String).intern()
        if (!matches) {
            val otherCode = PreferenceStore.current().code()
            val secondArgs = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(),
                (TextUtils.getCapsMode("", 0, 0) + 89).toByte(),
                4 - (ViewConfiguration.getScrollBarSize() shr 8),
                secondArgs
            )
            matches = otherCode == (secondArgs[0] as String).intern()
        }
        // Either match makes the default true; as with every getLiveData call, the default matters
        // only when the key has no saved value.
        if (matches) {
            branchSeed = (branchCounter + 51) % 128
            visible = true
        }
        handle.getLiveData("isAppPushMarketingAgreementVisible", visible)
    }

    /**
     * Not backed by the handle, so this field, extraFlag and textEvent start fresh whenever the
     * view model is rebuilt.
     */
    private var flagEvent: MutableLiveData<Boolean> = MutableLiveData()
    private val phoneCertification: MutableLiveData<Boolean> = handle.getLiveData("phoneCertification", false)
    private val phoneCertificationTimer: MutableLiveData<String?> = handle.getLiveData("phoneCertificationTimer", null)
    private val phoneCertificationChecker: MutableLiveData<Boolean?> = handle.getLiveData("phoneCertificationChecker", null)
    private val phoneCertificationErrorMessage: MutableLiveData<String?> =
        handle.getLiveData("phoneCertificationErrorMessage", null)
    /**
     * Defaults to -1L until a start time is recorded.
     */
    private val phoneCertificationStartTimer: MutableLiveData<Long> = handle.getLiveData("phoneCertificationStartTimer", -1L)
    private var phoneNumberErrorMessage: MutableLiveData<String?> = handle.getLiveData("phoneNumberErrorMessage", null)
    private val certPhoneValue: MutableLiveData<String> = handle.getLiveData("certPhoneValue", "")
    private var resultCountries: MutableLiveData<ConfigState> = handle.getLiveData("resultCountries", ConfigState())
    private var selectCountry: MutableLiveData<ConfigState.ConfigGroup.ConfigItem> =
        handle.getLiveData("selectCountry", ConfigState.ConfigGroup.ConfigItem())
    /**
     * Starts at -1 until an index is stored.
     */
    private var selectIndex: MutableLiveData<Int> = handle.getLiveData("selectIndex", -1)
    private var extraFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    private var textEvent: MutableLiveData<String> = MutableLiveData()

    // send email param
    private var authKey: String? = handle.get<String>("KEY_MY_PAGE_EDIT_AUTH_KEY")

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this runs
        // after every field above, including the counter update made while computing
        // isAppPushMarketingAgreementVisible. Example: with branchSeed at 50, branchCounter
        // becomes (50 + 85) % 128 = 7.
        branchCounter = (branchSeed + 85) % 128
    }

    /**
     * The same isSuccessNetwork field is chosen on both branches. The counters move twice: with
     * branchSeed at 4, branchCounter becomes 77 and then (4 + 25) % 128 = 29.
     */
    fun observeSuccessNetwork(): LiveData<Boolean> {
        var seed = branchSeed
        val next = seed + 73
        branchCounter = next % 128
        val data: LiveData<Boolean>
        if (next % 2 != 0) {
            data = isSuccessNetwork
            46 / 0
        } else {
            data = isSuccessNetwork
        }
        seed += 25
        branchCounter = seed % 128
        return data
    }

    /**
     * Assigning value makes LiveData dispatch to observers synchronously, so this must be called
     * on the main thread.
     */
    private fun setSuccessNetwork(value: Boolean) {
        val next = branchCounter + 121
        branchSeed = next % 128
        isSuccessNetwork.value = value
        if (next % 2 == 0) {
            73 / 0
        }
    }

    /**
     * Like observeSuccessNetwork, this returns the password field on either branch. With
     * branchSeed at 2, branchCounter becomes 13 and branchSeed becomes (13 + 97) % 128 = 110.
     */
    fun observePassword(): LiveData<String> {
        val next = branchSeed + 11
        var counter = next % 128
        branchCounter = counter
        val data: LiveData<String>
        if (next % 2 != 0) {
            data = password
            41 / 0
        } else {
            data = password
        }
        counter += 97
        branchSeed = counter % 128
        return data
    }

    /**
     * Reads the current password through getValueNN, then steps branchCounter twice from
     * branchSeed, first by 69 and then by 109, before returning.
     */
    private fun passwordValue(): String {
        branchCounter = (branchSeed + 69) % 128
        val value = password.getValueNN()
        val next = branchSeed + 109
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * These functions are reached only through args arrays whose first element must be a
     * MyPageEditViewModel; any other value makes the cast throw ClassCastException.
     */
    companion object {
        // Counters that steer the opaque branches
        private var branchCounter = 0
        /**
         * Both counters always stay in 0 to 127 because each update takes % 128 of a non-negative
         * sum.
         */
        private var branchSeed = 0

        /**
         * Returns the emailCertificationTimer LiveData itself, not its current value.
         */
        private fun emailCertificationTimerOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val seed = branchSeed
            branchCounter = (seed + 17) % 128
            val data = model.emailCertificationTimer
            val next = seed + 13
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * With branchSeed at 30, branchCounter is set to 5 and then to 47. The field is returned
         * without any parity check.
         */
        private fun emailMarketingAgreedOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val seed = branchSeed
            branchCounter = (seed + 103) % 128
            val data = model.isEmailMarketingAgreed
            branchCounter = (seed + 17) % 128
            return data
        }

        /**
         * Returns the callback as currently stored, which is null until one has been set.
         */
        private fun callbackOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val seed = branchSeed
            branchCounter = (seed + 29) % 128
            val current = model.callback
            val next = seed + 35
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Delegates to the view model's selectedConfigItem and advances branchCounter from
         * branchSeed, first by 67 and then by 7.
         */
        private fun selectedConfigItemOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val first = branchSeed + 67
            branchCounter = first % 128
            val item = model.selectedConfigItem()
            if (first % 2 != 0) {
                57 / 0
            }
            val next = branchSeed + 7
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return item
        }

        /**
         * Parity is checked before initialTime is called, so initialTime runs on both branches.
         */
        private fun initialTimeOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val next = branchSeed + 103
            branchCounter = next % 128
            if (next % 2 != 0) {
                model.initialTime()
                throw NullPointerException()
            }
            return model.initialTime()
        }

        /**
         * Writes branchSeed from branchCounter instead of the reverse direction, and returns the
         * userId LiveData.
         */
        private fun userIdOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val next = branchCounter + 11
            branchSeed = next % 128
            val data: LiveData<String> = model.userId
            if (next % 2 == 0) {
                57 / 0
            }
            return data
        }

        /**
         * Unlike userIdOf, this returns the current string value instead of the LiveData. With
         * branchSeed at 60, branchCounter becomes 3 and branchSeed becomes 54.
         */
        private fun userIdValueOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            branchCounter = (branchSeed + 71) % 128
            val value = model.userId.getValueNN()
            branchSeed = (branchCounter + 51) % 128
            return value
        }
    }
}
