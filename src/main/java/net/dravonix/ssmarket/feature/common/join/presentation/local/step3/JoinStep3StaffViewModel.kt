/*
 * Drives one step of a sign-up flow: it keeps form and agreement flags in SavedStateHandle-backed
 * LiveData, searches for stores by a ten-character keyword, lets the user confirm one returned
 * store, and sends a join request. searchStores picks the store API path or the order-service path
 * from flowState.isRetailMembership, and both paths collect ResultWrapper emissions in
 * viewModelScope. The handlers set isRefreshing on Loading and clear it on Success or Failure,
 * which makes submit and the search paths refuse to start while a request is in flight. initialize
 * stores the AccountState that submit and searchStores read. Companion helpers build the
 * saved-state keys, patterns and request values from arrays through reflectively loaded helpers.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AccountState
import app.network.AnalyticsLogger
import app.network.CommonUtils
import app.network.ConsentType
import app.network.CoroutineLauncher
import app.network.DecodeState
import x.DecodeState2
import app.network.DecodeState7
import app.network.DeviceIds
import app.network.FeatureFlags
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.Inject
import app.network.JoinRequest
import app.network.LocaleProvider
import app.network.OrderQuery
import app.network.OrderService
import app.network.CountryJoinApi
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.StoreApi
import app.network.StoreList4
import app.network.StoreListResponse
import app.ResourceIds as StringResources
import app.network.ToastUtil as ToastEmitter
import app.network.networkRequest
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.lang.reflect.Method

/**
 * storeApi serves the retail store search, orderService serves the registration-number search, and
 * payService sends the join request built in submit.
 */
