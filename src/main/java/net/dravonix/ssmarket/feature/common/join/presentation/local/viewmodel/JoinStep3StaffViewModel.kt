/*
 * Backs the staff step of a sign-up flow: it holds the staff name, store number, staff ID, check
 * flags and error code, searches for stores, and sends the final join request. Several fields live
 * in SavedStateHandle under keys that the companion's decoders build, so their values survive
 * process recreation. A search picks one of two repositories, and either result is turned into a
 * StoreList through decodeStaffList. onJoinClick reads the JoinForm stored by onNextReady, so
 * onNextReady must run first. Each repository flow is collected in viewModelScope, and its
 * Loading, Success and Error states drive setRefreshing, toasts and LiveData updates.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.valueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ApiResult
import x.BlockCipherState
import x.DebugConfig
import x.DeviceInfo
import x.JoinForm
import x.JoinRepository
import x.JoinRequest
import x.MaskState
import app.network.MethodCache
import net.dravonix.ssmarket.R
import x.ShuffleState
import x.StaffJoinResult
import x.StoreList
import x.StoreLookupRepository
import x.StoreLookupRequest
import x.StoreSearchRepository
import x.StoreSearchRequest
import x.StoreSearchResponse
import x.bWr

/**
 * Takes three repositories. contentViewProvider and backPressDispatcher both provide searchStores
 * and serve the two search paths. staffRepository performs the join call.
 */
