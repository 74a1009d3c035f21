/*
 * Holds the input, error and flag state for one step of a join form, mostly as LiveData that
 * viewModelParams.getSavedLiveData registers under a string key with a default value. Each key is
 * produced while the property initializes: a decoder writes the string into a one-element array,
 * and the result is cast and interned before it is registered. A few values are plain
 * MutableLiveData or nonnull delegates and are not keyed this way. The init block runs after every
 * property, and when the join test-mode preference is on it fills the input states with fixed or
 * randomly generated values.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.AppConfigHolder
import app.network.Inject
import x.JoinFormState
import x.JoinRepository
import x.JoinSettings
import app.network.ResourceProvider
import x.VideoState
import x.ViewModelParams
import x.getSavedLiveData

/**
 * Constructed by injection; viewModelParams goes both to BaseViewModel and into almost every
 * property initializer below, so all keyed states exist before init runs.
 */
class GlobalJoinStep3ViewModel @Inject constructor(
    viewModelParams: ViewModelParams,
    private val joinRepository: JoinRepository,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(viewModelParams) {

    // 가입 경로 선택 항목
    private val joinSettingsList = arrayListOf(JoinSettings.WECHAT, JoinSettings.LINE, JoinSettings.EMPTY)

    /**
     * A plain MutableLiveData, not tied to a saved-state key, so its value is lost when the
     * process is recreated.
     */
    private var videoViewState = MutableLiveData<VideoState>()

    // 저장 키는 인코딩된 바이트에서 복원한다
    private var nicknamePrefixState = run {
        // A one-element array acts as an out-parameter, because decodeString returns its string
        // through slot 0 rather than as a return value.
        val decoded = arrayOfNulls<Any>(1)
        // compareTo on a Long gives -1, 0 or 1, so the second argument is 129, 128 or 127; a
        // positive timeout yields 127.
        decodeString(
            byteArrayOf(-106, -117, -124, -107, -103, -96, -108, -108, -117, -120, -121, -108, -103, -124),
            128 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), null, null, decoded
        )
        // If the decoder leaves slot 0 null or puts a non-String there, the cast throws and
        // construction fails; intern makes equal keys share one String instance, and the empty
        // string is the default when nothing is stored.
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }

    private var testSecretState = run {
        val decoded = arrayOfNulls<Any>(1)
        // MeasureSpec.getMode(0) is 0 (UNSPECIFIED), so this passes 127.
        decodeString(
            byteArrayOf(-117, -107, -123, -96, -117, -106, -125, -118, -119, -126, -123, -102, -125, -126),
            View.MeasureSpec.getMode(0) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testTokenState = run {
        val decoded = arrayOfNulls<Any>(1)
        // TextUtils.indexOf("", "") finds the empty string at index 0, so the argument is 127.
        decodeString(
            byteArrayOf(-117, -107, -123, -96, -117, -106, -125, -118, -119, -98, -108, -121, -126, -127, -120, -117),
            127 - TextUtils.indexOf("", ""), null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testCodeState = run {
        val decoded = arrayOfNulls<Any>(1)
        // decodeMaskedString takes a byte array, four ints and a boolean, and fills the same kind
        // of out-slot; its flag and ints differ per key, so copying a call to a new key needs its
        // own arguments.
        decodeMaskedString(byteArrayOf(1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0), intArrayOf(39, 12, 17, 0), false, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testPhoneState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(byteArrayOf(1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1), intArrayOf(51, 14, 0, 0), true, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testIdState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-117, -107, -123, -96, -105, -102, -121, -96, -117, -106, -125, -118, -108),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testSuffixState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-106, -117, -124, -107, -103, -96, -117, -120, -125, -98, -73, -117, -106, -125, -118, -108),
            127 - (KeyEvent.getMaxKeyCode() shr 16), null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testEmailState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-117, -109, -125, -99, -116, -121, -92),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testEmailDomainState = run {
        val decoded = arrayOfNulls<Any>(1)
        // The sign of the minimum volume is mapped to 1, 0 or -1; AudioTrack.getMinVolume returns
        // 0.0f, so the argument works out to 127 - 0 = 127.
        val minVolume = AudioTrack.getMinVolume()
        decodeString(
            byteArrayOf(-72, -108, -108, -117, -106, -109, -109, -123),
            127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testNameState = run {
        val decoded = arrayOfNulls<Any>(1)
        // A null byte array is passed here, as for testBirthState, nameless of any mask bytes;
        // only the int array and flag vary.
        decodeMaskedString(null, intArrayOf(65, 8, 161, 4), true, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testBirthState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(null, intArrayOf(73, 8, 188, 6), true, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testGenderState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-71, -108, -108, -117, -106, -109, -109, -123),
            127 - Color.green(0), null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testAddressState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-111, -97, -70, -117, -106, -125, -118, -108),
            ExpandableListView.getPackedPositionType(0L) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }
    private var testJoinTypeState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(byteArrayOf(1, 1, 1, 1, 1, 1, 1), intArrayOf(81, 7, 0, 0), false, decoded)
        // Unlike its neighbours this state defaults to JoinSettings.EMPTY, the same value that is
        // last in joinSettingsList, so the stored type is JoinSettings rather than String.
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, JoinSettings.EMPTY)
    }
    private var testExtraState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-109, -69, -108, -120, -108),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, "")
    }

    /**
     * Declared val, so the LiveData itself cannot be swapped out later; only its value changes,
     * starting at false.
     */
    private val validationFlagState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1), intArrayOf(88, 11, 48, 8), true, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, false)
    }

    /**
     * Reads and writes go through the nonnull delegate from viewModelParams, so the current form
     * is whatever that delegate holds, falling back to a fresh JoinFormState().
     */
    private var formState: JoinFormState by viewModelParams.nonnull(JoinFormState())

    /**
     * Starts with no value at all (null), unlike agreementFlagState below, so observers get
     * nothing until something is set.
     */
    private var submitFlagState = MutableLiveData<Boolean>()

    /**
     * Starts at false and, like submitFlagState, is not registered under a key.
     */
    private var agreementFlagState = MutableLiveData(false)
    /**
     * Color.alpha(0) is 0, giving 127; the counter starts at 0 when nothing is stored.
     */
    private var retryCountState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-119, -96, -119, -66, -67, -68, -117, -109, -120, -69, -118, -102, -117, -126, -117, -108),
            127 - Color.alpha(0), null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, 0)
    }
    /**
     * Defaults to -1 rather than 0, so an untouched state can be told apart from a stored code of
     * 0.
     */
    private var errorCodeState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0),
            intArrayOf(99, 25, 8, 0), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, -1)
    }
    /**
     * Boolean state defaulting to false; this call passes no mask bytes.
     */
    private var termsAcceptedState = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(null, intArrayOf(124, 31, 14, 1), true, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, false)
    }

    /**
     * Each error state below is a nullable String starting at null; test mode writes an empty
     * string into emailDomainErrorState, so an observer sees "" there and null in the rest and
     * must handle both.
     */
    private var emailErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0),
            intArrayOf(155, 26, 38, 9), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    /**
     * TextUtils.indexOf("", "", 0) returns 0, so the argument is 127.
     */
    private var passwordErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(
                -117, -127, -123, -108, -108, -117, -64, -106, -125, -106, -106, -65, -117, -107, -123, -96,
                -117, -106, -125, -118, -119, -126, -123, -102, -125, -126
            ),
            TextUtils.indexOf("", "", 0) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var nicknameErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0),
            intArrayOf(181, 28, 42, 4), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var phoneErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(
                -117, -127, -123, -108, -108, -117, -64, -106, -125, -106, -106, -65, -117, -107, -123, -96, -63,
                -65, -99, -126, -123, -102, -125, -126
            ),
            (ViewConfiguration.getScrollBarSize() shr 8) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var birthErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1),
            intArrayOf(209, 26, 0, 1), true, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var addressErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(null, intArrayOf(235, 25, 8, 3), true, decoded)
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var genderErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0),
            intArrayOf(260, 28, 0, 0), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var nameErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(
                -117, -127, -123, -108, -108, -117, -64, -106, -125, -106, -106, -65, -117, -109, -125, -99,
                -116, -121, -92
            ),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var emailDomainErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0.0f, so the sign mapping gives 0 and the argument is 127.
        val complexValue = TypedValue.complexToFloat(0)
        decodeString(
            byteArrayOf(
                -117, -127, -123, -108, -108, -117, -64, -106, -125, -106, -106, -65, -72, -108, -108, -117,
                -106, -109, -109, -123
            ),
            127 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1), null, null, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var extraErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1),
            intArrayOf(288, 20, 0, 10), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var submitErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0),
            intArrayOf(308, 20, 0, 0), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }

    private var formErrorState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0),
            intArrayOf(328, 20, 0, 16), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }
    private var messageState: MutableLiveData<String?> = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeMaskedString(
            byteArrayOf(1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0),
            intArrayOf(348, 20, 0, 0), false, decoded
        )
        viewModelParams.getSavedLiveData((decoded[0] as String).intern(), true, null)
    }

    /**
     * Plain LiveData with no saved key; starts empty and holds nothing across process recreation.
     */
    private var formStateData = MutableLiveData<JoinFormState>()
    private var textData = MutableLiveData<String>()

    /**
     * Defaults to false through the same delegate mechanism as formState.
     */
    private var submittingFlag: Boolean by viewModelParams.nonnull(false)

    /**
     * Kotlin runs property initializers and init blocks in source order, so every state above is
     * already registered here; reordering this block above them would touch uninitialized
     * properties.
     */
    init {
        // 테스트 모드에서는 입력값을 테스트 값으로 채운다
        if (AppConfigHolder.config.value.preferences.getBoolean("KEY_JOIN_TEST_MODE", false)) {
            // nextInt(9_000_000) returns 0 through 8_999_999.
            val randomPrefix = java.util.Random().nextInt(9_000_000)
            val prefixDecoded = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(-88, -88), 127 - TextUtils.getTrimmedLength(""), null, null, prefixDecoded)
            // Adding 10_000_000 keeps the number at exactly eight digits: a draw of 123 becomes
            // 10000123, and the largest draw gives 18999999. Assigning value uses
            // LiveData.setValue, which must run on the main thread, so construction in test mode
            // has to happen there.
            nicknamePrefixState.value = (prefixDecoded[0] as String).intern() + (randomPrefix + 10_000_000)

            val secretDecoded = arrayOfNulls<Any>(1)
            decodeString(
                byteArrayOf(-55, -56, -57, -58, -61, -59, -60, -61, -62),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 126, null, null, secretDecoded
            )
            // Test mode overwrites the state on every construction, so any value restored from a
            // saved key is replaced.
            testSecretState.value = (secretDecoded[0] as String).intern()
            val tokenDecoded = arrayOfNulls<Any>(1)
            decodeMaskedString(byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1), intArrayOf(368, 13, 0, 0), true, tokenDecoded)
            testTokenState.value = (tokenDecoded[0] as String).intern()

            val codeDecoded = arrayOfNulls<Any>(1)
            decodeMaskedString(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0), intArrayOf(381, 8, 31, 0), true, codeDecoded)
            testCodeState.value = (codeDecoded[0] as String).intern()
            val phoneDecoded = arrayOfNulls<Any>(1)
            decodeMaskedString(
                byteArrayOf(1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 0, 0),
                intArrayOf(389, 16, 160, 0), false, phoneDecoded
            )
            testPhoneState.value = (phoneDecoded[0] as String).intern()

            // A UUID string begins with eight hex digits before its first hyphen, so this yields
            // eight characters such as the first group of a random UUID.
            val testUUID0 = java.util.UUID.randomUUID().toString().substring(0, 8)
            testIdState.value = testUUID0

            // Same range as the prefix draw: 0 through 8_999_999 before the offset.
            val randomSuffix = java.util.Random().nextInt(9_000_000)
            val suffixDecoded = arrayOfNulls<Any>(1)
            decodeMaskedString(byteArrayOf(0, 0), intArrayOf(405, 2, 122, 0), true, suffixDecoded)
            // Appends an eight-digit number from 10000000 to 18999999, independent of the prefix
            // number drawn earlier.
            testSuffixState.value = (suffixDecoded[0] as String).intern() + (randomSuffix + 10_000_000)
            val emailDomainDecoded = arrayOfNulls<Any>(1)
            decodeMaskedString(byteArrayOf(1, 1, 0, 1, 0, 1), intArrayOf(407, 6, 63, 0), false, emailDomainDecoded)
            testEmailDomainState.value = (emailDomainDecoded[0] as String).intern()

            // Set to an empty string, not null, so this error state differs from its null default
            // while test mode is on.
            emailDomainErrorState.value = ""

            val nameDecoded = arrayOfNulls<Any>(1)
            decodeString(
                byteArrayOf(-53, -58, -118, -108, -117, -54),
                126 - ExpandableListView.getPackedPositionChild(0L), null, null, nameDecoded
            )
            // ExpandableListView.getPackedPositionChild(0L) is -1 for a group position, so 126 -
            // (-1) gives 127.
            testNameState.value = (nameDecoded[0] as String).intern()
            val birthDecoded = arrayOfNulls<Any>(1)
            decodeString(
                byteArrayOf(-66, -118, -121, -99, -58, -118, -108, -117, -54),
                127 - Color.green(0), null, null, birthDecoded
            )
            // Color.green(0) is 0, so the argument is 127, the same expression used for the
            // testGenderState key.
            testBirthState.value = (birthDecoded[0] as String).intern()
            val genderDecoded = arrayOfNulls<Any>(1)
            decodeMaskedString(byteArrayOf(0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0), intArrayOf(413, 11, 0, 0), false, genderDecoded)
            testGenderState.value = (genderDecoded[0] as String).intern()
            val emailDecoded = arrayOfNulls<Any>(1)
            decodeString(
                byteArrayOf(-50, -51, -71, -52, -53, -72),
                Color.argb(0, 0, 0, 0) + 127, null, null, emailDecoded
            )
            // Color.argb(0, 0, 0, 0) is 0, so this passes 127.
            testEmailState.value = (emailDecoded[0] as String).intern()
            val addressDecoded = arrayOfNulls<Any>(1)
            decodeString(
                byteArrayOf(
                    -106, -105, -78, -118, -117, -105, -106, -123, -107, -127, -120, -123, -108, -120, -121,
                    -108, -110, -110, -49, -108, -116, -118, -118, -98
                ),
                TextUtils.indexOf("", '0') + 128, null, null, addressDecoded
            )
            testAddressState.value = (addressDecoded[0] as String).intern()

            // Both states are reset to their declared defaults, discarding any restored choice or
            // extra text whenever test mode is on.
            testJoinTypeState.value = JoinSettings.EMPTY
            testExtraState.value = ""

            val testCounter = sequenceSeed + 25
            sequenceCounter = testCounter % 128
            if (testCounter % 2 != 0) {
                val unused = 2 / 3
            } else {
                val unused = 2 % 2
            }
        }
        val counter = sequenceSeed + 103
        sequenceCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * These fields belong to the class, not to an instance, so every GlobalJoinStep3ViewModel
     * created in the process reads and writes the same values; init assigns sequenceCounter on
     * each construction.
     */
    companion object {
        private var sequenceCounter = 0
        private var sequenceSeed = 0
        private val validationPattern: Regex = Regex("")
        private val fallbackPattern: Regex = Regex("")
    }
}
