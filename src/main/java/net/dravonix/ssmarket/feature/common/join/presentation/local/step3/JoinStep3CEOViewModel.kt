/*
 * Holds the state of a join step where a seller enters a business registration number, shop and
 * contact details, an address and, for online sellers, domain and sales data, and turns them into
 * the next form. Most inputs live in SavedStateHandle LiveData under keys that decrypt builds at
 * construction, while click events and two flags are plain MutableLiveData. Setters write the
 * fields, the validate methods read them back and fill the error LiveData, and
 * verifyBusinessNumber starts a network check. register and checkBusinessNumber share the
 * isRefreshing busy flag with onSubmit, and none of them starts while it is set.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Random
import kotlin.math.sign
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.valueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.LocationRequest.Answer as AddressOptions
import shared.AddressOptionsUseCase
import x.LocationRequest as AddressRequest
import app.network.ApiResponse
import app.network.ResultWrapper as ApiResult
import shared.AwaitLambda
import shared.BuildEnvironment
import shared.BusinessNumberRepository
import shared.BusinessStatusUseCase
import app.network.CoroutineLauncher
import shared.DecryptCursor
import shared.FlowDispatchKey
import shared.FlowOperators
import shared.FormDispatchKey
import shared.JoinForm
import resources.AppResources as LocaleRes
import app.network.MethodCache
import net.dravonix.ssmarket.R as ValidationRes
import app.network.Inject as ViewModelInject

/**
 * Depends on three collaborators. The repository supplies the business-number verification flow,
 * registerOpenEvent supplies the open-business check used for online sellers, and joinUseCase
 * fetches building, floor and store-number options. The handle goes to BaseViewModel and also
 * backs every getLiveData field below.
 */