class JoinStep3StaffViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeApi: StoreApi,
    private val payService: CountryJoinApi,
    private val orderService: OrderService,
) : BaseViewModel(savedStateHandle) {

    /**
     * The saved-state key comes from decodeIndexed, and the default is an empty string. This value
     * is the search keyword that loadStores and loadStoresByQuery split, and confirmStoreSelection
     * overwrites it with the chosen entry's id.
     */
    private val searchKeyword =
        savedStateHandle.getLiveData(decodeIndexed(null, byteArrayOf(), null, TextUtils.getOffsetAfter("", 0) + 127), "")
    val searchKeywordLiveData: LiveData<String> get() = searchKeyword

    /**
     * Holds the latest search result. A failed search replaces it with an empty StoreList4 instead
     * of leaving the previous list in place.
     */
    private val storeList = MutableLiveData<StoreList4>()
    val storeListLiveData: MutableLiveData<StoreList4> get() = storeList

    /**
     * In the code shown, the only write is the empty string set after a successful join.
     */
    private val selectedStore = MutableLiveData<String>()
    val selectedStoreLiveData: LiveData<String> get() = selectedStore

    private val storeListState = MutableLiveData<ConsentType>()
    val storeListStateLiveData: LiveData<ConsentType> get() = storeListState

    /**
     * Set to false before each store search starts, to true when a search returns at least one
     * item, and back to false after a store is confirmed, so it tracks whether a usable list is
     * showing.
     */
    private var isLoading = MutableLiveData<Boolean>(false)
    val loadingLiveData: LiveData<Boolean> get() = isLoading

    /** The loading flag under the name the registration-number search's handler sets ([StoreListHandler]). */
    internal val foundLiveData: MutableLiveData<Boolean> get() = isLoading

    /**
     * Written only through updatePhoneNumber. The keyword typed by the user goes to searchKeyword,
     * not here.
     */
    private var phoneNumber =
        savedStateHandle.getLiveData(decodePairs(charArrayOf(), View.MeasureSpec.getSize(0) + 13), "")
    val phoneNumberLiveData: LiveData<String> get() = phoneNumber

    private var isValid =
        savedStateHandle.getLiveData(decodePairs(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 28), false)
    val validLiveData: LiveData<Boolean> get() = isValid

    /**
     * Holds the list position picked by selectStore, with -1 meaning nothing is picked.
     * confirmStoreSelection reads it as an index into the current items and resets it to -1
     * afterwards.
     */
    private val storeCount = savedStateHandle.getLiveData(
        decodeIndexed(null, byteArrayOf(), null, SystemClock.elapsedRealtime().compareTo(0L) + 126),
        -1,
    )
    val storeCountLiveData: LiveData<Int> get() = storeCount

    /**
     * These five flags form the agreement group. canSubmit and isStoreSelected start at
     * FeatureFlags.isEnabled(), and the search group starts unchecked.
     */
    private val canSubmit = savedStateHandle.getLiveData(
        decodeIndexed(null, byteArrayOf(), null, AndroidCharacter.getMirror('0').code + 79),
        FeatureFlags.isEnabled(),
    )
    val canSubmitLiveData: LiveData<Boolean> get() = canSubmit

    /**
     * The group flag for the phone and name sub-flags. The toggles keep it in step with "phone or
     * name" in most cases.
     */
    private val isSearchEnabled = savedStateHandle.getLiveData(
        decodeIndexed(null, byteArrayOf(), null, 127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)),
        false,
    )
    val searchEnabledLiveData: LiveData<Boolean> get() = isSearchEnabled

    private val isPhoneValid = savedStateHandle.getLiveData(
        decodePairs(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 27),
        false,
    )
    val phoneValidLiveData: LiveData<Boolean> get() = isPhoneValid

    private val isNameValid = savedStateHandle.getLiveData(
        decodePairs(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29),
        false,
    )
    val nameValidLiveData: LiveData<Boolean> get() = isNameValid

    private val isStoreSelected = savedStateHandle.getLiveData(
        decodePairs(charArrayOf(), KeyEvent.keyCodeFromString("") + 20),
        FeatureFlags.isEnabled(),
    )
    val storeSelectedLiveData: LiveData<Boolean> get() = isStoreSelected

    /**
     * Persisted through SavedStateHandle so it survives process recreation. Only initialize
     * replaces the whole object, and submit writes the agreement flags into it.
     */
    var flowState: AccountState by SavedStateDelegateFactory(savedStateHandle, null, AccountState())
        private set

    /**
     * Filled by confirmStoreSelection and sent as storeName in the join body.
     */
    var selectedStoreName: String by SavedStateDelegateFactory(savedStateHandle, null, "")
        private set

    /**
     * The toggle and submit methods read every flag through these accessors rather than reading
     * the LiveData fields directly.
     */
    private fun currentSearchKeyword(): String = CommonUtils.requireValue(searchKeyword)

    fun currentPhoneNumber(): String = CommonUtils.requireValue(phoneNumber)

    private fun canSubmitValue(): Boolean = CommonUtils.requireValue(canSubmit)

    private fun searchEnabledValue(): Boolean = CommonUtils.requireValue(isSearchEnabled)

    private fun phoneValidValue(): Boolean = CommonUtils.requireValue(isPhoneValid)

    private fun nameValidValue(): Boolean = CommonUtils.requireValue(isNameValid)

    private fun storeSelectedValue(): Boolean = CommonUtils.requireValue(isStoreSelected)

    /**
     * Empty input skips the pattern check and clears the keyword. Non-empty input must contain a
     * match for the pattern from decodePairs, and if it does not, a validation toast is shown and
     * the keyword keeps its old value.
     */
    fun onPhoneNumberChanged(input: String) {
        if (input.isNotEmpty()) {
            val regex = decodePairs(charArrayOf(), 8 - ExpandableListView.getPackedPositionType(0L)).toRegex()
            if (!regex.containsMatchIn(input)) {
                emitToast(StringResources.Strings.validation_store_phone_number_3)
                return
            }
        }
        selectPhone(input)
    }

    /**
     * Both typed input and a confirmed store id go through here, so the search keyword always
     * holds the most recent of the two.
     */
    private fun selectPhone(value: String) {
        searchKeyword.value = value
    }

    fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    fun updatePhoneNumber(value: String) {
        phoneNumber.value = value
    }

    fun setValid(value: Boolean) {
        isValid.value = value
    }

    /**
     * Expects a position inside the current storeList items, because confirmStoreSelection indexes
     * with it unchecked.
     */
    fun selectStore(position: Int) {
        storeCount.value = position
    }

    fun setStoreListState(state: ConsentType) {
        storeListState.value = state
    }

    /**
     * When the feature flag is on, the keyword is pre-filled with a value from decodePairs,
     * overwriting anything restored from saved state.
     */
    fun initialize(state: AccountState) {
        flowState = state
        if (FeatureFlags.isEnabled()) {
            searchKeyword.value = decodePairs(charArrayOf(), 10 - (ViewConfiguration.getTouchSlop() shr 8))
        }
    }

    // Flips every agreement flag together: all become checked unless all are already checked.
    fun toggleAll() {
        // The phone and name pair counts as one item, so either one being set is enough. For
        // example, canSubmit true, search true, phone false, name true and store true give
        // allChecked true, and all five flags become false. If any required item is false, all
        // five become true.
        val allChecked = canSubmitValue() && searchEnabledValue() &&
            (phoneValidValue() || nameValidValue()) && storeSelectedValue()
        canSubmit.value = !allChecked
        isSearchEnabled.value = !allChecked
        isPhoneValid.value = !allChecked
        isNameValid.value = !allChecked
        isStoreSelected.value = !allChecked
    }

    /**
     * Flips canSubmit alone. The search group and store flags are left untouched.
     */
    fun toggleCanSubmit() {
        canSubmit.value = !canSubmitValue()
    }

    /**
     * The group counts as checked only when its flag and at least one sub-flag are set, and all
     * three flags then take the opposite value. For example, search true with phone and name both
     * false counts as unchecked, so all three become true.
     */
    fun toggleSearchEnabled() {
        val checked = searchEnabledValue() && (phoneValidValue() || nameValidValue())
        isSearchEnabled.value = !checked
        isPhoneValid.value = !checked
        isNameValid.value = !checked
    }

    /**
     * Has the same body as toggleSearchEnabled, so both click paths give identical results.
     */
    fun onSearchEnabledClicked() {
        val checked = searchEnabledValue() && (phoneValidValue() || nameValidValue())
        isSearchEnabled.value = !checked
        isPhoneValid.value = !checked
        isNameValid.value = !checked
    }

    // The group flag follows "phone or name" after the phone flag is flipped.
    fun togglePhoneValid() {
        val phoneValid = phoneValidValue()
        val nameValid = nameValidValue()
        // For example, phone true and name false make the group false and phone false. Phone false
        // and name false make the group true and phone true.
        isSearchEnabled.value = !phoneValid || nameValid
        isPhoneValid.value = !phoneValid
    }

    // The group flag follows "phone or name" after the name flag is flipped.
    fun toggleNameValid() {
        val phoneValid = phoneValidValue()
        val nameValid = nameValidValue()
        // For example, phone false and name true make the group false and name false. If phone
        // stays true, the group remains true whatever happens to name.
        isSearchEnabled.value = phoneValid || !nameValid
        isNameValid.value = !nameValid
    }

    fun toggleStoreSelected() {
        isStoreSelected.value = !storeSelectedValue()
    }

    /**
     * Does nothing when the list is empty. Otherwise it copies the entry at storeCount into the
     * keyword and selectedStoreName, then clears the found flag and the picked position so the
     * list is no longer treated as active.
     */
    fun confirmStoreSelection() {
        if (CommonUtils.requireValue(storeListLiveData).items.isNotEmpty()) {
            val entry = CommonUtils.requireValue(storeListLiveData).items[CommonUtils.requireValue(storeCountLiveData)]
            selectPhone(entry.id)
            selectedStoreName = entry.name
            setLoading(false)
            selectStore(-1)
        }
    }

    fun submit() {
        // isRefreshing is true between a Loading emission and the matching Success or Failure.
        // While it is set, a second tap only shows a toast and never starts a duplicate join.
        if (isRefreshing) {
            ToastEmitter.show(ToastEmitter.shared, CommonUtils.getString(ResourceIds.StringIds.loc_text_816))
            return
        }
        // Copies the on-screen agreement flags into flowState before the body reads them, so the
        // request reflects the latest taps.
        flowState.canSubmit = canSubmitValue()
        flowState.searchEnabled = searchEnabledValue()
        flowState.phoneValid = phoneValidValue()
        flowState.nameValid = nameValidValue()
        val loginId = flowState.loginId
        val password = flowState.password
        val userName = flowState.userName
        val phone = flowState.phoneNumber
        val deviceId = DeviceIds.current()
        val storeName = selectedStoreName
        val mode = flowState.mode.str
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val email = flowState.email
        val birthDate = flowState.birthDate
        val gender = flowState.gender
        // A null isRetailMembership is treated the same as false and picks the second value.
        val memberType = if (flowState.isRetailMembership == true) {
            decodePairs(charArrayOf('\uf636', '\u2aa3'), TextUtils.indexOf("", "", 0, 0) + 1)
        } else {
            decodePairs(charArrayOf('\u0786', '\u0361'), Color.blue(0) + 1)
        }
        val recommenderId = flowState.recommenderId
        val termsAgreed = flowState.termsAgreed
        // Set when either push or SMS consent is given. For example, push false and SMS true give
        // true.
        val marketingConsent = flowState.pushConsent || flowState.smsConsent
        val smsConsent = flowState.smsConsent
        val pushConsent = flowState.pushConsent
        val clientType = decodeIndexed(null, byteArrayOf(), null, floatSign(AudioTrack.getMinVolume()) + 127)
        val body = JoinRequest.Body(
            loginId, password, userName, phone, deviceId, deviceModel, osVersion, email, birthDate, gender,
            clientType = clientType,
            memberType = memberType,
            storeName = storeName,
            mode = mode,
            recommenderId = recommenderId,
            termsAgreed = termsAgreed,
            marketingConsent = marketingConsent,
            smsConsent = smsConsent,
            pushConsent = pushConsent,
        )
        // networkRequest yields a flow of ResultWrapper values. Each emission is passed to
        // onJoinResult through onEach, and the flow is collected in viewModelScope.
        val joinResults = networkRequest(true) { payService.join(JoinRequest(body)) }
        val onResult: suspend (ResultWrapper<*>) -> Unit = { result -> onJoinResult(result) }
        CoroutineLauncher.launch(
            viewModelScope, null, null, FlowCollector(FlowOperators.onEach(joinResults, onResult)), 3,
        )
    }

    /**
     * Loading blocks further submits through isRefreshing. Failure only clears that flag and shows
     * nothing from here. Success logs the event, shows a toast and clears selectedStore.
     */
    private fun onJoinResult(result: ResultWrapper<*>) {
        when (result) {
            ResultWrapper.Loading -> isRefreshing = true
            is ResultWrapper.Success -> {
                // The analytics event is logged with the current locale's country, a label chosen
                // by membership type, and the flow mode string.
                val country = LocaleProvider.currentLocale().country
                val memberLabel = if (flowState.isRetailMembership == true) {
                    decodeSubmitString(charArrayOf(), KeyEvent.keyCodeFromString(""))
                } else {
                    decodeSubmitString(charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16)
                }
                val mode = flowState.mode.str
                AnalyticsLogger.logEvent(decodeSubmitString(charArrayOf(), Color.red(0)), country, memberLabel, mode)
                isRefreshing = false
                // Retail membership, and only the value true, selects the retail success text.
                // False and null both select the general text.
                val message = if (flowState.isRetailMembership != true) {
                    ResourceIds.StringIds.loc_text_3109
                } else {
                    ResourceIds.StringIds.loc_retailmembership_118
                }
                ToastEmitter.show(ToastEmitter.shared, CommonUtils.getString(message))
                selectedStore.value = ""
            }
            is ResultWrapper.Failure -> isRefreshing = false
        }
    }

    /**
     * Retail members (isRetailMembership == true) search through storeApi, and everyone else
     * searches through orderService by registration number.
     */
    fun searchStores() {
        if (flowState.isRetailMembership == true) {
            loadStores()
            return
        }
        loadStoresByQuery()
    }

    /**
     * Refuses to run while a request is in flight, then clears the found flag so a stale list is
     * not treated as a result. Only a keyword of exactly 10 characters is searched, and any other
     * length shows a toast without a request.
     */
    private fun loadStores() {
        if (isRefreshing) {
            ToastEmitter.show(ToastEmitter.shared, CommonUtils.getString(ResourceIds.StringIds.loc_text_816))
            return
        }
        isLoading.value = false
        // The keyword is split 3, 2 and 5 characters, and one separator character from
        // decodeIndexed is placed between the groups. For example, "1234567890" becomes "123",
        // separator, "45", separator, "67890". Only the length is checked, not the characters.
        if (currentSearchKeyword().length == 10) {
            val areaCode = currentSearchKeyword().substring(0, 3)
            val prefix = currentSearchKeyword().substring(3, 5)
            val storeCode = currentSearchKeyword().substring(5, 10)
            val number = areaCode +
                decodeIndexed(null, byteArrayOf(-97), null, 127 - View.MeasureSpec.getMode(0)) +
                prefix +
                decodeIndexed(null, byteArrayOf(-97), null, 126 - TextUtils.indexOf("", '0')) +
                storeCode
            // Each emission of the store list flow goes to onStoreResult.
            val stores = storeApi.getStoreList(number)
            val onResult: suspend (ResultWrapper<StoreListResponse>) -> Unit = { result -> onStoreResult(result) }
            CoroutineLauncher.launch(
                viewModelScope, null, null, FlowCollector(FlowOperators.onEach(stores, onResult)), 3,
            )
            return
        }
        ToastEmitter.show(
            ToastEmitter.shared,
            CommonUtils.getString(StringResources.Strings.toast_fail_join_staff_search_store_num),
        )
    }

    /**
     * Follows the same guard, length rule and 3/2/5 split as loadStores, but queries orderService
     * with the REGINUM type and hands each emission to StoreListHandler.
     */
    private fun loadStoresByQuery() {
        if (isRefreshing) {
            ToastEmitter.show(ToastEmitter.shared, CommonUtils.getString(ResourceIds.StringIds.loc_text_816))
            return
        }
        isLoading.value = false
        if (currentSearchKeyword().length == 10) {
            val areaCode = currentSearchKeyword().substring(0, 3)
            val prefix = currentSearchKeyword().substring(3, 5)
            val storeCode = currentSearchKeyword().substring(5, 10)
            val number = areaCode +
                decodeIndexed(null, byteArrayOf(-97), null, 127 - KeyEvent.normalizeMetaState(0)) +
                prefix +
                decodeIndexed(null, byteArrayOf(-97), null, Process.getElapsedCpuTime().compareTo(0L) + 126) +
                storeCode
            val stores = orderService.search(OrderQuery.Type.REGINUM, number)
            CoroutineLauncher.launch(
                viewModelScope, null, null, FlowCollector(FlowOperators.onEach(stores, StoreListHandler(this))), 3,
            )
            return
        }
        ToastEmitter.show(
            ToastEmitter.shared,
            CommonUtils.getString(StringResources.Strings.toast_fail_join_staff_search_store_num),
        )
    }

    /**
     * Success always publishes the mapped list, even when it is empty, and sets the found flag
     * only when at least one item came back. Both an empty Success and a Failure show the same
     * failure toast.
     */
    private fun onStoreResult(result: ResultWrapper<StoreListResponse>) {
        when (result) {
            ResultWrapper.Loading -> isRefreshing = true
            is ResultWrapper.Success -> {
                val responseData: StoreListResponse = result.data
                isRefreshing = false
                if (responseData.items.size > 0) {
                    isLoading.value = true
                } else {
                    ToastEmitter.show(
                        ToastEmitter.shared,
                        CommonUtils.getString(StringResources.Strings.toast_fail_search_store_list),
                    )
                }

                // rsIdx becomes the entry id as a string, and confirmStoreSelection later writes
                // that id into the search keyword.
                val entries = responseData.items.map { item ->
                    StoreList4.StoreEntry(
                        id = item.rsIdx.toString(),
                        name = item.storeName,
                    )
                }

                val list = StoreList4(entries)
                // The response meta is carried over so that readers of storeListLiveData still see
                // it after mapping.
                list.meta = responseData.meta
                storeList.value = list
            }
            is ResultWrapper.Failure -> {
                isRefreshing = false
                ToastEmitter.show(
                    ToastEmitter.shared,
                    CommonUtils.getString(StringResources.Strings.toast_fail_search_store_list),
                )
                // The empty list replaces any earlier result, so a previous store list cannot be
                // confirmed after a failed search.
                storeList.value = StoreList4()
            }
        }
    }

    /**
     * The masks, keys, shift, flags and tables below feed only the companion helpers that build
     * keys and values for the view model.
     */
    companion object {
        private val secondMask = '\u52ed'
        private val secondKey = '\u2c59'
        private val firstMask = '\uc39b'
        private val firstKey = '\udfc7'
        private val alphabet = charArrayOf()
        private val alphabetShift = 1991763602
        private val decodeFromChars = true
        private val decodeFromBytes = true
        private val stringTable = byteArrayOf()
        private val submitStringTable = byteArrayOf()
        private val submitDecodeKey = 5547756578094080642L

        // Reflective helpers rethrow the underlying cause of a failed invocation.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Returns 1, 0 or -1. NaN fails both comparisons and gives -1.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes character pairs through 16 rounds of the cached mixing helper.
        private fun decodePairs(data: CharArray, length: Int): String {
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // Nothing in this loop increments state.index directly. It moves forward only through
            // the reflective call made after each pair, and the loop ends only when that call
            // advances it.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The mask is XORed with a 64-bit constant and narrowed through
                    // toInt().toChar(), which keeps only the low 16 bits before the value is added
                    // to the high half shifted left by 4.
                    val firstMix = (high.code + sum) xor
                        ((high.code shl 4) + (firstMask.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val firstShift = high.code ushr 5
                    // The helper is read from ReflectionCache by id and loaded only when the cache
                    // returns null. It combines the low half with the mix, the shift and firstKey
                    // into a new character.
                    val updatedLow = unwrapping {
                        val method = ReflectionCache.get(-962983028) ?: ReflectionCache.load(
                            (7540 - Color.blue(0)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 67,
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        )
                        (method as Method).invoke(null, low.code, firstMix, firstShift, firstKey.code) as Char
                    }
                    // The low half is updated first, and the second mix is computed from that
                    // updated value, so swapping these two steps changes the output.
                    pair[1] = updatedLow
                    val current = pair[0]
                    val secondMix = (updatedLow.code + sum) xor
                        ((updatedLow.code shl 4) + (secondMask.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val secondShift = updatedLow.code ushr 5
                    pair[0] = unwrapping {
                        val method = ReflectionCache.get(-962983028) ?: ReflectionCache.load(
                            (7540 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 67,
                            View.MeasureSpec.getSize(0) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        )
                        (method as Method).invoke(null, current.code, secondMix, secondShift, secondKey.code) as Char
                    }
                    // Round 16 leaves sum at 58224 - 15 × 40503 = -549321, well inside Int range.
                    sum -= 40503
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                unwrapping {
                    val method = ReflectionCache.get(-895938823) ?: ReflectionCache.load(
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        View.getDefaultSize(0, 0) + 245,
                        6 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        -107815920,
                        false,
                        tableString(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            // String(result, 0, length) throws when length is larger than the decoded array.
            return String(result, 0, length)
        }

        // Decodes indices into a remapped alphabet, reading bytes, ints or chars in reverse order.
        private fun decodeIndexed(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int): String {
            val state = DecodeState2()
            var table = alphabet
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val source = table[i]
                mapped[i] = unwrapping {
                    val method = ReflectionCache.get(382460861) ?: ReflectionCache.load(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 21694).toChar(),
                        Color.blue(0) + 178,
                        5 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                        633352532,
                        false,
                        tableString(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                    (method as Method).invoke(null, source.code) as Char
                }
            }
            table = mapped
            val shift = unwrapping {
                val method = ReflectionCache.get(1069620067) ?: ReflectionCache.load(
                    View.resolveSize(0, 0).toChar(),
                    5 - Color.blue(0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java),
                )
                (method as Method).invoke(null, alphabetShift) as Int
            }
            // With decodeFromBytes declared true, this branch is the one that runs, and a null
            // bytes argument throws here. Bytes are signed, so a byte of -100 with offset 127
            // reads table index 27.
            if (decodeFromBytes) {
                val source = bytes!!
                state.length = source.size
                val result = CharArray(state.length)
                state.index = 0
                // As in decodePairs, state.index advances only through the reflective call inside
                // the loop.
                while (state.index < state.length) {
                    result[state.index] = (table[source[state.length - 1 - state.index] + offset].code - shift).toChar()
                    unwrapping {
                        val method = ReflectionCache.get(563878649) ?: ReflectionCache.load(
                            (20486 - Color.alpha(0)).toChar(),
                            71 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            311937040,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                        (method as Method).invoke(null, state, state)
                    }
                }
                return String(result)
            }
            // The int branch subtracts offset rather than adding it, and it increments state.index
            // itself.
            if (!decodeFromChars) {
                val source = ints!!
                state.length = source.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[source[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index = state.index + 1
                }
                return String(result)
            }
            // The char branch also subtracts offset from each character code before indexing the
            // table.
            val source = chars!!
            state.length = source.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[source[state.length - 1 - state.index].code - offset].code - shift).toChar()
                unwrapping {
                    val method = ReflectionCache.get(563878649) ?: ReflectionCache.load(
                        (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 20486).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 72,
                        5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        311937040,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(result)
        }

        /**
         * Builds a byte array of size 1 - 2 × count. The first byte is seed × 3 + 117, and each
         * later byte adds stringTable at a position that starts at 3 - 2 × start and is
         * incremented before every read. With count 0 there is one byte, and the table is never
         * read.
         */
        private fun tableString(count: Short, start: Int, seed: Int): String {
            val table = stringTable
            val size = 1 - count * 2
            var value = seed * 3 + 117
            var position = 3 - start * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The hibyte constructor forms each char as (0 shl 8) or (byte and 0xff), so
                    // every byte becomes the character of its unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                value += table[position]
                index = next
            }
        }

        // Decodes the texts used when reporting a finished join.
        private fun decodeSubmitString(data: CharArray, length: Int): String {
            val state = DecodeState7()
            val chars = DecodeState7.prepare(submitDecodeKey xor 0xd76f80549a1406a4UL.toLong(), data, length)
            state.position = 4
            // The loop depends on the second reflective call to advance state.position, because
            // nothing else here changes it.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = submitDecodeKey
                val decoded = unwrapping {
                    val method = ReflectionCache.get(-32949161) ?: ReflectionCache.load(
                        (floatSign(AudioTrack.getMaxVolume()) - 1).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 159,
                        (KeyEvent.getMaxKeyCode() shr 16) + 5,
                        -855445826,
                        false,
                        submitTableString(0, 0, 0),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                    )
                    (method as Method).invoke(null, mixed, offset, key) as Char
                }
                chars[position] = decoded
                unwrapping {
                    val method = ReflectionCache.get(-275014553) ?: ReflectionCache.load(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        78 - floatSign(ViewConfiguration.getScrollFriction()),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4,
                        -594522482,
                        false,
                        submitTableString(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds count × 2 + 1 bytes starting at seed × 4 + 97. Each later byte adds
         * submitStringTable at a position that starts at 4 - 2 × start and is incremented after
         * every read. With count 0 the result is one byte computed from seed alone.
         */
        private fun submitTableString(seed: Int, count: Byte, start: Byte): String {
            val table = submitStringTable
            var value = seed * 4 + 97
            var position = 4 - start * 2
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                value = table[position] + value
                position++
                index = next
            }
        }
    }
}