class JoinStep3StaffViewModel @bWr constructor(
    savedStateHandle: SavedStateHandle,
    private val contentViewProvider: StoreSearchRepository,
    private val staffRepository: JoinRepository,
    private val backPressDispatcher: StoreLookupRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Saved boolean, default false, stored under a key that unscramble decodes at construction.
     * setStaffChecked changes it, and it chooses between the registration-number search and the
     * store-name search.
     */
    private val staffSearchEnabled: MutableLiveData<Boolean> = run {
        val key = arrayOfNulls<Any>(1)
        unscramble(true, byteArrayOf(0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), key)
        savedStateHandle.getLiveData((key[0] as String).intern(), false)
    }

    val storeSearchEnabled: LiveData<Boolean> get() = staffSearchEnabled

    /**
     * valueNN reads the current value as non-null; the false default given to getLiveData supplies
     * it before any set.
     */
    fun isStaffSearchEnabled(): Boolean = staffSearchEnabled.valueNN

    /**
     * Raw store-number input, default empty, stored under a key that unmask decodes from an empty
     * char array and a computed seed.
     */
    private val storeNumberLiveData: MutableLiveData<String> = run {
        val key = arrayOfNulls<Any>(1)
        unmask(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 26693, key)
        savedStateHandle.getLiveData((key[0] as String).intern(), "")
    }

    val storeNumberSource: LiveData<String> get() = storeNumberLiveData

    /**
     * Both search methods read this on every click, so it reflects the latest setStoreNumber or
     * debug prefill.
     */
    private val storeNumberValue: String get() = storeNumberLiveData.valueNN

    /**
     * Holds the last search result. A failed search sets it to an empty StoreList rather than
     * leaving the old list in place.
     */
    private val storeListLiveData = MutableLiveData<StoreList>()

    val storeListSource: LiveData<StoreList> get() = storeListLiveData

    private val storeNameText = MutableLiveData<String>()

    val storeNameSource: LiveData<String> get() = storeNameText

    private val resultLiveData = MutableLiveData<StaffJoinResult>()

    val resultSource: LiveData<StaffJoinResult> get() = resultLiveData

    /**
     * Despite its name, the searches set this to true only when a search returns at least one
     * store. Each new search resets it to false, and so does clearRegistrationNumber.
     */
    private val refreshingLiveData = MutableLiveData(false)

    val refreshingSource: LiveData<Boolean> get() = refreshingLiveData

    private val nextEnabledLiveData = MutableLiveData<Boolean>()

    val nextEnabledSource: LiveData<Boolean> get() = nextEnabledLiveData

    /**
     * Saved staff ID string, default empty; setStaffId writes it and staffId reads it.
     */
    private val staffIdLiveData: MutableLiveData<String> = run {
        val key = arrayOfNulls<Any>(1)
        unscramble(false, byteArrayOf(), intArrayOf(), key)
        savedStateHandle.getLiveData((key[0] as String).intern(), "")
    }

    val staffIdSource: LiveData<String> get() = staffIdLiveData

    val staffId: String get() = staffIdLiveData.valueNN

    /**
     * Saved boolean, default false, written only through updateStaffChecked; it is separate from
     * staffSearchEnabled.
     */
    private val staffCheckedLiveData: MutableLiveData<Boolean> = run {
        val key = arrayOfNulls<Any>(1)
        unscramble(false, byteArrayOf(), intArrayOf(), key)
        savedStateHandle.getLiveData((key[0] as String).intern(), false)
    }

    val staffCheckedSource: LiveData<Boolean> get() = staffCheckedLiveData

    /**
     * Saved error code that defaults to -1 until setErrorCode stores another value.
     */
    private val errorCodeLiveData: MutableLiveData<Int> = run {
        val key = arrayOfNulls<Any>(1)
        unscramble(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1), intArrayOf(), key)
        savedStateHandle.getLiveData((key[0] as String).intern(), -1)
    }

    val errorCodeSource: LiveData<Int> get() = errorCodeLiveData

    /**
     * JoinForm saved through the nonnull delegate. Only onNextReady replaces it, and onJoinClick
     * reads all of its request fields from it.
     */
    var joinStep3Form: JoinForm by savedStateHandle.nonnull(JoinForm())
        private set

    /**
     * Saved staff name, default empty. It is sent as staffName in the join request and cleared
     * whenever the search mode changes.
     */
    private var staffName: String by savedStateHandle.nonnull("")

    val isNameEmpty get() = staffName.isEmpty()

    fun updateStaffName(name: String) {
        staffName = name
    }

    fun setStoreNumber(number: String) {
        storeNumberLiveData.value = number
    }

    fun setStaffId(id: String) {
        staffIdLiveData.value = id
    }

    /**
     * Runs only when the new value differs from the current one. Switching modes clears the store
     * number and staff name, so input typed for one search type is never reused for the other.
     */
    fun setStaffChecked(checked: Boolean) {
        if (checked != staffSearchEnabled.value) {
            staffSearchEnabled.value = checked
            storeNumberLiveData.value = ""
            updateStaffName("")
        }
    }

    fun updateStaffChecked(checked: Boolean) {
        staffCheckedLiveData.value = checked
    }

    fun setNextEnabled(enabled: Boolean) {
        nextEnabledLiveData.value = enabled
    }

    fun setErrorCode(err: Int) {
        errorCodeLiveData.value = err
    }

    /**
     * Search path through contentViewProvider. Before any request it checks three things in order:
     * isRefreshing, then the search mode, then the store-number length.
     */
    private fun onStaffSearchClick() {
        // If isRefreshing() returns true, a toast is shown and nothing is searched, so repeated
        // taps cannot start overlapping requests.
        if (isRefreshing()) {
            Toast.customToastShow(getString(R.string.loc_text_816))
            return
        }

        // Clears the found-stores flag before the new search so that a stale true from an earlier
        // search does not remain.
        refreshingLiveData.value = false

        val regnum = if (isStaffSearchEnabled()) {
            // In registration-number mode the input must be exactly 10 characters. It is split
            // 3/2/5 and the parts are joined with two decoded separators; for example,
            // "1234567890" becomes "123", separator, "45", separator, "67890". Any other length
            // shows a toast and returns without a request.
            if (storeNumberValue.length == 10) {
                val first = storeNumberValue.substring(0, 3)
                val second = storeNumberValue.substring(3, 5)
                val third = storeNumberValue.substring(5, 10)
                val separator = arrayOfNulls<Any>(1)
                unmask(charArrayOf('\u6068'), ExpandableListView.getPackedPositionChild(0L) + 7394, separator)
                val separator2 = arrayOfNulls<Any>(1)
                unmask(charArrayOf('\u6068'), View.combineMeasuredStates(0, 0) + 7393, separator2)
                "$first${(separator[0] as String).intern()}$second${(separator2[0] as String).intern()}$third"
            } else {
                Toast.customToastShow(getString(R.string.toast_fail_join_staff_search_store_num))
                return
            }
        } else {
            storeNumberValue
        }

        // The search type follows the same mode flag as the keyword. In store-name mode the raw
        // input is sent unchanged.
        val params = if (isStaffSearchEnabled()) {
            StoreSearchRequest.SearchType.REGINUM
        } else {
            StoreSearchRequest.SearchType.STORENAME
        }

        // Each emission of the flow is handled in viewModelScope. Loading turns refreshing on, and
        // both Success and Error turn it off again.
        contentViewProvider.searchStores(params, regnum)
            .onEach { result ->
                when (result) {
                    ApiResult.Loading -> setRefreshing(true)
                    is ApiResult.Success -> {
                        val response = result.data
                        setRefreshing(false)
                        // An empty store list still counts as Success but shows the failure toast.
                        // decodeStaffList then publishes the empty list.
                        if (response.stores.size > 0) {
                            refreshingLiveData.value = true
                        } else {
                            Toast.customToastShow(getString(R.string.toast_fail_search_store_list))
                        }
                        decodeStaffList(response)
                    }
                    is ApiResult.Error -> {
                        setRefreshing(false)
                        Toast.customToastShow(getString(R.string.toast_fail_search_store_list))
                        // Error publishes an empty StoreList so observers stop showing results
                        // from an earlier search.
                        storeListLiveData.value = StoreList()
                    }
                }
            }
            .launchIn(this.viewModelScope)
    }

    /**
     * Same as onStaffSearchClick, except the request goes through backPressDispatcher with
     * StoreLookupRequest search types; the guards, keyword format and result handling match.
     */
    private fun searchStoresWithLookup() {
        if (isRefreshing()) {
            Toast.customToastShow(getString(R.string.loc_text_816))
            return
        }

        refreshingLiveData.value = false

        // Same 3/2/5 split of a 10-character number, with the two separators decoded through
        // unmask under seeds computed from platform calls.
        val keyword = if (isStaffSearchEnabled()) {
            if (storeNumberValue.length == 10) {
                val first = storeNumberValue.substring(0, 3)
                val second = storeNumberValue.substring(3, 5)
                val third = storeNumberValue.substring(5, 10)
                val separator = arrayOfNulls<Any>(1)
                unmask(charArrayOf('\u6068'), Color.green(0) + 7393, separator)
                val separator2 = arrayOfNulls<Any>(1)
                unmask(charArrayOf('\u6068'), 7393 - (ViewConfiguration.getDoubleTapTimeout() shr 16), separator2)
                "$first${(separator[0] as String).intern()}$second${(separator2[0] as String).intern()}$third"
            } else {
                Toast.customToastShow(getString(R.string.toast_fail_join_staff_search_store_num))
                return
            }
        } else {
            storeNumberValue
        }

        val params = if (isStaffSearchEnabled()) {
            StoreLookupRequest.SearchType.REGINUM
        } else {
            StoreLookupRequest.SearchType.STORENAME
        }

        backPressDispatcher.searchStores(params, keyword)
            .onEach { result ->
                when (result) {
                    ApiResult.Loading -> setRefreshing(true)
                    is ApiResult.Success -> {
                        val response = result.data
                        setRefreshing(false)
                        if (response.stores.size > 0) {
                            refreshingLiveData.value = true
                        } else {
                            Toast.customToastShow(getString(R.string.toast_fail_search_store_list))
                        }
                        decodeStaffList(response)
                    }
                    is ApiResult.Error -> {
                        setRefreshing(false)
                        Toast.customToastShow(getString(R.string.toast_fail_search_store_list))
                        storeListLiveData.value = StoreList()
                    }
                }
            }
            .launchIn(this.viewModelScope)
    }

    /**
     * Uses the Boolean that JoinForm.dispatch returns for the current form to pick the repository:
     * true goes to onStaffSearchClick, and false or null goes to searchStoresWithLookup.
     */
    fun onSearchStaffClick() {
        val form = joinStep3Form
        // The result is compared with == true, so a null from dispatch falls through to the lookup
        // search.
        if (JoinForm.dispatch(arrayOf<Any?>(form), -1546085685, 1546085685, System.identityHashCode(form)) as Boolean? == true) {
            onStaffSearchClick()
            return
        }
        searchStoresWithLookup()
    }

    /**
     * Builds a JoinRequest from the saved form, the device and the staff name, then sends it. The
     * isRefreshing guard at the start keeps a second tap from sending a duplicate request while
     * one is running.
     */
    fun onJoinClick() {
        if (isRefreshing()) {
            Toast.customToastShow(getString(R.string.loc_text_816))
            return
        }

        val userId = joinStep3Form.userId
        val passwordForm = joinStep3Form
        // The password, confirmation and phone number come from JoinForm.dispatch with different
        // integer arguments, each cast to a nullable String, so any of them may be null in the
        // request.
        val password = JoinForm.dispatch(
            arrayOf<Any?>(passwordForm), -142822053, 142822058, System.identityHashCode(passwordForm)
        ) as String?
        val confirmForm = joinStep3Form
        val passwordConfirm = JoinForm.dispatch(
            arrayOf<Any?>(confirmForm), -1095058727, 1095058729, System.identityHashCode(confirmForm)
        ) as String?
        val userName = joinStep3Form.userName
        // Device ID, model and OS release are read when the request is built, not from the saved
        // form.
        val deviceId = DeviceInfo.getDeviceId()
        val clerkName = staffName
        val memberType = joinStep3Form.memberType.getStr()
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val phoneForm = joinStep3Form
        val phoneNumber = JoinForm.dispatch(
            arrayOf<Any?>(phoneForm), 1155538743, -1155538739, System.identityHashCode(phoneForm)
        ) as String?
        val email = joinStep3Form.email
        val birthDate = joinStep3Form.birthDate
        val kindForm = joinStep3Form
        // memberKind is one of two decoded strings, chosen by the same dispatch Boolean that picks
        // the search path.
        val memberKind = if (JoinForm.dispatch(
                arrayOf<Any?>(kindForm), -1546085685, 1546085685, System.identityHashCode(kindForm)
            ) as Boolean? == true
        ) {
            val decoded = arrayOfNulls<Any>(1)
            unmask(charArrayOf('\u6017'), View.resolveSizeAndState(0, 0, 0) + 34807, decoded)
            (decoded[0] as String).intern()
        } else {
            val decoded = arrayOfNulls<Any>(1)
            unscramble(true, byteArrayOf(1), intArrayOf(), decoded)
            (decoded[0] as String).intern()
        }
        val storeId = joinStep3Form.storeId
        // True if either channel is agreed; for example, emailAgreed false and smsAgreed true
        // gives marketingAgreed true, and the two flags are also sent separately.
        val marketingAgreed = joinStep3Form.emailAgreed || joinStep3Form.smsAgreed
        val smsAgreed = joinStep3Form.smsAgreed
        val emailAgreed = joinStep3Form.emailAgreed
        // The packed position is mapped to -1, 0 or 1 by its sign and added to a constant. The sum
        // seeds unmask for the joinChannel string.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val channel = arrayOfNulls<Any>(1)
        unmask(
            charArrayOf(),
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 6908,
            channel
        )
        val joinChannel = (channel[0] as String).intern()

        val request = JoinRequest(
            JoinRequest.Params(
                userId = userId,
                password = password,
                passwordConfirm = passwordConfirm,
                userName = userName,
                deviceId = deviceId,
                deviceModel = deviceModel,
                osVersion = osVersion,
                phoneNumber = phoneNumber,
                email = email,
                birthDate = birthDate,
                joinChannel = joinChannel,
                memberKind = memberKind,
                staffName = clerkName,
                memberType = memberType,
                storeId = storeId,
                marketingAgreed = marketingAgreed,
                smsAgreed = smsAgreed,
                emailAgreed = emailAgreed
            )
        )

        // Loading turns refreshing on. Error only turns it off, with no toast or other state
        // change here.
        staffRepository.join(request)
            .onEach { result ->
                when (result) {
                    ApiResult.Loading -> setRefreshing(true)
                    is ApiResult.Success -> {
                        // On success the country of the device-location locale, a decoded
                        // join-type label and the form's member type are sent with the
                        // join-complete analytics event before refreshing is turned off.
                        val country = CommonUtil.getDeviceLocationLocale().country
                        val labelForm = joinStep3Form
                        val label = arrayOfNulls<Any>(1)
                        // The dispatch Boolean chooses which seed decodeBlocks uses for the
                        // join-type label.
                        if (JoinForm.dispatch(
                                arrayOf<Any?>(labelForm), -1546085685, 1546085685, System.identityHashCode(labelForm)
                            ) as Boolean? == true
                        ) {
                            decodeBlocks(charArrayOf(), 4 - Color.argb(0, 0, 0, 0), label)
                        } else {
                            decodeBlocks(charArrayOf(), 4 - (ViewConfiguration.getLongPressTimeout() shr 16), label)
                        }
                        val joinType = (label[0] as String).intern()
                        val joinedMemberType = joinStep3Form.memberType.getStr()
                        val eventName = arrayOfNulls<Any>(1)
                        // The analytics event name is also decoded through decodeBlocks.
                        decodeBlocks(charArrayOf(), KeyEvent.normalizeMetaState(0) + 5, eventName)
                        FAHelper.sendEventJoinComplete((eventName[0] as String).intern(), country, joinType, joinedMemberType)
                        setRefreshing(false)
                        val messageForm = joinStep3Form
                        // The success toast text is chosen by the same dispatch Boolean as the
                        // search path and memberKind.
                        val message = if (JoinForm.dispatch(
                                arrayOf<Any?>(messageForm), -1546085685, 1546085685, System.identityHashCode(messageForm)
                            ) as Boolean? == true
                        ) {
                            R.string.loc_retailmembership_118
                        } else {
                            R.string.loc_text_3109
                        }
                        Toast.customToastShow(getString(message))
                        // Clears the store-name text after a successful join.
                        storeNameText.value = ""
                    }
                    is ApiResult.Error -> setRefreshing(false)
                }
            }
            .launchIn(this.viewModelScope)
    }

    /**
     * Only resets the found-stores flag; the store-number input is left unchanged.
     */
    fun clearRegistrationNumber() {
        refreshingLiveData.value = false
    }

    /**
     * Saves the form that onJoinClick and onSearchStaffClick later read. In debug builds it also
     * fills the staff name and store number with decoded values.
     */
    fun onNextReady(form: JoinForm) {
        joinStep3Form = form

        if (DebugConfig.isDebug()) {
            // Debug builds prefill the staff name and store number
            if (JoinForm.dispatch(arrayOf<Any?>(form), -1546085685, 1546085685, System.identityHashCode(form)) as Boolean? == true) {
                val name = arrayOfNulls<Any>(1)
                unmask(charArrayOf('\u6074'), Drawable.resolveOpacity(0, 0) + 25981, name)
                updateStaffName((name[0] as String).intern())
                val number = arrayOfNulls<Any>(1)
                unmask(charArrayOf(), 64553 - ExpandableListView.getPackedPositionType(0L), number)
                storeNumberLiveData.value = (number[0] as String).intern()
                // Returning here keeps the second prefill, for the other dispatch outcome, from
                // overwriting the first.
                return
            }
            // Used when dispatch is false or null: the name and number come from unscramble
            // instead of unmask.
            val name = arrayOfNulls<Any>(1)
            unscramble(true, byteArrayOf(0), intArrayOf(), name)
            updateStaffName((name[0] as String).intern())
            val number = arrayOfNulls<Any>(1)
            unscramble(false, byteArrayOf(0, 0, 0, 0, 0, 0), intArrayOf(), number)
            storeNumberLiveData.value = (number[0] as String).intern()
        }
    }

    /**
     * Publishes a join result for observers; nothing else in this class writes resultLiveData.
     */
    fun dispatchResult(result: StaffJoinResult) {
        resultLiveData.value = result
    }

    /**
     * Converts each store into a StoreList.Item, with the numeric id as a string in clerkName and
     * the name in clerkStoreName. It copies the response meta onto the list before publishing it.
     */
    private fun decodeStaffList(response: StoreSearchResponse) {
        val stores = response.stores.map {
            StoreList.Item(
                clerkName = it.id.toString(),
                clerkStoreName = it.name
            )
        }
        val list = StoreList(stores as ArrayList<StoreList.Item>)
        list.meta = response.meta
        storeListLiveData.value = list
    }

    /**
     * Holds the shared tables and keys used by the three string decoders. The companion is
     * initialized when the class loads, before any instance property initializer calls those
     * decoders.
     */
    companion object {
        /**
         * Read by unscramble, and each of its characters is transformed before slicing. While it
         * is null the transform is skipped.
         */
        private var charTable: CharArray? = null
        /**
         * Read by unmask and combined with a fixed constant by XOR to form the mask applied to
         * each value.
         */
        private var maskKey: Long = 0L
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private val BLOCK_TABLE: ByteArray = byteArrayOf()
        /**
         * Only its lowest bit is used. 199 and 1 gives 1, so blockMethodName receives first 1,
         * second -1 and third 0.
         */
        private const val BLOCK_SEED = 199
        private const val BLOCK_KEY_A = '\u8428'
        private const val BLOCK_KEY_B = '\u27dd'
        private const val BLOCK_KEY_C = '\u4a72'
        private const val BLOCK_KEY_D = '\ub315'

        /**
         * Runs initTables so charTable and maskKey are set before any decoder runs.
         */
        init {
            initTables()
        }

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            maskKey = 6111556403708314075L
        }

        // Decodes a character-table string into out[0]
        private fun unscramble(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Uses params in four positions: slice offset, slice length, shift and rotation. The
            // steps run in a fixed order: table transform, slice copy, optional per-character
            // mask, rotation, reversal, then shift.
            val state = ShuffleState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When charTable is set, every table character is passed through a reflectively loaded
            // one-argument method, and the copy is used from then on. The shared table itself is
            // never replaced.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val ch = table[i]
                    decoded[i] = try {
                        // The Method is looked up in MethodCache by id. MethodCache.load is called
                        // only when get returns null.
                        var method = MethodCache.get(-593250449)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = MethodCache.load(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 1436).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 201,
                                6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                57827394, false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // decoder method's own exception.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // Copies length characters starting at offset. arraycopy throws if the slice runs past
            // the table.
            var result = CharArray(length)
            System.arraycopy(table, offset, result, 0, length)
            // When a mask is given it must have at least length entries. Each entry picks one of
            // two two-argument methods for the character at that index.
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val ch = result[state.index]
                        masked[position] = try {
                            var method = MethodCache.get(-873457669)
                            if (method == null) {
                                method = MethodCache.load(
                                    (36906 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                    View.MeasureSpec.getMode(0) + 503,
                                    ExpandableListView.getPackedPositionChild(0L) + 6,
                                    337756374, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val ch = result[state.index]
                        masked[position] = try {
                            var method = MethodCache.get(825723685)
                            if (method == null) {
                                method = MethodCache.load(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    110 - android.os.Process.getGidForName(""),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                                    -286893048, false,
                                    methodName(0, 0, NAME_TABLE.size.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain uses the decoded output, not the input character.
                    previous = masked[state.index]
                    // Nothing else in this loop increments state.index; the loop ends only because
                    // the invoked method advances it.
                    try {
                        var method = MethodCache.get(635981808)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.load(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                View.resolveSize(0, 0) + 161,
                                6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                -96888611, false,
                                methodName(0, 0, (0 or 7).toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Rotates left by rotation positions. With length 5 and rotation 2, split is 3:
            // copy[0..1] moves to result[3..4] and copy[2..4] to result[0..2], so "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses after rotating; for example, "cdeab" becomes "baedc". The order of these
            // two steps matters.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts params[2] (the same value as shift) from every character's code; with
            // shift 2, 'c' becomes 'a'.
            if (shift > 0) {
                var i = 0
                while (true) {
                    state.index = i
                    if (state.index >= length) {
                        break
                    }
                    result[state.index] = result[state.index] - params[2]
                    i = state.index + 1
                }
            }
            // The result is returned through out[0]; callers cast it to String and intern it.
            out[0] = String(result)
        }

        // Decodes a key-masked string into out[0]
        private fun unmask(chars: CharArray, seed: Int, out: Array<Any?>) {
            // Uses a MaskState seeded by the caller. Each character is turned into a Long through
            // a reflectively loaded method that receives the character code and the state.
            val state = MaskState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing else in this loop increments state.index; the method invoked after each
            // value is relied on to advance it.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value = try {
                    var method = MethodCache.get(-1957813657)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodCache.load(
                            (33363 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            191 - (ViewConfiguration.getTouchSlop() shr 8),
                            Drawable.resolveOpacity(0, 0) + 5,
                            1419769162, false,
                            methodName(0, 0, (0 or 0x10).toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // XOR with maskKey and a fixed constant; only the low 16 bits survive the later
                // conversion to Char.
                values[position] = value xor (maskKey xor 0x7eabf08821e4219eL)
                try {
                    var method = MethodCache.get(-705960792)
                    if (method == null) {
                        method = MethodCache.load(
                            (30060 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 216,
                            MotionEvent.axisFromString("") + 6,
                            171586437, false,
                            methodName(0, 0, (0 or 0x11).toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass over the same length. state.index is reset to 0 before it starts.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps the low 16 bits of each masked Long as the output
                // character.
                result[state.index] = values[state.index].toInt().toChar()
                // Loads the same cached method id as the first pass to advance state.index, so
                // both passes step through the indices the same way.
                try {
                    var method = MethodCache.get(-705960792)
                    if (method == null) {
                        method = MethodCache.load(
                            (Drawable.resolveOpacity(0, 0) + 30060).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 217,
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            171586437, false,
                            methodName(0, 0, (0 or 0x11).toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a block-ciphered string of the given length into out[0]
        private fun decodeBlocks(chars: CharArray, length: Int, out: Array<Any?>) {
            // Processes chars two at a time, so chars.size must be even. A single trailing
            // character would make chars[index + 1] throw.
            val state = BlockCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                // The round counter starts at 58224 for each pair and drops by 40503 after every
                // round, across 16 rounds.
                var sum = 58224
                pair[0] = chars[state.index]
                // The second half of the pair is read here, which is why an odd-length input
                // fails.
                pair[1] = chars[state.index + 1]
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The mix value combines the left half shifted left by 4 with a key derived
                    // from BLOCK_KEY_A, and its sum with the counter; both are passed to the
                    // four-argument method with the left half shifted right by 5 and BLOCK_KEY_B.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (BLOCK_KEY_A.code.toLong() xor 0x2e002f9292818afbL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = BLOCK_KEY_B
                    val newRight = try {
                        var method = MethodCache.get(1930565759)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                221 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                View.getDefaultSize(0, 0) + 5,
                                -1396453550, false,
                                blockMethodName(0, -1, 0),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the second mix, so the left-half update
                    // in the same round already uses it.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (BLOCK_KEY_C.code.toLong() xor 0x2e002f9292818afbL).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    val key2 = BLOCK_KEY_D
                    val newLeft = try {
                        var method = MethodCache.get(1930565759)
                        if (method == null) {
                            method = MethodCache.load(
                                View.combineMeasuredStates(0, 0).toChar(),
                                221 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                KeyEvent.normalizeMetaState(0) + 5,
                                -1396453550, false,
                                blockMethodName(0, -1, 0),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, mixed2, shifted2, key2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Int arithmetic: after 16 rounds the counter has dropped by 648048 from 58224
                    // and goes negative, with no overflow at these sizes.
                    sum -= 40503
                    round++
                }
                // The decoded pair is written back at the same two positions it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    var method = MethodCache.get(661031725)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            155 - TextUtils.indexOf("", '0'),
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -122201088, false,
                            blockMethodName(
                                (BLOCK_SEED and 1).toShort(),
                                (-(BLOCK_SEED and 1)).toShort(),
                                (-(BLOCK_SEED and 1) + 1).toByte()
                            ),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters form the string, so length must not exceed
            // chars.size.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively loaded decoder method
        private fun methodName(first: Int, second: Byte, third: Short): String {
            // Builds count + 1 bytes, where count is first times 4. Calls passing first 0 produce
            // a single byte and read nothing from NAME_TABLE.
            val count = first * 4
            // The first byte is third plus 99. Each later byte adds the next NAME_TABLE byte to
            // the one before it.
            var value = third + 99
            // The index is incremented before use, so the first table byte read is at 4 minus
            // second times 4.
            var index = 3 - second * 4
            val table = NAME_TABLE
            val bytes = ByteArray(count + 1)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == count) {
                    // This String constructor places each byte in the low 8 bits of a char with a
                    // zero high byte.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += table[index]
            }
        }

        // Builds the name of a reflectively loaded block decoder method
        private fun blockMethodName(first: Short, second: Short, third: Byte): String {
            // The first byte is 105 minus first. Each later byte subtracts the next BLOCK_TABLE
            // byte, unlike methodName, which adds.
            var value = 105 - first
            // third is 0 in every call here, so count is 0, the array holds one byte, and the loop
            // returns before any table read.
            val count = third * 2
            var index = second + 4
            val table = BLOCK_TABLE
            // Sized 1 - count, so a positive third would give a negative size; only third values
            // of 0 or below produce a valid array.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // Returns once position reaches -count, after 1 - count bytes have been written.
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = table[index]
                position = next
                // Subtracts the table byte to build the next character code.
                value += -delta
            }
        }
    }
}