class JoinStep3CEOViewModel @ViewModelInject constructor(
    handle: SavedStateHandle,
    private val repository: BusinessNumberRepository,
    private val registerOpenEvent: BusinessStatusUseCase,
    private val joinUseCase: AddressOptionsUseCase,
) : BaseViewModel(handle) {
    /**
     * Text of the business registration number, checked by validatePhone and split by onSubmit and
     * checkBusinessNumber. The key comes from decrypt with three arguments computed from platform
     * calls. SavedStateHandle returns the same LiveData for the same key, so a changed key drops
     * values saved under the old one, and two fields sharing a key would become one.
     */
    private var _currentCeo = handle.getLiveData(
        decrypt(
            (1831 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            14 - ((Process.getThreadPriority(0) + 20) shr 6),
            TextUtils.getTrimmedLength("") + 101
        ).intern(), ""
    )
    val currentCeo: LiveData<String> get() = _currentCeo

    /**
     * Written by onAddressChanged and checked by validatePhoneNumber. onNextClick trims it before
     * use. It is empty by default and is restored from saved state after process recreation.
     */
    private var _phoneNumber = handle.getLiveData(
        decrypt(
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 16,
            (ViewConfiguration.getTapTimeout() shr 16) + 115
        ).intern(), ""
    )
    val phoneNumber: LiveData<String> get() = _phoneNumber

    /**
     * Checked by validateIdSequence, which tests only the first character. onNextClick trims it.
     */
    private var _idSequence = handle.getLiveData(
        decrypt(
            (KeyEvent.keyCodeFromString("") + 39455).toChar(),
            Process.getElapsedCpuTime().compareTo(0L) + 15,
            130 - View.MeasureSpec.getSize(0)
        ).intern(), ""
    )
    val idSequence: LiveData<String> get() = _idSequence

    /**
     * Checked by validateCeoName and passed to the next form untrimmed.
     */
    private var _ceoName = handle.getLiveData(
        decrypt(
            (44258 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            7 - KeyEvent.getDeadChar(0, 0),
            147 - Process.getElapsedCpuTime().compareTo(0L)
        ).intern(), ""
    )
    val ceoName: LiveData<String> get() = _ceoName

    /**
     * Zip code and address are written only by onAddressSelected, which sets both in one call.
     */
    private var _zipCode = handle.getLiveData(
        decrypt(
            (View.combineMeasuredStates(0, 0) + 20934).toChar(),
            7 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            Drawable.resolveOpacity(0, 0) + 153
        ).intern(), ""
    )
    val zipCode: LiveData<String> get() = _zipCode

    private var _address = handle.getLiveData(
        decrypt(
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 22785).toChar(),
            10 - ImageFormat.getBitsPerPixel(0),
            (ViewConfiguration.getScrollBarSize() shr 8) + 160
        ).intern(), ""
    )
    val address: LiveData<String> get() = _address

    /**
     * Validated by validateAddress, which reports into introAddressError.
     */
    private var _addressDetail = handle.getLiveData(
        decrypt(
            TypedValue.complexToFloat(0).sign.toInt().toChar(),
            View.combineMeasuredStates(0, 0) + 13,
            171 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern(), ""
    )
    val addressDetail: LiveData<String> get() = _addressDetail

    /**
     * validateStorePhoneNumber requires at least 9 characters here.
     */
    private var _storePhoneNumber = handle.getLiveData(
        decrypt(
            PointF.length(0.0f, 0.0f).sign.toInt().toChar(),
            TextUtils.getOffsetAfter("", 0) + 16,
            View.MeasureSpec.getSize(0) + 184
        ).intern(), ""
    )
    val storePhoneNumber: LiveData<String> get() = _storePhoneNumber

    /**
     * Domain, sales method and sales item are prefilled only in development builds when formData
     * marks an online seller.
     */
    private var _domain = handle.getLiveData(
        decrypt(
            (TextUtils.indexOf("", '0', 0, 0) + 5793).toChar(),
            9 - SystemClock.uptimeMillis().compareTo(0L),
            200 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        ).intern(), ""
    )
    val domain: LiveData<String> get() = _domain

    private var _salesMethod = handle.getLiveData(
        decrypt(
            (56554 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            (Process.myPid() shr 22) + 14,
            TextUtils.getOffsetAfter("", 0) + 208
        ).intern(), ""
    )
    val salesMethod: LiveData<String> get() = _salesMethod

    private var _salesItem = handle.getLiveData(
        decrypt(
            (38051 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            15 - Color.green(0),
            222 - TextUtils.indexOf("", "", 0, 0)
        ).intern(), ""
    )
    val salesItem: LiveData<String> get() = _salesItem

    /**
     * The validators share one convention for error fields. Null means the input is empty and was
     * not judged, an empty string means it passed, and other text is the message to show. The
     * saved default is null.
     */
    private var _inputPhoneError = handle.getLiveData<String?>(
        decrypt(
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            27 - Process.getElapsedCpuTime().compareTo(0L),
            View.combineMeasuredStates(0, 0) + 237
        ).intern(), null
    )
    val inputPhoneError: LiveData<String?> get() = _inputPhoneError

    /**
     * Filled by validatePhoneNumber, with the kr shop name message on failure.
     */
    private var _krError = handle.getLiveData<String?>(
        decrypt(
            TextUtils.getOffsetAfter("", 0).toChar(),
            27 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            263 - ExpandableListView.getPackedPositionType(0L)
        ).intern(), null
    )
    val krError: LiveData<String?> get() = _krError

    /**
     * Filled by validateIdSequence, with the en shop name message on failure.
     */
    private var _enError = handle.getLiveData<String?>(
        decrypt(
            (19523 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 28,
            TextUtils.indexOf("", "", 0) + 290
        ).intern(), null
    )
    val enError: LiveData<String?> get() = _enError

    /**
     * Filled by validateCeoName.
     */
    private var _ceoNameError = handle.getLiveData<String?>(
        decrypt(
            (22638 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 318
        ).intern(), null
    )
    val ceoNameError: LiveData<String?> get() = _ceoNameError

    /**
     * Filled by validateAddress from the address detail text.
     */
    private var _introAddressError = handle.getLiveData<String?>(
        decrypt(
            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
            View.resolveSize(0, 0) + 25,
            337 - Color.alpha(0)
        ).intern(), null
    )
    val introAddressError: LiveData<String?> get() = _introAddressError

    /**
     * Filled by validateStorePhoneNumber.
     */
    private var _storePhoneError = handle.getLiveData<String?>(
        decrypt(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59243).toChar(),
            28 - View.resolveSizeAndState(0, 0, 0),
            SystemClock.elapsedRealtime().compareTo(0L) + 361
        ).intern(), null
    )
    val storePhoneError: LiveData<String?> get() = _storePhoneError

    /**
     * Filled by validateDomain.
     */
    private var _domainAddressError = handle.getLiveData<String?>(
        decrypt(
            (33970 - Drawable.resolveOpacity(0, 0)).toChar(),
            TextUtils.lastIndexOf("", '0') + 21,
            389 - ExpandableListView.getPackedPositionChild(0L)
        ).intern(), null
    )
    val domainAddressError: LiveData<String?> get() = _domainAddressError

    /**
     * Filled by validateName from the sales method text.
     */
    private var _inputNameError = handle.getLiveData<String?>(
        decrypt(
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 62783).toChar(),
            26 - TextUtils.indexOf("", "", 0, 0),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 410
        ).intern(), null
    )
    val inputNameError: LiveData<String?> get() = _inputNameError

    /**
     * Filled by validateCeo from the sales item text.
     */
    private var _inputCEOError = handle.getLiveData<String?>(
        decrypt(
            (1893 - TextUtils.indexOf("", '0', 0)).toChar(),
            28 - ViewConfiguration.getScrollFriction().sign.toInt(),
            435 - Process.getGidForName("")
        ).intern(), null
    )
    val inputCEOError: LiveData<String?> get() = _inputCEOError

    /**
     * Receives the form built by onNextClick. It is not stored in the handle, so it is empty after
     * process recreation.
     */
    private var _nextForm = MutableLiveData<JoinForm>()
    val nextForm: LiveData<JoinForm> get() = _nextForm

    /**
     * The click events carry no data, and each click sets an empty string. LiveData setValue
     * notifies on every call, so repeated clicks fire again, and an observer that subscribes later
     * also receives the last value.
     */
    private var _skipEvent = MutableLiveData<String>()
    val skipEvent: LiveData<String> get() = _skipEvent

    private var _backEvent = MutableLiveData<String>()
    val backEvent: LiveData<String> get() = _backEvent

    private var _closeEvent = MutableLiveData<String>()
    val closeEvent: LiveData<String> get() = _closeEvent

    private var _addressSearchEvent = MutableLiveData<String>()
    val addressSearchEvent: LiveData<String> get() = _addressSearchEvent

    /**
     * Set true by checkBusinessNumber on failure code 1019 or by setDuplicateBusinessNumber. It is
     * internal so the result collector can write it through errorCode1019Occurred. It is not saved
     * in the handle.
     */
    internal var _isDuplicateBusinessNumber = MutableLiveData<Boolean>()
    val isDuplicateBusinessNumber: LiveData<Boolean> get() = _isDuplicateBusinessNumber

    /**
     * Starts false and becomes true after any register result, whether success or failure.
     */
    internal var _isAddressOptionsLoaded = MutableLiveData<Boolean>(false)
    val isAddressOptionsLoaded: LiveData<Boolean> get() = _isAddressOptionsLoaded

    /**
     * Last address options received. Each register result replaces it, and resetAddressOptions
     * sets it back to an empty AddressOptions.
     */
    internal var _formState = handle.getLiveData(
        decrypt(
            PointF.length(0.0f, 0.0f).sign.toInt().toChar(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
            462 - TextUtils.indexOf("", '0', 0, 0)
        ).intern(), AddressOptions()
    )
    val formFlag: LiveData<AddressOptions> get() = _formState

    /**
     * Building, floor and store-number names sit beside their ids further down, and the
     * on...Selected methods write each name and id as a pair.
     */
    private var _buildingName = handle.getLiveData(
        decrypt(
            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
            11 - TextUtils.lastIndexOf("", '0', 0),
            481 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        ).intern(), ""
    )
    val buildingName: LiveData<String> get() = _buildingName

    private var _floorName = handle.getLiveData(
        decrypt(
            (Color.red(0) + 13220).toChar(),
            9 - Color.blue(0),
            ExpandableListView.getPackedPositionType(0L) + 493
        ).intern(), ""
    )
    val floorName: LiveData<String> get() = _floorName

    private var _storeNumberName = handle.getLiveData(
        decrypt(
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            AndroidCharacter.getMirror('0').code - 37,
            502 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        ).intern(), ""
    )
    val storeNumberName: LiveData<String> get() = _storeNumberName

    /**
     * -1 means no position has been chosen.
     */
    private var _selectedPosition = handle.getLiveData(
        decrypt(
            (12383 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
            11 - Color.red(0),
            TextUtils.getTrimmedLength("") + 513
        ).intern(), -1
    )
    val selectedPosition: LiveData<Int> get() = _selectedPosition

    /**
     * Result of the open-business check, also reachable as sendSucceeded. Online-seller
     * development builds set it true in init.
     */
    internal var _isBusinessStatusChecked = handle.getLiveData(
        decrypt(
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            KeyEvent.keyCodeFromString("") + 524
        ).intern(), false
    )
    val isBusinessStatusChecked: LiveData<Boolean> get() = _isBusinessStatusChecked

    // The open-business check's outcome as JoinStep3CEOViewModelResultCollector sets it: whether its
    // message was shown, whether the check passed, and a number already registered (code 1019).
    internal val messageShown = MutableLiveData<Boolean>()
    /**
     * An alias, not a copy: it returns _isBusinessStatusChecked itself, so writes through it show
     * in isBusinessStatusChecked and in saved state.
     */
    internal val sendSucceeded: MutableLiveData<Boolean> get() = _isBusinessStatusChecked
    /**
     * Same object as _isDuplicateBusinessNumber, so a collector write here updates
     * isDuplicateBusinessNumber.
     */
    internal val errorCode1019Occurred: MutableLiveData<Boolean> get() = _isDuplicateBusinessNumber

    /**
     * -1L marks no building chosen. loadFloors passes this value unchanged, so with nothing chosen
     * it requests -1.
     */
    private val _buildingId = handle.getLiveData(
        decrypt(
            (38969 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
            4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 536
        ).intern(), -1L
    )
    val buildingId: LiveData<Long> get() = _buildingId

    /**
     * Floor id, -1L when none is chosen. onBuildingSelected clears it, and loadStoreNumbers passes
     * it as the parent id.
     */
    private val _floorId = handle.getLiveData(
        decrypt(
            ExpandableListView.getPackedPositionType(0L).toChar(),
            Process.getElapsedCpuTime().compareTo(0L) + 4,
            540 - TextUtils.lastIndexOf("", '0', 0, 0)
        ).intern(), -1L
    )
    val floorId: LiveData<Long> get() = _floorId

    /**
     * Store number id, -1L when none is chosen. onNextClick sends it as a string for sellers who
     * are not online, so an unchosen store gives "-1".
     */
    private val _storeNumberId = handle.getLiveData(
        decrypt(
            (Color.blue(0) + 64133).toChar(),
            5 - (ViewConfiguration.getScrollBarSize() shr 8),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 545
        ).intern(), -1L
    )
    val storeNumberId: LiveData<Long> get() = _storeNumberId

    /**
     * A successful checkBusinessNumber sets this true, and every onCeoChanged resets it to false.
     * Editing the number therefore clears an earlier verification. onNextClick does not read it.
     */
    internal val _isBusinessNumberVerified = handle.getLiveData(
        decrypt(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            Drawable.resolveOpacity(0, 0) + 551
        ).intern(), false
    )
    val isBusinessNumberVerified: LiveData<Boolean> get() = _isBusinessNumberVerified

    /**
     * Form carried in from the previous step, read through the nonnull delegate with a new
     * JoinForm() as fallback. Its isOnlineSeller() result picks the branch in init,
     * verifyBusinessNumber and onNextClick.
     */
    val formData: JoinForm by handle.nonnull(
        decrypt(
            (Process.myTid() shr 22).toChar(),
            21 - View.resolveSizeAndState(0, 0, 0),
            612 - AndroidCharacter.getMirror('0').code
        ).intern(),
        JoinForm()
    )

    /**
     * Each read goes back to the LiveData's current value, so validators and onNextClick see the
     * latest setter call.
     */
    private val ceoText: String get() = _currentCeo.valueNN
    private val phoneNumberText: String get() = _phoneNumber.valueNN
    private val idSequenceText: String get() = _idSequence.valueNN
    private val ceoNameText: String get() = _ceoName.valueNN
    private val zipCodeText: String get() = _zipCode.valueNN
    private val addressText: String get() = _address.valueNN
    private val addressDetailText: String get() = _addressDetail.valueNN
    private val storePhoneText: String get() = _storePhoneNumber.valueNN
    private val domainText: String get() = _domain.valueNN
    private val salesMethodText: String get() = _salesMethod.valueNN
    private val salesItemText: String get() = _salesItem.valueNN

    /**
     * Runs on every construction, including recreation from saved state. In development builds the
     * sample values below therefore replace whatever was restored.
     */
    init {
        // development builds start with sample input
        if (BuildEnvironment.isDevelopment()) {
            // nextInt(9000000) gives 0 to 8999999, and adding 10000000 yields an eight-digit
            // number from 10000000 to 18999999. For example, 42 becomes 10000042, which is
            // appended to a decoded prefix.
            val nextInt = Random().nextInt(9000000)
            _currentCeo.value = decrypt(
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 26548).toChar(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 3,
                ((Process.getThreadPriority(0) + 20) shr 6) + 585
            ).intern() + (nextInt + 10000000)
            _phoneNumber.value = decrypt(
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 587
            ).intern()
            _idSequence.value = decrypt(
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                12 - (ViewConfiguration.getLongPressTimeout() shr 16),
                595 - Drawable.resolveOpacity(0, 0)
            ).intern()
            _ceoName.value = decrypt(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 5,
                Color.argb(0, 0, 0, 0) + 607
            ).intern()
            // A second, independent random number built the same way, for the store phone.
            val nextInt1 = Random().nextInt(9000000)
            _storePhoneNumber.value = decrypt(
                (11465 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                Color.argb(0, 0, 0, 0) + 2,
                612 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ).intern() + (nextInt1 + 10000000)
            _addressDetail.value = decrypt(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 36614).toChar(),
                TextUtils.indexOf("", '0', 0) + 9,
                View.resolveSizeAndState(0, 0, 0) + 614
            ).intern()
            // isOnlineSeller() is compared with true, so a null result skips the online-seller
            // fields.
            if (formData.isOnlineSeller() == true) {
                _domain.value = decrypt(
                    (Process.myTid() shr 22).toChar(),
                    Color.alpha(0) + 16,
                    TextUtils.indexOf("", "", 0) + 622
                ).intern()
                _salesMethod.value = decrypt(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    3 - KeyEvent.getModifierMetaStateMask().toByte(),
                    Drawable.resolveOpacity(0, 0) + 638
                ).intern()
                _salesItem.value = decrypt(
                    Color.blue(0).toChar(),
                    TextUtils.indexOf("", "", 0) + 4,
                    638 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ).intern()
                // Both check flags are set here without any network call.
                _isBusinessNumberVerified.value = true
                _isBusinessStatusChecked.value = true
            }
        }
    }

    /**
     * Any edit to the number clears the verified flag, so the number has to be checked again.
     */
    fun onCeoChanged(v: String) {
        _currentCeo.value = v
        _isBusinessNumberVerified.value = false
    }

    fun onAddressChanged(address: String) {
        // The given text goes to _phoneNumber, the field that validatePhoneNumber checks.
        _phoneNumber.value = address
    }

    fun onIdSequenceChanged(value: String) {
        _idSequence.value = value
    }

    fun onCeoNameChanged(value: String) {
        _ceoName.value = value
    }

    fun onAddressSelected(address: String, zipCode: String) {
        // The only writer of address and zip code, so both always come from the same selection.
        _address.value = address
        _zipCode.value = zipCode
    }

    fun onAddressDetailChanged(value: String) {
        _addressDetail.value = value
    }

    fun onStorePhoneNumberChanged(value: String) {
        _storePhoneNumber.value = value
    }

    fun onDomainChanged(value: String) {
        _domain.value = value
    }

    fun onSalesMethodChanged(value: String) {
        _salesMethod.value = value
    }

    fun onSalesItemChanged(value: String) {
        _salesItem.value = value
    }

    fun onBuildingSelected(name: String, id: Long) {
        _buildingName.value = name
        _buildingId.value = id
        // a new building clears the floor and store number picked before
        if (_floorId.valueNN > -1L) {
            onFloorSelected("", -1L)
        }
        // Usually already -1 here, because clearing the floor above also clears the store. For
        // example, with floor 5 and store 7, onFloorSelected("", -1) resets both, and this check
        // then does nothing. It acts only when a store id is set while the floor is -1.
        if (storeNumberId.valueNN > -1L) {
            onStoreNumberSelected("", -1L)
        }
    }

    /**
     * A new floor clears any chosen store number, since loadStoreNumbers fetches by floor id.
     */
    fun onFloorSelected(name: String, id: Long) {
        _floorName.value = name
        _floorId.value = id
        if (storeNumberId.valueNN > -1L) {
            onStoreNumberSelected("", -1L)
        }
    }

    fun onStoreNumberSelected(name: String, id: Long) {
        _storeNumberName.value = name
        _storeNumberId.value = id
    }

    fun onPositionSelected(position: Int) {
        _selectedPosition.value = position
    }

    fun resetAddressOptions() {
        _formState.value = AddressOptions()
    }

    fun setAddressOptionsLoaded(loaded: Boolean) {
        _isAddressOptionsLoaded.value = loaded
    }

    fun setDuplicateBusinessNumber(duplicate: Boolean) {
        _isDuplicateBusinessNumber.value = duplicate
    }

    fun onAddressSearchClick() {
        _addressSearchEvent.value = ""
    }

    fun onBackClick() {
        _backEvent.value = ""
    }

    fun onCloseClick() {
        _closeEvent.value = ""
    }

    fun onSkipClick() {
        _skipEvent.value = ""
    }

    /**
     * Judges the sales item text into _inputCEOError. Empty gives null, fewer than 2 characters
     * gives sales_item_1, no match for the decoded pattern gives sales_item_3, and otherwise the
     * result is an empty string. The length test runs first, so a one-character input gets the
     * length message.
     */
    fun validateCeo() {
        when {
            salesItemText.isEmpty() -> {
                _inputCEOError.value = null
            }
            salesItemText.length < 2 -> {
                _inputCEOError.value = getString(ValidationRes.string.validation_sales_item_1)
            }
            !Regex(
                decrypt(
                    (47989 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 25,
                    672 - SystemClock.elapsedRealtime().compareTo(0L)
                ).intern()
            ).containsMatchIn(salesItemText) -> {
                _inputCEOError.value = getString(ValidationRes.string.validation_sales_item_3)
            }
            else -> {
                _inputCEOError.value = ""
            }
        }
    }

    /**
     * Requires exactly 10 characters in the ceo field. 9 or 11 characters both give the business
     * registration number message, and 10 gives an empty string. The content itself is not
     * checked.
     */
    fun validatePhone() {
        if (ceoText.isEmpty()) {
            _inputPhoneError.value = null
            return
        }
        if (ceoText.length != 10) {
            _inputPhoneError.value = getString(ValidationRes.string.validation_business_registration_number_1)
        } else {
            _inputPhoneError.value = ""
        }
    }

    fun validatePhoneNumber() {
        if (phoneNumberText.isEmpty()) {
            _krError.value = null
            return
        }
        val sequence = phoneNumberText
        val pattern = decrypt(
            (25528 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
            36 - AudioTrack.getMinVolume().sign.toInt(),
            717 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        ).intern()
        // containsMatchIn passes when the pattern occurs anywhere in the text; a whole-string
        // match is not needed.
        if (!Regex(pattern).containsMatchIn(sequence)) {
            _krError.value = getString(ValidationRes.string.validation_kr_shop_name_1)
        } else {
            _krError.value = ""
        }
    }

    /**
     * Tests only the first character, which must be a Unicode letter or digit. A leading space or
     * punctuation fails, and anything after the first character is accepted.
     */
    fun validateIdSequence() {
        if (idSequenceText.isEmpty()) {
            _enError.value = null
            return
        }
        if (!idSequenceText.first().isLetterOrDigit()) {
            _enError.value = getString(ValidationRes.string.validation_en_shop_name_1)
        } else {
            _enError.value = ""
        }
    }

    fun validateCeoName() {
        var error: String?
        if (ceoNameText.isEmpty()) {
            error = null
        } else {
            val sequence = ceoNameText
            error = ""
            val pattern = decrypt(
                (18945 - TextUtils.lastIndexOf("", '0')).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                697 - AudioTrack.getMinVolume().sign.toInt()
            ).intern()
            // The pattern is checked before the length. A one-character name that fails the
            // pattern gets ceo_name_3, and only a matching name shorter than 2 gets ceo_name_1.
            if (Regex(pattern).containsMatchIn(sequence)) {
                if (ceoNameText.length < 2) {
                    error = getString(ValidationRes.string.validation_ceo_name_1)
                }
            } else {
                error = getString(ValidationRes.string.validation_ceo_name_3)
            }
        }
        _ceoNameError.value = error
    }

    fun validateAddress() {
        var error: String? = null
        if (addressDetailText.isNotEmpty()) {
            val sequence = addressDetailText
            val pattern = decrypt(
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 27,
                643 - (ViewConfiguration.getPressedStateDuration() shr 16)
            ).intern()
            // An empty detail leaves the error null. Otherwise a failed pattern takes priority
            // over the length test, so a one-character text that fails both reports
            // address_detail_2.
            error = when {
                !Regex(pattern).containsMatchIn(sequence) -> getString(ValidationRes.string.validation_address_detail_2)
                addressDetailText.length < 2 -> getString(ValidationRes.string.validation_address_detail_1)
                else -> ""
            }
        }
        _introAddressError.value = error
    }

    fun validateStorePhoneNumber() {
        if (storePhoneText.isEmpty()) {
            _storePhoneError.value = null
            return
        }
        // Only the length is checked: 8 characters give the store phone message, and 9 or more
        // give an empty string.
        if (storePhoneText.length < 9) {
            _storePhoneError.value = getString(ValidationRes.string.validation_store_phone_number_1)
        } else {
            _storePhoneError.value = ""
        }
    }

    fun validateDomain() {
        val error: String?
        if (domainText.isEmpty()) {
            error = null
        } else {
            val sequence = domainText
            val pattern = decrypt(
                (60801 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                131 - SystemClock.uptimeMillis().compareTo(0L),
                753 - (ViewConfiguration.getEdgeSlop() shr 16)
            ).intern()
            // Unlike the other validators this uses matches, so the whole domain text must fit the
            // pattern, not just a part of it.
            error = if (!Regex(pattern).matches(sequence)) {
                getString(ValidationRes.string.validation_internet_domain_1)
            } else {
                ""
            }
        }
        _domainAddressError.value = error
    }

    /**
     * Same steps as validateCeo, applied to the sales method text and written to _inputNameError
     * with the sales_method messages.
     */
    fun validateName() {
        when {
            salesMethodText.isEmpty() -> {
                _inputNameError.value = null
            }
            salesMethodText.length < 2 -> {
                _inputNameError.value = getString(ValidationRes.string.validation_sales_method_1)
            }
            !Regex(
                decrypt(
                    (View.resolveSizeAndState(0, 0, 0) + 47989).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 26,
                    671 - CdmaCellLocation.convertQuartSecToDecDegrees(0).sign.toInt()
                ).intern()
            ).containsMatchIn(salesMethodText) -> {
                _inputNameError.value = getString(ValidationRes.string.validation_sales_method_3)
            }
            else -> {
                _inputNameError.value = ""
            }
        }
    }

    /**
     * Building options need no parent id. Floors and store numbers pass the current building or
     * floor id, which is -1 when nothing is chosen.
     */
    fun loadBuildings() {
        register(AddressRequest.Type.BUILDING)
    }

    fun loadFloors() {
        register(AddressRequest.Type.FLOOR, buildingId.valueNN)
    }

    fun loadStoreNumbers() {
        register(AddressRequest.Type.STORENUMBER, floorId.valueNN, AddressRequest.Role.DCEO)
    }

    /**
     * Online sellers go to onSubmit's open-business check. Everyone else, including a null
     * isOnlineSeller(), goes to checkBusinessNumber.
     */
    fun verifyBusinessNumber() {
        if (formData.isOnlineSeller() == true) {
            onSubmit()
            return
        }
        checkBusinessNumber()
    }

    /**
     * Builds the next form from the current inputs without running the validators or reading the
     * verified flags. Phone, id sequence, address detail, sales method and sales item are trimmed;
     * the other texts pass as typed.
     */
    fun onNextClick() {
        var storeNumber = ""
        val form = formData
        val number = ceoText
        val phone = phoneNumberText.trim()
        val idSequence = idSequenceText.trim()
        val address = addressText
        val addressDetail = addressDetailText.trim()
        val zipCode = zipCodeText
        val storePhone = storePhoneText
        val domain = domainText
        val salesMethod = salesMethodText.trim()
        val salesItem = salesItemText.trim()
        // Compared with false, so a null isOnlineSeller() leaves storeNumber empty, just as for an
        // online seller.
        if (formData.isOnlineSeller() == false) {
            storeNumber = storeNumberId.valueNN.toString()
        }
        val ceoName = ceoNameText
        // A positional list: the previous form, ten nulls, twelve input values in a fixed order,
        // three nulls, five false flags and a constant. Reordering or inserting entries changes
        // which value lands at each index the dispatch receives.
        val args = arrayOf<Any?>(
            form, null, null, null, null, null, null, null, null, null, null,
            number, phone, idSequence, ceoName, address, addressDetail, zipCode, storePhone, domain,
            salesMethod, salesItem, storeNumber, null, null, null,
            false, false, false, false, false, 1069548543
        )
        // Four keys are drawn from FormDispatchKey.next() in statement order, the fourth inside
        // the call. Kotlin evaluates arguments left to right, so moving these lines changes which
        // key reaches which slot.
        val key1 = FormDispatchKey.next()
        val key2 = FormDispatchKey.next()
        val key3 = FormDispatchKey.next()
        // obfuscated dispatch that builds the updated form from the arguments
        _nextForm.value = JoinForm.dispatch(
            key1, FormDispatchKey.next(), key2, -1181394702, args, key3, 1181394703
        ) as JoinForm
    }

    private fun onSubmit() {
        // A running request only shows the busy toast. Below that, fewer than 10 characters show
        // the registration number message, and longer input is cut to its first 10.
        if (isRefreshing) {
            Toast.customToastShow(getString(LocaleRes.string.loc_text_816))
            return
        }

        if (ceoText.length < 10) {
            Toast.customToastShow(getString(ValidationRes.string.validation_business_registration_number_1))
            return
        }

        // Splits the first ten characters as 3, 2 and 5 and joins the parts with decoded
        // separators. For example, "1234567890" becomes "123", "45" and "67890".
        val regex1 = ceoText.substring(0, 3)
        val regex2 = ceoText.substring(3, 5)
        val regex3 = ceoText.substring(5, 10)
        val regexStr = regex1 + decrypt(
            (40146 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
            1 - TextUtils.getOffsetAfter("", 0),
            TextUtils.indexOf("", '0', 0, 0) + 643
        ).intern() + regex2 + decrypt(
            (40144 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            TextUtils.getCapsMode("", 0, 0) + 1,
            642 - View.combineMeasuredStates(0, 0)
        ).intern() + regex3

        // The check result goes to JoinStep3CEOViewModelResultCollector, which receives this view
        // model. isRefreshing is not touched in this method.
        onEachApiInViewModelScope(
            registerOpenEvent.check(regexStr, BuildEnvironment.isDevelopment()),
            JoinStep3CEOViewModelResultCollector(this)
        )
    }

    private fun checkBusinessNumber() {
        // Same guards and 3-2-5 split as onSubmit, but the number is checked through the
        // repository and the result is handled by the lambda below.
        if (isRefreshing) {
            Toast.customToastShow(getString(LocaleRes.string.loc_text_816))
            return
        }
        if (ceoText.length < 10) {
            Toast.customToastShow(getString(ValidationRes.string.validation_business_registration_number_1))
            return
        }
        val first = ceoText.substring(0, 3)
        val second = ceoText.substring(3, 5)
        val third = ceoText.substring(5, 10)
        val number = first + decrypt(
            (40145 - TextUtils.getTrimmedLength("")).toChar(),
            (Process.myTid() shr 22) + 1,
            TextUtils.lastIndexOf("", '0', 0) + 643
        ).intern() + second + decrypt(
            (Color.blue(0) + 40145).toChar(),
            1 - ((Process.getThreadPriority(0) + 20) shr 6),
            642 - View.MeasureSpec.getSize(0)
        ).intern() + third
        // Loading raises the shared busy flag, and Success and Failure both lower it so a later
        // request can start. Success also marks the number verified and shows a toast.
        val action: suspend (ApiResult<ApiResponse>) -> Unit = { result ->
            when (result) {
                ApiResult.Loading -> {
                    isRefreshing = true
                }
                is ApiResult.Success -> {
                    isRefreshing = false
                    _isBusinessNumberVerified.value = true
                    Toast.customToastShow(getString(LocaleRes.string.loc_text_2505))
                }
                is ApiResult.Failure -> {
                    isRefreshing = false
                    // 1019 marks a business number that is already registered
                    if (result.data.meta.code() != 1019L) {
                        // Any other failure code only shows a toast and leaves both flags
                        // unchanged.
                        Toast.customToastShow(getString(LocaleRes.string.loc_text_2496))
                    } else {
                        // A duplicate shows no toast and is reported only through
                        // isDuplicateBusinessNumber.
                        _isDuplicateBusinessNumber.value = true
                    }
                }
            }
        }
        // The repository's verification flow and its handler are passed as a two-element array,
        // flow first.
        val args = arrayOf<Any?>(BusinessNumberRepository.verify(repository, number), action)
        val key1 = FlowDispatchKey.next()
        val key2 = FlowDispatchKey.next()
        // obfuscated dispatch that pairs the result flow with its handler
        val flow = FlowOperators.dispatch(
            392584627, FlowDispatchKey.next(), key1, key2, -392584627, args, FlowDispatchKey.next()
        ) as Flow<*>
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, AwaitLambda(flow), 3)
    }

    /**
     * Fetches address options of the given type, optionally scoped by a parent id and a role, and
     * stores the answer in _formState. While another request runs it shows the busy toast and
     * returns.
     */
    private fun register(type: AddressRequest.Type, id: Long? = null, role: AddressRequest.Role? = null) {
        if (isRefreshing) {
            Toast.customToastShow(getString(LocaleRes.string.loc_text_816))
            return
        }
        // Failure is handled like Success: its data replaces _formState and the loaded flag turns
        // true, so observers see a loaded state either way.
        val action: suspend (ApiResult<AddressOptions>) -> Unit = { result ->
            when (result) {
                is ApiResult.Loading -> {
                    isRefreshing = true
                }
                is ApiResult.Success -> {
                    isRefreshing = false
                    _formState.value = result.data
                    _isAddressOptionsLoaded.value = true
                }
                is ApiResult.Failure -> {
                    isRefreshing = false
                    _formState.value = result.data
                    _isAddressOptionsLoaded.value = true
                }
            }
        }
        val args = arrayOf<Any?>(joinUseCase.fetch(type, id, role), action)
        val key1 = FlowDispatchKey.next()
        val key2 = FlowDispatchKey.next()
        // obfuscated dispatch that pairs the result flow with its handler
        val flow = FlowOperators.dispatch(
            392584627, FlowDispatchKey.next(), key1, key2, -392584627, args, FlowDispatchKey.next()
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, AwaitLambda(flow), 3)
    }

    companion object {
        /**
         * Byte source that decodeMethodName reads after writing its first output byte.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Passed to the second helper for every character that decrypt produces.
         */
        private const val DECRYPT_KEY = 5083624539355023341L
        /**
         * Table of 883 encoded characters shared by all decrypt calls. The bytes are taken as
         * ISO-8859-1 and read two per char through ByteBuffer's big-endian char view.
         */
        private val encryptedChars: CharArray = CharArray(883).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 883)
        }

        // Decodes one string from the encrypted character table through reflectively resolved helpers.
        private fun decrypt(key: Char, length: Int, offset: Int): String {
            // cursor.index drives both loops. It is reset to 0 before each loop and is not changed
            // in this method, so each loop ends only when the helper called with the cursor
            // advances it.
            val cursor = DecryptCursor()
            // One Long per output character, filled in the first pass and narrowed to Char in the
            // second.
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // Characters are read from offset onward, so offset + length must stay within the
                // 883 table entries.
                val encoded = encryptedChars[offset + index]
                val charCode = try {
                    // Each helper is looked up in MethodCache by id first and resolved only when
                    // absent. The parameter type list given to resolve has to fit the arguments
                    // passed to invoke below, or reflection throws.
                    val method = MethodCache.lookup(1040871752) ?: MethodCache.resolve(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        View.getDefaultSize(0, 0) + 559,
                        354832232, false, "", arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, or the original
                    // one when there is no cause.
                    throw e.cause ?: e
                }
                // The second helper receives the first helper's result, the position, DECRYPT_KEY
                // and the key character's code. Its Long is stored for this position.
                codes[index] = try {
                    val method = MethodCache.lookup(1068164021) ?: MethodCache.resolve(
                        5 - ExpandableListView.getPackedPositionType(0L),
                        (1075 - TextUtils.indexOf("", "")).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 231,
                        344382869, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, charCode, index.toLong(), DECRYPT_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The same helper and arguments are used again in the second loop.
                try {
                    val method = MethodCache.lookup(1460246398) ?: MethodCache.resolve(
                        5 - View.resolveSizeAndState(0, 0, 0),
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                        158 - Gravity.getAbsoluteGravity(0, 0),
                        2082842974, false, decodeMethodName(0, 0, -1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                try {
                    val method = MethodCache.lookup(1460246398) ?: MethodCache.resolve(
                        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        KeyEvent.keyCodeFromString("").toChar(),
                        158 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        2082842974, false, decodeMethodName(0, 0, -1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Every caller interns the result, so equal decoded strings share one instance.
            return String(chars)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun decodeMethodName(first: Byte, second: Int, third: Byte): String {
            // Output length is 1 - first*3, and the loop stops once written equals -first*3, so
            // first must be zero or negative. The first byte is second*3 + 116, and each later
            // byte adds the next methodNameBytes entry, starting at index third + 5. With first 0
            // a single byte is written and methodNameBytes is never read.
            var value = second * 3 + 116
            val start = first * 3
            var position = third + 4
            val source = methodNameBytes
            val out = ByteArray(1 - start)
            val last = 0 - start
            var written = -1
            while (true) {
                written++
                out[written] = value.toByte()
                position++
                if (written == last) {
                    // Bytes map to chars as unsigned values 0 to 255, which is the Latin-1
                    // mapping.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[position]
            }
        }
    }
}
