/*
 * Keeps the state of the first join step (a locale, a nullable Boolean, a Mode, an AccountType and
 * an AddressInfo) in LiveData. All of it except the profile is bound to SavedStateHandle keys, so
 * it survives recreation. Setters write that LiveData, and loadProfile reads the four current
 * values and publishes them together as one ProfileSettings. Every handle key is built at runtime
 * by decodeString, and some reads go through the companion's dispatch, which turns integer
 * arguments into a choice among three readers. Nearly every member steps the companion counters
 * flagA and flagB, which are static and shared by all instances.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step1

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.DispatchSeeds as MessageFolderErrorCollector
import app.network.AccountType
import app.network.AddressInfo
import app.network.AppUtils
import app.network.ConnectionSeeds as Constants
import app.network.CommonUtils as LocaleProvider
import app.network.DecodeState as MdkObjectFinder2
import app.network.Mode
import app.network.ProfileSettings
import app.network.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

/**
 * Instances come from constructor injection with the SavedStateHandle that BaseViewModel also
 * receives; the handle is the backing store for every LiveData below except profileData.
 */
class JoinStep1ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * Read from the handle once in init and never reassigned, so a later setLocale changes only
     * the stored entry, not this field, until the ViewModel is built again from saved state.
     */
    private val localeValue: Locale
    /**
     * Nullable on purpose: null is the initial value passed to getLiveData and means no choice has
     * been made yet.
     */
    private val booleanData: MutableLiveData<Boolean?>
    private val modeData: MutableLiveData<Mode>
    private val accountTypeData: MutableLiveData<AccountType>
    private val addressData: MutableLiveData<AddressInfo>
    /**
     * Plain MutableLiveData, not tied to the handle, so after recreation it holds no value until
     * loadProfile runs again.
     */
    private val profileData: MutableLiveData<ProfileSettings>

    init {
        // Each key is built the same way: a length and a shift byte are derived from a constant
        // plus a platform call's result, decodeString writes the key into a one-slot array, and
        // the String is interned before use as a handle key.
        val localeKeyLength = 11 - TextUtils.getOffsetBefore("", 0)
        val localeKeyShift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 94).toByte()
        val localeKey = arrayOfNulls<Any>(1)
        decodeString(localeKeyLength, charArrayOf(), localeKeyShift, localeKey)
        var locale = savedStateHandle.get<Locale>((localeKey[0] as String).intern())
        // When the handle has no stored locale, the fallback comes from LocaleProvider.dispatch
        // with an empty argument array, and the result is cast to Locale.
        if (locale == null) {
            val localeProvider = LocaleProvider
            val args = arrayOfNulls<Any>(0)
            val seedA = MessageFolderErrorCollector.seed()
            val seedB = MessageFolderErrorCollector.seed()
            locale = LocaleProvider.dispatch(
                args,
                -295379435,
                MessageFolderErrorCollector.seed(),
                MessageFolderErrorCollector.seed(),
                295379436,
                seedA,
                seedB
            ) as Locale
            // Counter step after taking the fallback branch; flagB stays in 0..127 because of the
            // modulo.
            val step = flagA + 57
            flagB = step % 128
        }
        // A saved locale takes precedence over the fallback, so restored state keeps the earlier
        // choice.
        localeValue = locale

        val booleanKeyLength = 11 - KeyEvent.getDeadChar(0, 0)
        val booleanKeyShift = (TextUtils.lastIndexOf("", '0') + 14).toByte()
        val booleanKey = arrayOfNulls<Any>(1)
        decodeString(booleanKeyLength, charArrayOf(), booleanKeyShift, booleanKey)
        // getLiveData returns a MutableLiveData tied to the key; the initial value (null here,
        // EMPTY for the others) applies only when the handle has nothing stored under that key.
        booleanData = savedStateHandle.getLiveData<Boolean?>((booleanKey[0] as String).intern(), null)

        val modeKeyLength = 8 - (ViewConfiguration.getScrollBarSize() shr 8)
        val modeKeyShift = (Gravity.getAbsoluteGravity(0, 0) + 104).toByte()
        val modeKey = arrayOfNulls<Any>(1)
        decodeString(modeKeyLength, charArrayOf(), modeKeyShift, modeKey)
        modeData = savedStateHandle.getLiveData<Mode>((modeKey[0] as String).intern(), Mode.EMPTY)

        val accountTypeKeyLength = 12 - (android.os.Process.myPid() shr 22)
        val accountTypeKeyShift = ((ViewConfiguration.getTouchSlop() shr 8) + 52).toByte()
        val accountTypeKey = arrayOfNulls<Any>(1)
        decodeString(accountTypeKeyLength, charArrayOf(), accountTypeKeyShift, accountTypeKey)
        accountTypeData =
            savedStateHandle.getLiveData<AccountType>((accountTypeKey[0] as String).intern(), AccountType.EMPTY)

        val addressKeyLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 8
        val addressKeyShift = (31 - View.combineMeasuredStates(0, 0)).toByte()
        val addressKey = arrayOfNulls<Any>(1)
        decodeString(addressKeyLength, charArrayOf(), addressKeyShift, addressKey)
        addressData =
            savedStateHandle.getLiveData<AddressInfo>((addressKey[0] as String).intern(), AddressInfo.EMPTY)

        // Runs after all handle-backed fields are set, so profileData is the only field without a
        // saved-state key.
        profileData = MutableLiveData<ProfileSettings>()
        val step = flagB + 99
        flagA = step % 128
    }

    /**
     * Steps the counters before returning the cached locale. From the initial flagB of 1: step is
     * 108, so flagA becomes 108, the parity is even, no branch is taken, and flagB becomes
     * (108+49)%128 = 29.
     */
    val locale: Locale get() {
        val step = flagB + 107
        val next = step % 128
        flagA = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = localeValue
        flagB = (next + 49) % 128
        return result
    }

    /**
     * Writes only to the SavedStateHandle under a key decoded by one of two paths chosen by the
     * parity of flagA+73; localeValue and the locale getter are left unchanged.
     */
    fun setLocale(value: Locale) {
        val step = flagA + 73
        flagB = step % 128
        val name: Any?
        val savedStateHandle: SavedStateHandle
        if (step % 2 == 0) {
            savedStateHandle = this.savedStateHandle
            val nameLength = 59 % (ViewConfiguration.getMaximumDrawingCacheSize() ushr 93)
            val nameChars: CharArray = charArrayOf()
            val nameShift: Byte = (ViewConfiguration.getTouchSlop() % 104 + 29).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameLength, nameChars, nameShift, nameOut)
            name = nameOut[0]
        } else {
            savedStateHandle = this.savedStateHandle
            val nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11
            val nameChars: CharArray = charArrayOf()
            val nameShift: Byte = (94 - (ViewConfiguration.getTouchSlop() shr 8)).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameLength, nameChars, nameShift, nameOut)
            name = nameOut[0]
        }
        // The key is interned like the init keys, so both refer to one canonical String instance.
        savedStateHandle.set((name as String).intern(), value)
    }

    /**
     * Exposes booleanData as read-only LiveData; the cast only narrows the static type. With flagB
     * at 1, step is 54 (even), so flagA becomes 54 and flagB becomes (54+117)%128 = 43.
     */
    val booleanLiveData: LiveData<Boolean?> get() {
        val step = flagB + 53
        val next = step % 128
        flagA = next
        if (step % 2 != 0) {
            val result = booleanData as LiveData<Boolean?>
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        val result = booleanData as LiveData<Boolean?>
        flagB = (next + 117) % 128
        return result
    }

    /**
     * Same pattern as booleanLiveData for the mode. From flagB 1: step is 60, flagA becomes 60,
     * and flagB becomes (60+35)%128 = 95.
     */
    val modeLiveData: LiveData<Mode> get() {
        val step = flagB + 59
        val next = step % 128
        flagA = next
        if (step % 2 != 0) {
            val result = modeData as LiveData<Mode>
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        val result = modeData as LiveData<Mode>
        flagB = (next + 35) % 128
        return result
    }

    /**
     * Snapshot of the current mode for loadProfile, read through AppUtils.valueOf on the LiveData
     * and cast to Mode.
     */
    private val currentMode: Mode
        get() {
            val step = flagB + 11
            flagA = step % 128
            val mode = AppUtils.valueOf(modeData as LiveData<*>) as Mode
            val next = flagB + 83
            flagA = next % 128
            return mode
        }

    /**
     * Snapshot of the current account type for loadProfile; same read path as currentMode, but it
     * steps flagB from flagA instead of the reverse.
     */
    private val currentAccountType: AccountType
        get() {
            val step = flagA + 97
            flagB = step % 128
            val accountType = AppUtils.valueOf(accountTypeData as LiveData<*>) as AccountType
            val next = flagA + 45
            flagB = next % 128
            return accountType
        }

    /**
     * Read-only view of addressData; flagA is stepped before the parity check, so the counter
     * moves even on the throwing path.
     */
    val addressLiveData: LiveData<AddressInfo> get() {
        val step = flagB + 53
        flagA = step % 128
        val result = addressData as LiveData<AddressInfo>
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Read-only view of profileData, whose value is set only by loadProfile.
     */
    val profileLiveData: LiveData<ProfileSettings> get() {
        val step = flagA + 99
        flagB = step % 128
        val result = profileData as LiveData<ProfileSettings>
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Doesn't read accountTypeData directly: it passes this to dispatch with a fixed selector pair
     * plus seed values, and dispatch's mix of those picks the reader whose result is cast here.
     */
    val accountTypeLiveData: LiveData<AccountType> get() {
        val args = arrayOf<Any?>(this)
        val seedA = Constants.seed()
        val seedB = Constants.seed()
        val seedC = Constants.seed()
        return dispatch(seedA, args, -280628920, 280628922, Constants.seed(), seedB, seedC) as LiveData<AccountType>
    }

    /**
     * Sets the value synchronously through MutableLiveData.value, which the LiveData API allows
     * only on the main thread; the parity is taken before the write, and the write happens before
     * the parity is checked.
     */
    fun setBooleanValue(value: Boolean?) {
        val step = flagA + 49
        flagB = step % 128
        val parity = step % 2
        booleanData.value = value
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The mode is stored before the counters are checked, so the handle entry is updated even when
     * the method throws. From flagB 1: step is 48, flagA becomes 48, next is 79, flagB becomes 79,
     * and 79 is odd.
     */
    fun setMode(value: Mode) {
        val step = flagB + 47
        flagA = step % 128
        modeData.value = value
        val next = flagA + 31
        flagB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same write-then-check order as setMode; the written value reaches the saved-state entry
     * through the LiveData bound to the handle.
     */
    fun setAccountType(value: AccountType) {
        val step = flagA + 41
        flagB = step % 128
        accountTypeData.value = value
        val next = flagB + 33
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same write-then-check order as setMode, for the address entry.
     */
    fun setAddress(value: AddressInfo) {
        val step = flagA + 55
        flagB = step % 128
        addressData.value = value
        val next = flagB + 21
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Gathers mode, account type, address and the Boolean in that order, each getter stepping the
     * shared counters, then publishes them as one ProfileSettings. The published value is a
     * snapshot, so later setter calls don't change it until loadProfile runs again.
     */
    fun loadProfile() {
        val data = profileData
        val mode = currentMode
        val accountType = currentAccountType
        val address = currentAddress
        val flag: Boolean? = currentBoolean
        // The argument order of ProfileSettings differs from the read order above: the Boolean
        // comes first.
        data.value = ProfileSettings(flag, mode, accountType, address)
        val step = flagA + 11
        flagB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Current address read via dispatch with this as the only argument; the result is cast to
     * AddressInfo.
     */
    private val currentAddress: AddressInfo
        get() {
            val args = arrayOf<Any?>(this)
            val seedA = Constants.seed()
            val seedB = Constants.seed()
            val seedC = Constants.seed()
            return dispatch(seedA, args, -1578956357, 1578956357, Constants.seed(), seedB, seedC) as AddressInfo
        }

    /**
     * Current nullable Boolean read via dispatch; the nullable cast lets the initial null through
     * to ProfileSettings.
     */
    private val currentBoolean: Boolean?
        get() {
            val args = arrayOf<Any?>(this)
            val seedA = Constants.seed()
            val seedB = Constants.seed()
            val seedC = Constants.seed()
            return dispatch(seedA, args, -1249702354, 1249702355, Constants.seed(), seedB, seedC) as Boolean?
        }

    companion object {
        /**
         * Byte source read by lookupName; it is indexed from position start+5 onward.
         */
        private val stringData = byteArrayOf()
        private const val keyLength = 9
        private var flagC = 0
        private var flagD = 1

        // Counters stepped by every member; their parity decides the throwing branches
        private var flagA = 0
        private var flagB = 1
        /**
         * Source table that decodeString maps character by character into the lookup table; when
         * it is null, decodeString skips that mapping and leaves the table null.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Its code is passed to a reflectively loaded helper, and the resulting Char's code serves
         * as the table width in decodeString.
         */
        private var decodeSeed = '\u107f'

        // Mixes the keys into a selector that picks one of the static readers below
        @JvmStatic
        fun dispatch(
            noiseA: Int,
            args: Array<Any?>,
            selectorA: Int,
            selectorB: Int,
            noiseB: Int,
            noiseC: Int,
            noiseD: Int
        ): Any? {
            // The three masks are bitwise combinations of noiseA and the selectors, computed in
            // Int arithmetic that wraps on overflow.
            val notNoiseA = noiseA.inv()
            val maskA = (notNoiseA or selectorA).inv() or (selectorB or selectorA).inv()
            val maskB = selectorB or noiseA
            val maskC = (noiseA or selectorA.inv()).inv() or (notNoiseA or selectorB.inv()).inv() or maskB.inv()
            // sum and mixed are weighted totals of every argument; target, not any single
            // argument, decides the branch.
            val sum = selectorB + selectorA + noiseC + 1350191703 * noiseD + -44904237 * noiseB
            val sumSquared = sum * sum
            val mixed = selectorB * 1657715387 + 2046152777 + selectorA * 1657715387 + maskA * -918 + maskB * 918 +
                maskC * 918 + noiseC * 1657716305 + noiseD * 1507858311 + noiseB * 1845144771 +
                sumSquared * 155058176
            val target = selectorB * -560584373 - 948043776 + -560584373 * selectorA + -826660534 * maskA +
                maskB * 826660534 + 826660534 * maskC + 266076160 * noiseC + -71041024 * noiseD +
                -766246912 * noiseB + 1339949056 * sumSquared + mixed * mixed * 417464320
            // A target of 1 selects readBooleanValue, 2 selects readAccountTypeData, and any other
            // value falls through to readAddress.
            return if (target != 1) {
                if (target != 2) readAddress(args) else readAccountTypeData(args)
            } else {
                readBooleanValue(args)
            }
        }

        /**
         * args[0] must be a JoinStep1ViewModel, or the cast throws ClassCastException; it returns
         * the raw LiveData value, which may be null.
         */
        private fun readBooleanValue(args: Array<Any?>): Any? {
            val model = args[0] as JoinStep1ViewModel
            val step = flagB + 25
            flagA = step % 128
            val value = model.booleanData.value
            val next = flagA + 49
            flagB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Returns the LiveData object itself, not its value, which matches how accountTypeLiveData
         * casts the result.
         */
        private fun readAccountTypeData(args: Array<Any?>): Any? {
            val model = args[0] as JoinStep1ViewModel
            val step = flagB + 87
            flagA = step % 128
            val parity = step % 2
            val data = model.accountTypeData as LiveData<AccountType>
            if (parity != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * The address is read before the parity check, and the second counter step runs only on
         * the non-throwing path.
         */
        private fun readAddress(args: Array<Any?>): Any? {
            val model = args[0] as JoinStep1ViewModel
            val step = flagB + 111
            flagA = step % 128
            val parity = step % 2
            val address = AppUtils.valueOf(model.addressData as LiveData<*>) as AddressInfo
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flagB + 119
            flagA = next % 128
            return address
        }

        // Decodes an encoded key of the given length into out[0]
        private fun decodeString(
            length: Int,
            chars: CharArray,
            shift: Byte,
            out: Array<Any?>
        ) {
            // Holds the pair state (index, the two chars, their rows and columns) that the
            // reflective helpers read and write.
            val state = MdkObjectFinder2()
            var table = encodedChars
            // Each table entry is replaced by the Char a reflectively loaded one-Int static method
            // returns for that code.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is first looked up in ReflectionCache by id; load, with a
                        // name built by lookupName, is called only when find yields null.
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            val lookupChar = (TextUtils.getTrimmedLength("") + 32616).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val lookupOffset =
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 127
                            val lookupLength = 5 - ExpandableListView.getPackedPositionGroup(0L)
                            val nameBase: Byte = 0
                            val nameStart = (nameBase - 1).toByte()
                            // Loads a static method with a single Int parameter, and the call
                            // below passes null as the receiver.
                            method = ReflectionCache.load(
                                lookupChar,
                                lookupOffset,
                                lookupLength,
                                828047714,
                                false,
                                lookupName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw th.cause ?: th
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            // Decoded through the same one-Int helper as the table; the resulting code is the row
            // width in every index formula below.
            val seed = decodeSeed
            val charValue = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val lookupChar = (32616 - TextUtils.getTrimmedLength("")).toChar()
                    val lookupOffset = 128 - (ViewConfiguration.getTouchSlop() shr 8)
                    val lookupLength = 5 - View.resolveSizeAndState(0, 0, 0)
                    val nameBase: Byte = 0
                    val nameStart = (nameBase - 1).toByte()
                    method = ReflectionCache.load(
                        lookupChar,
                        lookupOffset,
                        lookupLength,
                        828047714,
                        false,
                        lookupName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // For an odd length, the last char has no partner and is only shifted down. For length
            // 5, pairEnd is 4, index 4 is shifted, and pairs (0,1) and (2,3) go through the loop.
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A pairEnd of 0 (length 0 or 1) skips pair decoding entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal chars are each shifted down by shift and skip the table lookup.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The thirteen-argument helper receives the pair state and the width; its
                        // Int result is compared with state.secondColumn to choose the case, and
                        // it may also fill in the row and column fields that later cases read.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state,
                                state,
                                charValue.code,
                                state,
                                state,
                                charValue.code,
                                state,
                                state,
                                charValue.code,
                                state,
                                state,
                                charValue.code,
                                state
                            )
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                val lookupChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val lookupOffset = 214 - ExpandableListView.getPackedPositionChild(0L)
                                val lookupLength = 5 - KeyEvent.normalizeMetaState(0)
                                val nameBase: Byte = 3
                                val nameStart = (nameBase - 4).toByte()
                                method = ReflectionCache.load(
                                    lookupChar,
                                    lookupOffset,
                                    lookupLength,
                                    -2080310863,
                                    false,
                                    lookupName(
                                        nameBase.toShort(),
                                        nameStart.toShort(),
                                        (nameStart + 1).toByte().toShort()
                                    ),
                                    arrayOf<Class<*>>(
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // On a column match, a second reflective helper supplies the first index,
                        // and the second index is row × width + column; both chars are then taken
                        // from the mapped table.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state,
                                    state,
                                    charValue.code,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    charValue.code,
                                    state,
                                    charValue.code,
                                    state
                                )
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    val lookupChar = Drawable.resolveOpacity(0, 0).toChar()
                                    val lookupOffset = TextUtils.getTrimmedLength("") + 255
                                    val lookupLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                                    val nameBase = (keyLength ushr 2).toByte()
                                    val nameStart = (nameBase - 3).toByte()
                                    method = ReflectionCache.load(
                                        lookupChar,
                                        lookupOffset,
                                        lookupLength,
                                        -7466760,
                                        false,
                                        lookupName(
                                            nameBase.toShort(),
                                            nameStart.toShort(),
                                            (nameStart + 1).toByte().toShort()
                                        ),
                                        arrayOf<Class<*>>(
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            // For example, with a width of 5, secondRow 2 and secondColumn 3 give
                            // index 13.
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left, wrapping around. With a
                            // width of 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        } else {
                            // Different rows and columns: each char takes its own row and the
                            // other char's column, the opposite corners of the rectangle they
                            // span.
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Moves to the next pair; flagD is only read in the shown code, so flagC is
                    // always set to 66 here.
                    state.index += 2
                    val step = flagD + 65
                    flagC = step % 128
                }
            }
            // The final pass runs over the whole length, including a trailing odd char.
            var position = 0
            while (position < length) {
                val step = flagD + 39
                flagC = step % 128
                if (step % 2 != 0) {
                    // With flagD at 1, step is always 40 (even), so this branch is skipped and
                    // each position gets the 0x359a XOR below.
                    decoded[position] = (decoded[position].code xor 0x7245).toChar()
                    position += 4
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The result is stored in out[0] rather than returned; callers cast it to String and
            // intern it.
            out[0] = String(decoded)
        }

        /**
         * Builds count*3+1 bytes as a running sum: the first is 115-base, and each next one adds
         * stringData at an index that starts at start+5 and advances by one.
         */
        private fun lookupName(base: Short, start: Short, count: Short): String {
            val bytes: ByteArray? = stringData
            var value = 115 - base
            var position = start + 4
            val last = count * 3
            val result = ByteArray(last + 1)
            var index: Int
            // Both branches start at index 0; the null branch also resets value, but the first
            // byte written then is position+last instead of 115-base.
            if (bytes == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            // The byte is written before the end check, so the last slot is filled before the
            // return.
            while (true) {
                position++
                result[index] = value.toByte()
                // Each byte is masked to 0..255 before widening, so a negative byte such as -1
                // becomes char 255 and not a sign-extended value.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += bytes!![position]
            }
        }
    }
}
