/*
 * Holds the app's developer and debug settings behind static getters and setters, and publishes a
 * text label for the current mode. Nearly every setting lives in one EncodedSettings object that
 * is created lazily on first use, either locally or from a Hilt entry point on the application
 * graph; in the second case initialize must supply a context first. Each accessor fetches that
 * object through dispatch, which picks a private handler from a value mixed out of its integer
 * arguments, and then reads or writes the field directly or through EncodedSettings.dispatch. Mode
 * changes call refreshLabel, which rebuilds the label from decoded strings and pushes it into a
 * state flow. Shared counters are advanced modulo 128 on each call, and their parity picks between
 * branches.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.rankrolling.BR as RadioButtonKt

/**
 * A singleton, so the counters, the stored context, the lazily created settings and the label flow
 * are process-wide and shared by every caller of these static members.
 */
object StringCipher {

    /** Whether this is a debug build (the build's DEBUG flag); debug builds add debug overlays. */
    @JvmField
    val IS_DEBUG: Boolean = net.dravonix.ssmarket.core.analytics.BuildConfig.DEBUG

    /** Whether a string table is held to decode with: none is held. */
    @JvmStatic
    fun enabled(): Boolean = false

    /** The sign-in check the buyer settings screen makes before opening a member's pages (as shared.LoginStatus). */
    @JvmStatic
    fun prepareNavigation(): Boolean = shared.LoginStatus.checkStatus()

    /** Whether lists send the second form of their exposure logs (a remote switch): no value is given; off. */
    @JvmStatic
    fun isSendLogV2Enabled(): Boolean = false

    /** Whether lists mark their goods' exposure for the debug view (a remote switch): no value is given; off. */
    @JvmStatic
    fun isExposureMarkEnabled(): Boolean = false

    private var keyCharA: Char = '\u0000'
    private var keyCharB: Char = '\u0000'
    private var keyCharC: Char = '\u0000'
    private var keyCharD: Char = '\u0000'

    /**
     * Application context written by setContext and read by requireContext; when settings come
     * from the Hilt graph it must be set before the lazy settings object is first built.
     */
    private var contextHolder: Context? = null
    /**
     * In-memory debug menu visibility. It is never written to EncodedSettings, so it starts false
     * in each new process and is not kept across restarts.
     */
    private var flag = false
    /**
     * Key table read by decodeInts. initKeys sets it to an empty array before the first decode;
     * decodeInts dereferences it with !! after its first pass, so it must not be null when a
     * decode runs.
     */
    private var table: IntArray? = null

    /**
     * Zero-length source for decodeBytes; with xorKey 0 that method writes one byte and returns
     * before it ever reads from here.
     */
    private val emptyBytes = ByteArray(0)
    private val seed = 187

    /**
     * Rolling values touched only by the two decode routines; each write takes a sum modulo 128.
     */
    private var stateA = 0
    private var stateB = 1

    /**
     * Rolling values advanced by the accessors. Each write takes a sum modulo 128, so from these
     * non-negative starts they stay in 0..127, and the parity of the sum chooses which branch a
     * call takes.
     */
    private var counterA = 0
    private var counterB = 1
    private var counterC = 0
    private var counterD = 1

    /**
     * Result of the warm-up decode run in init, interned so that equal strings share one instance.
     */
    private val interned: String
    /**
     * Filled by dispatchModel on the first read through loadSettings. Kotlin's default lazy is
     * synchronized, keeps the first successful value for all later reads and runs the initializer
     * again if it threw.
     */
    private val lazyModel: Lazy<EncodedSettings>
    /**
     * Backing flow for the mode label, created with an empty string; refreshLabel is the only
     * writer.
     */
    private val mutableState: MutableStateFlow<String>
    /**
     * Read-only view over mutableState handed out by getLabelFlow, so callers can collect the
     * label but cannot set it.
     */
    private val stateFlow: StateFlow<String>

    /**
     * Order matters here: initKeys has to run before decodeInts, because the decode reads table
     * and the key characters that initKeys assigns.
     */
    init {
        initKeys()
        val warmup = IntArray(0)
        val minVolume = AudioTrack.getMinVolume()
        // The length is 6 plus the sign of AudioTrack.getMinVolume(): 7 if that volume is
        // positive, 6 if it is zero and 5 if it is negative.
        val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 6
        val result = arrayOfNulls<Any>(1)
        decodeInts(warmup, length, result)
        interned = (result[0] as String).intern()
        // Only a reference to dispatchModel is stored here; nothing is built until loadSettings
        // first reads the lazy value, so a context can still be attached after init has finished.
        lazyModel = lazy(::dispatchModel)
        mutableState = StateFlowFactory.create("")
        stateFlow = ReadOnlyStateFlow(mutableState, null)
        // counterC starts at 0, so counterD becomes 33 here.
        val next = counterC + 33
        counterD = next % 128
    }

    // Routes to one of the members below by a value mixed from the arguments.
    @JvmStatic
    fun dispatch(
        selector: Int,
        offset: Int,
        args: Array<Any?>,
        mixHigh: Int,
        mixLow: Int,
        mask: Int,
        bias: Int
    ): Any? {
        // The terms below combine selector, offset and mask bitwise. All arithmetic is 32-bit Int
        // and wraps on overflow, so no product throws and every term is taken modulo 2^32.
        val notMask = mask.inv()
        val orTerm = selector or notMask
        val norTerm = (offset or mask).inv() or selector
        val notOffset = offset.inv()
        val mixedTerm = (mask or (offset or selector)).inv() or
            ((notMask or notOffset).inv() or (selector.inv() or notOffset).inv())
        // sum mixes offset, selector, bias, mixHigh and mixLow, but not mask. Its square feeds
        // both the hash and the final selector, so changing any one input changes the chosen
        // branch in a non-linear way.
        val sum = offset + selector + bias + 1609234610 * mixHigh + 1307081305 * mixLow
        val square = sum * sum
        val hash = offset * 273352028 + 245730370 + selector * 273352646 + orTerm * 309 + norTerm * -618 +
            mixedTerm * 309 + bias * 273352337 + mixHigh * -770635566 + mixLow * -73506199 + square * -2011693056
        // The final value chooses the branch. The values 1 through 9 reach the named handlers, and
        // any other value, negative ones included, falls to loadCrashTestEnabled. Callers
        // therefore have to pass args in the layout that the reached handler reads.
        return when (-490261092 * offset - 1772093440 + 1576585830 * selector + orTerm * 1033423461 +
            -2066846922 * norTerm + 1033423461 * mixedTerm + 543162368 * bias + -2101346304 * mixHigh +
            23068672 * mixLow + -2103967744 * square + hash * hash * 1080557568) {
            // Branches 1, 2, 4 and 6 and the default never read args, so callers pass an empty
            // array for them. Branches 3, 5, 7, 8 and 9 cast entries of args and fail with a
            // ClassCastException, or go out of range, if the layout does not match.
            1 -> loadModeIndex(args)
            2 -> loadWebDebugEnabled(args)
            3 -> attachContext(args)
            4 -> loadSettings(args)
            // Handler 5 yields true only when getMode() returns 0 and false for every other mode;
            // args[0] is cast to the owner first, so args must hold it.
            5 -> {
                var result = false
                val owner = args[0] as StringCipher
                val next = counterA + 93
                counterB = next % 128
                if (getMode() == 0) {
                    val step = counterB + 61
                    counterA = step % 128
                    result = true
                }
                result
            }
            6 -> loadLogEnabled(args)
            7 -> storeModeIndex(args)
            8 -> storeCustomText(args)
            9 -> loadModeName(args)
            else -> loadCrashTestEnabled(args)
        }
    }

    /**
     * Returns the context stored by setContext. When none has been set, it throws
     * UninitializedPropertyAccessException, so settings built from the Hilt graph depend on
     * initialize having run first.
     */
    @JvmStatic
    private fun requireContext(): Context {
        val context = contextHolder
        if (context != null) {
            val next = counterB + 59
            counterA = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return context
        }
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    /**
     * Stores the context exactly as passed and replaces any earlier one; the singleton then keeps
     * that reference for the rest of the process.
     */
    @JvmStatic
    private fun setContext(context: Context) {
        val next = counterA + 47
        counterB = next % 128
        if (next % 2 == 0) {
            contextHolder = context
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        contextHolder = context
    }

    /**
     * Returns false on every call; it reads no setting and only advances counterB.
     */
    @JvmStatic
    fun isMaintenanceForced(): Boolean {
        val next = counterA + 55
        counterB = next % 128
        return false
    }

    /**
     * Handler 3 expects the owner in args[0] and the Context in args[1]. After storing the
     * context, it calls refreshLabel, which reads the mode through the settings object, so this
     * call may be the one that builds the lazy settings now that a context exists.
     */
    @JvmStatic
    private fun attachContext(args: Array<Any?>): Any? {
        val owner = args[0] as StringCipher
        val context = args[1] as Context
        val next = counterA + 61
        counterB = next % 128
        setContext(context)
        owner.refreshLabel()
        val step = counterA + 63
        counterB = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return null
    }

    /**
     * Handler 4 is the only dispatch branch that returns an EncodedSettings. It returns the lazily
     * built object, so every accessor that casts dispatch's result to EncodedSettings receives
     * this one shared instance.
     */
    @JvmStatic
    private fun loadSettings(args: Array<Any?>): Any? {
        val next = counterB + 119
        counterA = next % 128
        val value = lazyModel.value
        val step = counterA + 51
        counterB = step % 128
        return value
    }

    /**
     * Builds the settings object for lazyModel. When SettingsEnvironment.useLocalSettings() is
     * true, a fresh EncodedSettings is made without needing any context. Otherwise the Hilt entry
     * point on the application graph, reached through requireContext(), supplies
     * encodedSettings().
     */
    @JvmStatic
    internal fun dispatchModel(): EncodedSettings {
        val next = counterA + 109
        counterB = next % 128
        if (SettingsEnvironment.useLocalSettings()) {
            val settings = EncodedSettings()
            val step = counterB + 19
            counterA = step % 128
            if (step % 2 != 0) {
                val failure = 70 / 0
            }
            return settings
        }
        // EntryPointAccessors.fromApplication goes from the given context to its application, so
        // any attached context works here; a missing context throws in requireContext before Hilt
        // is asked.
        return EntryPointAccessors.fromApplication(requireContext(), ModelProviderContract::class.java).encodedSettings()
    }

    /**
     * Reads the custom text by passing the settings object to EncodedSettings.dispatch and casting
     * the result to String; a null or non-String result fails that cast instead of being returned.
     */
    @JvmStatic
    fun getCustomText(): String {
        val next = counterA + 95
        counterB = next % 128
        val args = arrayOfNulls<Any>(1)
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        // The cast to EncodedSettings can only succeed on the loadSettings branch, because no
        // other handler returns that type; a successful call here therefore yields the shared
        // settings object.
        args[0] = dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
        val noise = RadioButtonKt.noiseValue()
        val noise1 = RadioButtonKt.noiseValue()
        val text = EncodedSettings.dispatch(
            RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 1420719405, -1420719404, args, noise
        ) as String
        val step = counterB + 43
        counterA = step % 128
        if (step % 2 != 0) {
            val failure = 86 / 0
        }
        return text
    }

    /**
     * Handler 8 expects the new text as a String in args[0] and writes it straight into the
     * settings object with setCustomText. No label refresh follows, because the label depends only
     * on the mode and the index.
     */
    @JvmStatic
    private fun storeCustomText(args: Array<Any?>): Any? {
        val text = args[0] as String
        val next = counterB + 121
        counterA = next % 128
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setCustomText(text)
            val failure = 80 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setCustomText(text)
        }
        val step = counterB + 69
        counterA = step % 128
        return null
    }

    /**
     * Current mode, read fresh from the settings object on each call. Elsewhere in this object, 0
     * gives an empty label, 1 and 3 count as indexed modes, and 2 counts as the fixed mode, while
     * refreshLabel also names values above 3.
     */
    @JvmStatic
    fun getMode(): Int {
        val next = counterB + 99
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val mode = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).getMode()
        val step = counterA + 115
        counterB = step % 128
        return mode
    }

    /**
     * Writes the mode by handing the settings object and the new value to
     * EncodedSettings.dispatch, then calls refreshLabel so that collectors of the label flow see
     * the new mode; both parity branches take these same two steps.
     */
    fun setMode(mode: Int) {
        val next = counterB + 43
        counterA = next % 128
        if (next % 2 == 0) {
            val args = arrayOfNulls<Any>(2)
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            args[0] = dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings
            // args holds the settings object first and the mode second; the mode is boxed as given
            // and is not range-checked in this method.
            args[1] = mode
            val noise = RadioButtonKt.noiseValue()
            val noise1 = RadioButtonKt.noiseValue()
            EncodedSettings.dispatch(
                RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 221697925, -221697921, args, noise
            )
            refreshLabel()
            val step = counterA + 65
            counterB = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return
        }
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val args = arrayOf<Any?>(
            dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings,
            mode
        )
        val noise = RadioButtonKt.noiseValue()
        val noise1 = RadioButtonKt.noiseValue()
        EncodedSettings.dispatch(
            RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 221697925, -221697921, args, noise
        )
        refreshLabel()
        (null as Any?)!!.hashCode()
        throw NullPointerException()
    }

    /**
     * Handler 1 is the only branch that returns an Int, so callers that cast dispatch's result to
     * Int, such as getModeIndex and refreshLabel, reach it. It returns the index stored in the
     * settings object without checking it.
     */
    @JvmStatic
    private fun loadModeIndex(args: Array<Any?>): Any? {
        val next = counterB + 87
        counterA = next % 128
        val parity = next % 2
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val mixHigh = FacebookServiceException.b.asInterface()
        val mixLow = FacebookServiceException.b.asInterface()
        if (parity != 0) {
            (dispatch(1336451808, -1336451804, empty, mixHigh, mixLow, mask, bias) as EncodedSettings)
                .getModeIndex()
            throw NullPointerException()
        }
        val index = (dispatch(1336451808, -1336451804, empty, mixHigh, mixLow, mask, bias) as EncodedSettings)
            .getModeIndex()
        val step = counterB + 87
        counterA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return index
    }

    /**
     * Handler 7 expects the owner in args[0] and any Number in args[1]. After storing the index,
     * it refreshes the label, because the indexed labels show this value plus one.
     */
    @JvmStatic
    private fun storeModeIndex(args: Array<Any?>): Any? {
        val owner = args[0] as StringCipher
        // toInt() narrows any Number. For example, the Double 2.9 becomes 2, and the Long
        // 4294967297 becomes 1, because only the low 32 bits of a Long are kept.
        val index = (args[1] as Number).toInt()
        val next = counterA + 101
        counterB = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setModeIndex(index)
        owner.refreshLabel()
        val step = counterA + 37
        counterB = step % 128
        if (step % 2 == 0) {
            val failure = 82 / 0
        }
        return null
    }

    /**
     * Reads the log level by giving EncodedSettings.dispatch the settings object as its only
     * argument and casting the result to Int; a null or non-Int result fails the cast.
     */
    @JvmStatic
    fun getLogLevel(): Int {
        val next = counterA + 125
        counterB = next % 128
        val level: Int
        if (next % 2 == 0) {
            val args = arrayOfNulls<Any>(1)
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            args[0] = dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings
            val noise = RadioButtonKt.noiseValue()
            val noise1 = RadioButtonKt.noiseValue()
            level = EncodedSettings.dispatch(
                RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 881186870, -881186870, args, noise
            ) as Int
            val failure = 31 / 0
        } else {
            val args = arrayOfNulls<Any>(1)
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            args[0] = dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings
            val noise = RadioButtonKt.noiseValue()
            val noise1 = RadioButtonKt.noiseValue()
            level = EncodedSettings.dispatch(
                RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 881186870, -881186870, args, noise
            ) as Int
        }
        return level
    }

    /**
     * Writes the level straight onto the settings object with setLogLevel. No range check or label
     * refresh happens in this method.
     */
    @JvmStatic
    fun setLogLevel(level: Int) {
        val next = counterA + 95
        counterB = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setLogLevel(level)
        val step = counterA + 35
        counterB = step % 128
        if (step % 2 == 0) {
            val failure = 23 / 0
        }
    }

    /**
     * Reads the test variant from the shared settings object on each call; nothing is cached in
     * this object.
     */
    @JvmStatic
    fun getTestVariant(): Int {
        val next = counterB + 65
        counterA = next % 128
        val parity = next % 2
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        if (parity != 0) {
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).getTestVariant()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val bias = FacebookServiceException.b.asInterface()
        val variant = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).getTestVariant()
        val step = counterB + 105
        counterA = step % 128
        return variant
    }

    /**
     * Stores the variant directly on the settings object. The four mix values are fetched once and
     * then reused for whichever of the two dispatch calls runs.
     */
    @JvmStatic
    fun setTestVariant(variant: Int) {
        val next = counterA + 5
        counterB = next % 128
        val parity = next % 2
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val mixHigh = FacebookServiceException.b.asInterface()
        val mixLow = FacebookServiceException.b.asInterface()
        if (parity == 0) {
            (dispatch(1336451808, -1336451804, empty, mixHigh, mixLow, mask, bias) as EncodedSettings)
                .setTestVariant(variant)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        (dispatch(1336451808, -1336451804, empty, mixHigh, mixLow, mask, bias) as EncodedSettings)
            .setTestVariant(variant)
        val step = counterA + 23
        counterB = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    /**
     * Handler 6 returns the log switch from the settings object and ignores args.
     */
    @JvmStatic
    private fun loadLogEnabled(args: Array<Any?>): Any? {
        val next = counterB + 119
        counterA = next % 128
        val enabled: Boolean
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            enabled = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isLogEnabled()
            val failure = 57 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            enabled = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isLogEnabled()
        }
        return enabled
    }

    /**
     * Writes the log switch with setLogEnabled on the shared settings object; the value is not
     * echoed into the label or any flow.
     */
    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        val next = counterB + 77
        counterA = next % 128
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setLogEnabled(enabled)
            val failure = 1 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setLogEnabled(enabled)
        }
        val step = counterB + 79
        counterA = step % 128
    }

    /**
     * Returns the in-memory flag, which only setDebugMenuVisible changes; the settings object is
     * not consulted.
     */
    @JvmStatic
    fun isDebugMenuVisible(): Boolean {
        val next = counterA + 25
        counterB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return flag
    }

    /**
     * Writes only the in-memory flag, before the counter checks; no part of this value reaches
     * EncodedSettings.
     */
    @JvmStatic
    fun setDebugMenuVisible(visible: Boolean) {
        val next = counterA + 95
        var step = next % 128
        counterB = step
        val parity = next % 2
        flag = visible
        if (parity == 0) {
            val failure = 11 / 0
        }
        step += 111
        counterA = step % 128
        if (step % 2 != 0) {
            val failure = 73 / 0
        }
    }

    /**
     * The default branch of dispatch reads the crash-test switch by passing the settings object to
     * EncodedSettings.dispatch and casting the result to Boolean.
     */
    @JvmStatic
    private fun loadCrashTestEnabled(args: Array<Any?>): Any? {
        val next = counterB + 115
        counterA = next % 128
        val settingsArgs = arrayOfNulls<Any>(1)
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        settingsArgs[0] = dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
        val noise = RadioButtonKt.noiseValue()
        val noise1 = RadioButtonKt.noiseValue()
        val enabled = EncodedSettings.dispatch(
            RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 1104844290, -1104844285,
            settingsArgs, noise
        ) as Boolean
        val step = counterA + 53
        counterB = step % 128
        return enabled
    }

    /**
     * Writes the crash-test switch directly with setCrashTestEnabled, without going through
     * EncodedSettings.dispatch.
     */
    @JvmStatic
    fun setCrashTestEnabled(enabled: Boolean) {
        val next = counterB + 81
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setCrashTestEnabled(enabled)
        val step = counterB + 43
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads the strict-mode switch from the shared settings object; both parity branches make the
     * same call.
     */
    @JvmStatic
    fun isStrictModeEnabled(): Boolean {
        val next = counterA + 45
        counterB = next % 128
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            return (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isStrictModeEnabled()
        }
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isStrictModeEnabled()
        (null as Any?)!!.hashCode()
        throw NullPointerException()
    }

    /**
     * Writes the strict-mode switch on the shared settings object with setStrictModeEnabled.
     */
    @JvmStatic
    fun setStrictModeEnabled(enabled: Boolean) {
        val next = counterB + 115
        counterA = next % 128
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setStrictModeEnabled(enabled)
            val failure = 38 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setStrictModeEnabled(enabled)
        }
        val step = counterB + 63
        counterA = step % 128
    }

    // Decodes char pairs in 16 rounds, each round resolved through a cached reflective method.
    @JvmStatic
    private fun decodeChars(chars: CharArray, length: Int, result: Array<Any?>) {
        // The input is walked two chars at a time, so chars.size must be even, or chars[index + 1]
        // goes out of range. Decoded pairs land at the same positions in output, and only the
        // first length chars become the result.
        val decoder = CipherState()
        val output = CharArray(chars.size)
        decoder.index = 0
        val pair = CharArray(2)
        while (decoder.index < chars.size) {
            pair[0] = chars[decoder.index]
            pair[1] = chars[decoder.index + 1]
            val next = stateB + 83
            stateA = next % 128
            // sum starts at 58224 and drops by 40503 in each of the 16 rounds: 58224, then 17721,
            // then -22782, and so on as an Int. Each half is updated from the other half, sum and
            // two of the key characters.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val step = stateA + 105
                stateB = step % 128
                val high = pair[1]
                val low = pair[0]
                val mixedLow = (low.code + sum) xor
                    ((low.code shl 4) + (keyCharB.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                val shiftedLow = low.code ushr 5
                val keyLow = keyCharC
                val first = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyLow.code
                    args[2] = shiftedLow
                    args[1] = mixedLow
                    args[0] = high.code
                    // The round function is looked up by its id in ReflectionCache and resolved
                    // only when that lookup returns null; the four Int parameter types match the
                    // four entries of args.
                    var method = ReflectionCache.get(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (TextUtils.getTrimmedLength("") + 7540).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 67,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, -174991003, false,
                            "", arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
                    // cause surfaces the original exception, and e itself is thrown when it has no
                    // cause.
                    throw e.cause ?: e
                }
                // The new value replaces the second char and then feeds the update of the first
                // char below, so the two halves must be updated in this order.
                pair[1] = first
                val current = pair[0]
                val mixedHigh = (first.code + sum) xor
                    ((first.code shl 4) + (keyCharD.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                val shiftedHigh = first.code ushr 5
                val keyHigh = keyCharA
                val second = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyHigh.code
                    args[2] = shiftedHigh
                    args[1] = mixedHigh
                    args[0] = current.code
                    var method = ReflectionCache.get(-962983028)
                    if (method == null) {
                        val c = (View.getDefaultSize(0, 0) + 7540).toChar()
                        val offset = Color.argb(0, 0, 0, 0) + 67
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = ReflectionCache.resolve(
                            c, offset, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                sum -= 40503
                round++
            }
            // After 16 rounds, the pair is written back in place. The loop ends only if the
            // reflective call below moves decoder.index forward, because nothing else in this
            // method changes it after it is set to 0.
            output[decoder.index] = pair[0]
            output[decoder.index + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(decoder, decoder)
                var method = ReflectionCache.get(-895938823)
                if (method == null) {
                    val c = Color.red(0).toChar()
                    val offset = KeyEvent.getModifierMetaStateMask().toByte() + 246
                    val count = Color.green(0) + 5
                    val zeroByte: Byte = 0
                    method = ReflectionCache.resolve(
                        c, offset, count, -107815920, false,
                        decodeBytes(zeroByte.toInt(), (zeroByte.toInt() or 0x1a).toShort(), zeroByte.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = stateA + 115
            stateB = step % 128
        }
        // String(output, 0, length) throws if length is larger than the decoded size, and it drops
        // any decoded chars past length.
        result[0] = String(output, 0, length)
    }

    /**
     * Reads the toast-log switch fresh from the shared settings object on each call.
     */
    @JvmStatic
    fun isToastLogEnabled(): Boolean {
        val next = counterB + 71
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val enabled = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isToastLogEnabled()
        val step = counterA + 7
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    /**
     * Writes the toast-log switch with setToastLogEnabled; both parity branches write the same
     * value.
     */
    @JvmStatic
    fun setToastLogEnabled(enabled: Boolean) {
        val next = counterB + 11
        counterA = next % 128
        if (next % 2 == 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setToastLogEnabled(enabled)
            val step = counterA + 41
            counterB = step % 128
            if (step % 2 == 0) {
                val failure = 98 / 0
            }
            return
        }
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setToastLogEnabled(enabled)
        throw NullPointerException()
    }

    /**
     * Reads the touch-overlay switch from the shared settings object; unlike most getters here, it
     * has a single path.
     */
    @JvmStatic
    fun isTouchOverlayEnabled(): Boolean {
        val next = counterA + 93
        counterB = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val enabled = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isTouchOverlayEnabled()
        val step = counterA + 119
        counterB = step % 128
        return enabled
    }

    /**
     * Writes the touch-overlay switch directly on the settings object, with no other side effect
     * than advancing the counters.
     */
    @JvmStatic
    fun setTouchOverlayEnabled(enabled: Boolean) {
        val next = counterB + 19
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setTouchOverlayEnabled(enabled)
        val step = counterA + 121
        counterB = step % 128
    }

    /**
     * Reads the event-log switch from the settings object; both parity branches make the same
     * read.
     */
    @JvmStatic
    fun isEventLogEnabled(): Boolean {
        val next = counterB + 75
        counterA = next % 128
        val enabled: Boolean
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            enabled = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isEventLogEnabled()
            val failure = 23 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            enabled = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isEventLogEnabled()
        }
        return enabled
    }

    /**
     * Writes the event-log switch with setEventLogEnabled on the shared settings object.
     */
    @JvmStatic
    fun setEventLogEnabled(enabled: Boolean) {
        val next = counterA + 49
        counterB = next % 128
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).setEventLogEnabled(enabled)
            return
        }
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setEventLogEnabled(enabled)
        throw NullPointerException()
    }

    // Decodes 64-bit blocks with a 16-round Feistel cipher whose rounds are resolved reflectively.
    @JvmStatic
    private fun decodeInts(chars: IntArray, length: Int, result: Array<Any?>) {
        // Each input Int carries two chars, so output is twice the input size. Ints are read in
        // pairs to form one 64-bit block of left and right halves, so chars.size must be even.
        val cipher = CipherState()
        val block = CharArray(4)
        val output = CharArray(chars.size * 2)
        // When table is set, each entry first passes through the reflective key function before
        // use; initKeys leaves the table empty, so with the current keys this pass has no entries
        // to process.
        var keys = table
        if (keys != null) {
            val size = keys.size
            val decodedKeys = IntArray(size)
            var position = 0
            while (position < size) {
                val next = stateA + 49
                stateB = next % 128
                if (next % 2 == 0) {
                    val key = keys[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val c = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 26618).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val offset = 261 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val count = 4 - TextUtils.lastIndexOf("", '0')
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            method = ReflectionCache.resolve(
                                c, offset, count, 1551519539, false,
                                decodeBytes(zeroByte.toInt(), sameByte.toShort(), sameByte.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[position] = value
                    position = 0
                    continue
                }
                val key = keys[position]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.get(1869716954)
                    if (method == null) {
                        val c = (26618 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val offset = 260 - Color.red(0)
                        val count = KeyEvent.getDeadChar(0, 0) + 5
                        val zeroByte: Byte = 0
                        val sameByte: Byte = zeroByte
                        method = ReflectionCache.resolve(
                            c, offset, count, 1551519539, false,
                            decodeBytes(zeroByte.toInt(), sameByte.toShort(), sameByte.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKeys[position] = value
                position++
            }
            keys = decodedKeys
        }
        // roundKeys takes table's size, and the copy below fills it from the decoded entries. The
        // rounds read indexes 0 through 17, so any non-empty input needs at least 18 keys.
        val size = keys!!.size
        val roundKeys = IntArray(size)
        var sourceKeys = table
        if (sourceKeys != null) {
            val next = stateB + 17
            stateA = next % 128
            val sourceSize = sourceKeys.size
            val decodedKeys = IntArray(sourceSize)
            for (position in 0 until sourceSize) {
                val key = sourceKeys[position]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.get(1869716954)
                    if (method == null) {
                        val c = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26618).toChar()
                        val offset = TextUtils.lastIndexOf("", '0', 0) + 261
                        val count = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val zeroByte: Byte = 0
                        val sameByte: Byte = zeroByte
                        method = ReflectionCache.resolve(
                            c, offset, count, 1551519539, false,
                            decodeBytes(zeroByte.toInt(), sameByte.toShort(), sameByte.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKeys[position] = value
            }
            sourceKeys = decodedKeys
        }
        // Copies the decoded keys into the working array that prepareKeys and the rounds operate
        // on.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
        cipher.index = 0
        while (cipher.index < chars.size) {
            val next = stateB + 11
            stateA = next % 128
            block[0] = (chars[cipher.index] shr 16).toChar()
            block[1] = chars[cipher.index].toChar()
            block[2] = (chars[cipher.index + 1] shr 16).toChar()
            block[3] = chars[cipher.index + 1].toChar()
            // Splitting each Int into high and low chars and joining them again restores it
            // exactly. For example, 0x12345678 gives 0x1234 and 0x5678, and (0x1234 shl 16) +
            // 0x5678 is 0x12345678 again, so left and right are just the two input words.
            cipher.left = (block[0].code shl 16) + block[1].code
            cipher.right = (block[2].code shl 16) + block[3].code
            // prepareKeys is applied to roundKeys before the rounds of each block and again after
            // the block's output is formed.
            CipherState.prepareKeys(roundKeys)
            val step = stateB + 21
            stateA = step % 128
            // In each of the sixteen rounds, left is XORed with roundKeys[round], passed through
            // CipherState.round and then the reflective step, and the halves rotate: the old right
            // becomes left, and the step's result becomes right.
            for (round in 0 until 16) {
                cipher.left = cipher.left xor roundKeys[round]
                val mixed = CipherState.round(cipher.left)
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = cipher
                    args[2] = cipher
                    args[1] = mixed
                    args[0] = cipher
                    var method = ReflectionCache.get(109855307)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.resolve(
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            (android.os.Process.myTid() shr 22) + 559,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5, 898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipher.left = cipher.right
                cipher.right = value
            }
            // Undoes the last rotation, then XORs right with key 16 and left with key 17 to finish
            // the block.
            val swapped = cipher.left
            cipher.left = cipher.right
            cipher.right = swapped
            cipher.right = cipher.right xor roundKeys[16]
            cipher.left = cipher.left xor roundKeys[17]
            block[0] = (cipher.left ushr 16).toChar()
            block[1] = cipher.left.toChar()
            block[2] = (cipher.right ushr 16).toChar()
            block[3] = cipher.right.toChar()
            CipherState.prepareKeys(roundKeys)
            // Output is indexed at cipher.index * 2 because each input Int yields two chars; for
            // example, with cipher.index at 2, this block fills output[4] through output[7].
            output[cipher.index * 2] = block[0]
            output[cipher.index * 2 + 1] = block[1]
            output[cipher.index * 2 + 2] = block[2]
            output[cipher.index * 2 + 3] = block[3]
            // As in decodeChars, this trailing reflective call receives the CipherState twice, and
            // only it can move cipher.index past this block, because the loop sets that index just
            // once, to 0.
            try {
                val args = arrayOf<Any?>(cipher, cipher)
                var method = ReflectionCache.get(-1112987834)
                if (method == null) {
                    val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val offset = (KeyEvent.getMaxKeyCode() shr 16) + 280
                    val count = View.resolveSizeAndState(0, 0, 0) + 5
                    val zeroByte: Byte = 0
                    method = ReflectionCache.resolve(
                        c, offset, count, -1901922897, false,
                        decodeBytes(zeroByte.toInt(), (zeroByte.toInt() or 0x1b).toShort(), zeroByte.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars of output form the result; any further decoded chars are
        // dropped.
        val text = String(output, 0, length)
        val next = stateA + 77
        stateB = next % 128
        result[0] = text
    }

    /**
     * Reads the push-test switch from the shared settings object on each call.
     */
    @JvmStatic
    fun isPushTestEnabled(): Boolean {
        val next = counterA + 23
        counterB = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val enabled = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isPushTestEnabled()
        val step = counterB + 67
        counterA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return enabled
    }

    /**
     * Writes the push-test switch directly with setPushTestEnabled.
     */
    @JvmStatic
    fun setPushTestEnabled(enabled: Boolean) {
        val next = counterB + 109
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setPushTestEnabled(enabled)
        val step = counterA + 53
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads the mock-data switch from the shared settings object; both parity branches make the
     * same read.
     */
    @JvmStatic
    fun isMockDataEnabled(): Boolean {
        val next = counterB + 45
        counterA = next % 128
        if (next % 2 == 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            return (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isMockDataEnabled()
        }
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isMockDataEnabled()
        (null as Any?)!!.hashCode()
        throw NullPointerException()
    }

    /**
     * Writes the mock-data switch through EncodedSettings.dispatch, with the settings object first
     * and the Boolean second in args, rather than through a direct setter.
     */
    @JvmStatic
    fun setMockDataEnabled(enabled: Boolean) {
        val next = counterA + 23
        counterB = next % 128
        val args = arrayOfNulls<Any>(2)
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        args[0] = dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
        args[1] = enabled
        val noise = RadioButtonKt.noiseValue()
        val noise1 = RadioButtonKt.noiseValue()
        EncodedSettings.dispatch(
            RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 89292334, -89292331, args, noise
        )
        val step = counterA + 15
        counterB = step % 128
    }

    /**
     * Reads the cache switch from the settings object; true means caching is turned off.
     */
    @JvmStatic
    fun isCacheDisabled(): Boolean {
        val next = counterB + 75
        counterA = next % 128
        val parity = next % 2
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        if (parity != 0) {
            val bias = FacebookServiceException.b.asInterface()
            (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isCacheDisabled()
            throw NullPointerException()
        }
        val bias = FacebookServiceException.b.asInterface()
        val disabled = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isCacheDisabled()
        val step = counterB + 55
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return disabled
    }

    /**
     * Writes the cache switch through EncodedSettings.dispatch, with args holding the settings
     * object and then the Boolean.
     */
    @JvmStatic
    fun setCacheDisabled(disabled: Boolean) {
        val next = counterB + 15
        counterA = next % 128
        val args = arrayOfNulls<Any>(2)
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        args[0] = dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
        args[1] = disabled
        val noise = RadioButtonKt.noiseValue()
        val noise1 = RadioButtonKt.noiseValue()
        EncodedSettings.dispatch(
            RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, -721102750, 721102756, args, noise
        )
        val step = counterB + 83
        counterA = step % 128
    }

    /**
     * Handler 2 returns the web-debug switch from the settings object and ignores args.
     */
    @JvmStatic
    private fun loadWebDebugEnabled(args: Array<Any?>): Any? {
        val next = counterA + 1
        counterB = next % 128
        val enabled: Boolean
        if (next % 2 == 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            enabled = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isWebDebugEnabled()
            val failure = 87 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            enabled = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isWebDebugEnabled()
        }
        return enabled
    }

    /**
     * Writes the web-debug switch directly on the shared settings object with setWebDebugEnabled.
     */
    @JvmStatic
    fun setWebDebugEnabled(enabled: Boolean) {
        val next = counterA + 15
        counterB = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setWebDebugEnabled(enabled)
        val step = counterB + 105
        counterA = step % 128
        if (step % 2 != 0) {
            val failure = 13 / 0
        }
    }

    /**
     * Reads whether layout bounds are shown from the shared settings object.
     */
    @JvmStatic
    fun isLayoutBoundsShown(): Boolean {
        val next = counterB + 105
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val shown = (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).isLayoutBoundsShown()
        val step = counterA + 51
        counterB = step % 128
        return shown
    }

    /**
     * Writes the layout-bounds switch directly with setLayoutBoundsShown.
     */
    @JvmStatic
    fun setLayoutBoundsShown(shown: Boolean) {
        val next = counterA + 57
        counterB = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setLayoutBoundsShown(shown)
        val step = counterB + 43
        counterA = step % 128
    }

    /**
     * Reads whether the frame-rate display is on; both parity branches make the same read.
     */
    @JvmStatic
    fun isFpsShown(): Boolean {
        val next = counterB + 101
        counterA = next % 128
        val shown: Boolean
        if (next % 2 != 0) {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            shown = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isFpsShown()
            val failure = 33 / 0
        } else {
            val empty = arrayOfNulls<Any>(0)
            val mask = FacebookServiceException.b.asInterface()
            val bias = FacebookServiceException.b.asInterface()
            shown = (dispatch(
                1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), mask, bias
            ) as EncodedSettings).isFpsShown()
        }
        val step = counterA + 77
        counterB = step % 128
        return shown
    }

    /**
     * Writes the frame-rate display switch directly with setFpsShown.
     */
    @JvmStatic
    fun setFpsShown(shown: Boolean) {
        val next = counterB + 39
        counterA = next % 128
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        (dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings).setFpsShown(shown)
        val step = counterA + 31
        counterB = step % 128
    }

    // Stored as 1 for true, 2 for false and 0 for no override.
    @JvmStatic
    fun getThemeOverride(): Boolean? {
        val next = counterB + 71
        counterA = next % 128
        val args = arrayOfNulls<Any>(1)
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        args[0] = dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
        val noise = RadioButtonKt.noiseValue()
        val noise1 = RadioButtonKt.noiseValue()
        val stored = EncodedSettings.dispatch(
            RadioButtonKt.noiseValue(), RadioButtonKt.noiseValue(), noise1, 1123683823, -1123683821, args, noise
        ) as Int
        // A stored 1 returns true at once. Every other value, including 0, goes through the
        // comparison below, where a match returns false and anything else returns null.
        if (stored != 1) {
            val step = counterB + 13
            counterA = step % 128
            if (if (step % 2 != 0) stored != 4 else stored != 2) {
                return null
            }
            return false
        }
        return true
    }

    /**
     * stored stays 0 when value is null, so passing null clears the override; the one settings
     * object is written whichever value is chosen.
     */
    @JvmStatic
    fun setThemeOverride(value: Boolean?) {
        val next = counterB + 87
        counterA = next % 128
        var stored = 0
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        val settings = dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
        if (value != true) {
            val step = counterA + 89
            counterB = step % 128
            if (value == false) {
                val inner = counterB + 93
                counterA = inner % 128
                stored = 2
            }
        } else {
            stored = 1
        }
        settings.setThemeOverride(stored)
        val last = counterA + 21
        counterB = last % 128
    }

    /**
     * True only when the stored mode is 3.
     */
    fun isAlternateIndexedMode(): Boolean {
        val next = counterA + 55
        counterB = next % 128
        if (getMode() == 3) {
            val step = counterA + 81
            counterB = step % 128
            return true
        }
        val step = counterB + 81
        counterA = step % 128
        return false
    }

    /**
     * True when the mode is 1 or 3. getMode() may be read twice, and each read goes to the
     * settings object; both sides of the parity test compare with 1 in the same way.
     */
    fun isIndexedMode(): Boolean {
        val next = counterA + 119
        counterB = next % 128
        if ((if (next % 2 == 0) getMode() != 1 else getMode() != 1) && getMode() != 3) {
            val step = counterB + 17
            counterA = step % 128
            return false
        }
        return true
    }

    /**
     * True only when the stored mode is 2; both sides of the parity test make the same comparison.
     */
    fun isFixedMode(): Boolean {
        val next = counterB + 13
        counterA = next % 128
        if (if (next % 2 != 0) getMode() == 2 else getMode() == 2) {
            return true
        }
        val step = counterB + 107
        counterA = step % 128
        return false
    }

    /**
     * Handler 9 returns an empty string for mode 0 and otherwise an interned, decoded name. Mode 1
     * has its own name, mode 2 another, and every other mode shares a third; unlike refreshLabel,
     * this method adds no index or prefix.
     */
    @JvmStatic
    private fun loadModeName(args: Array<Any?>): Any? {
        val owner = args[0] as StringCipher
        val next = counterB + 69
        counterA = next % 128
        if (next % 2 != 0) {
            getMode()
            throw NullPointerException()
        }
        val mode = getMode()
        if (mode != 0) {
            var base = counterA
            val step = base + 113
            counterB = step % 128
            if (if (step % 2 == 0) mode != 1 else mode != 1) {
                if (mode != 2) {
                    base += 31
                    counterB = base % 128
                    if (base % 2 == 0) {
                        val encoded = intArrayOf(-1050587895, 1855435650)
                        val length = 2 % View.MeasureSpec.getSize(1)
                        val result = arrayOfNulls<Any>(1)
                        decodeInts(encoded, length, result)
                        return (result[0] as String).intern()
                    }
                    val encoded = intArrayOf(-1050587895, 1855435650)
                    val length = 2 - View.MeasureSpec.getSize(0)
                    val result = arrayOfNulls<Any>(1)
                    decodeInts(encoded, length, result)
                    return (result[0] as String).intern()
                }
                val encoded = intArrayOf()
                val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                val result = arrayOfNulls<Any>(1)
                decodeInts(encoded, length, result)
                return (result[0] as String).intern()
            }
            val encoded = charArrayOf()
            val length = 3 - (android.os.Process.myPid() shr 22)
            val result = arrayOfNulls<Any>(1)
            decodeChars(encoded, length, result)
            return (result[0] as String).intern()
        }
        // Mode 0 returns the empty string directly, with no decode.
        return ""
    }

    /**
     * Returns the shared read-only label flow. A collector gets the current label at once and then
     * each value that refreshLabel publishes later.
     */
    @JvmStatic
    fun getLabelFlow(): StateFlow<String> {
        val next = counterA + 125
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return stateFlow
    }

    /**
     * Builds and publishes the label for the current mode. Mode 0 clears it to an empty string,
     * modes 1 and 3 append the stored index plus one to a decoded prefix, and mode 2 and any other
     * mode use a decoded name. Every non-empty result gets one more decoded prefix in front.
     */
    private fun refreshLabel() {
        val next = counterA + 121
        counterB = next % 128
        if (next % 2 == 0) {
            getMode()
            throw NullPointerException()
        }
        val mode = getMode()
        val state = mutableState
        var label = ""
        if (mode != 0) {
            val step = counterB + 103
            counterA = step % 128
            val name: String
            if (if (step % 2 != 0) mode != 1 else mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        val encoded = charArrayOf()
                        val length = 12 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val result = arrayOfNulls<Any>(1)
                        decodeChars(encoded, length, result)
                        name = (result[0] as String).intern()
                    } else {
                        val empty = arrayOfNulls<Any>(0)
                        val mask = FacebookServiceException.b.asInterface()
                        val bias = FacebookServiceException.b.asInterface()
                        // dispatch's result is cast to Int, and loadModeIndex is the only branch
                        // that returns an Int, so this value is the stored index.
                        val index = dispatch(
                            2053645439, -2053645438, empty, FacebookServiceException.b.asInterface(),
                            FacebookServiceException.b.asInterface(), mask, bias
                        ) as Int
                        val encoded = intArrayOf()
                        val length = 9 - TextUtils.lastIndexOf("", '0')
                        val result = arrayOfNulls<Any>(1)
                        decodeInts(encoded, length, result)
                        val prefix = (result[0] as String).intern()
                        // The index is shown one-based: a stored 0 appears as 1, and a stored 4
                        // appears as 5.
                        name = StringBuilder(prefix).append(index + 1).toString()
                    }
                } else {
                    val encoded = intArrayOf()
                    val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13
                    val result = arrayOfNulls<Any>(1)
                    decodeInts(encoded, length, result)
                    name = (result[0] as String).intern()
                }
            } else {
                val empty = arrayOfNulls<Any>(0)
                val mask = FacebookServiceException.b.asInterface()
                val bias = FacebookServiceException.b.asInterface()
                val index = dispatch(
                    2053645439, -2053645438, empty, FacebookServiceException.b.asInterface(),
                    FacebookServiceException.b.asInterface(), mask, bias
                ) as Int
                val encoded = intArrayOf()
                val length = TextUtils.indexOf("", '0') + 12
                val result = arrayOfNulls<Any>(1)
                decodeInts(encoded, length, result)
                val prefix = (result[0] as String).intern()
                name = StringBuilder(prefix).append(index + 1).toString()
            }
            val encoded = intArrayOf()
            val length = 5 - ExpandableListView.getPackedPositionChild(0L)
            val result = arrayOfNulls<Any>(1)
            decodeInts(encoded, length, result)
            val prefix = (result[0] as String).intern()
            label = StringBuilder(prefix).append(name).toString()
        }
        // Setting a label equal to the current one emits nothing, because a StateFlow drops values
        // that equal its present value.
        state.value = label
    }

    /**
     * Shortcut that fetches the shared settings object, the same object each accessor obtains
     * inline through dispatch.
     */
    @JvmStatic
    private fun settings(): EncodedSettings {
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            1336451808, -1336451804, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as EncodedSettings
    }

    /**
     * args holds only the owner, the layout that loadModeName reads. The result is cast to String,
     * and only that branch returns one.
     */
    fun getModeName(): String {
        val args = arrayOf<Any?>(this)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            1930293164, -1930293155, args, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as String
    }

    /**
     * The result is cast to Int, which only loadModeIndex returns, so this yields the stored
     * index; refreshLabel makes the same call.
     */
    @JvmStatic
    fun getModeIndex(): Int {
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            2053645439, -2053645438, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as Int
    }

    /**
     * Packs the owner and the context in the layout that attachContext reads. Call it before any
     * accessor when the settings come from the Hilt graph, because the lazy settings need this
     * context the first time they are built.
     */
    fun initialize(context: Context) {
        val args = arrayOf<Any?>(this, context)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        dispatch(
            -726989613, 726989616, args, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        )
    }

    /**
     * The result is cast to Boolean, and several branches return one; args is empty, which suits
     * the branches that ignore it.
     */
    @JvmStatic
    fun isWebDebugEnabled(): Boolean {
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            -601693207, 601693209, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as Boolean
    }

    /**
     * args holds only the owner, the layout that branch 5 reads; that branch is true exactly when
     * the mode is 0.
     */
    fun isDefaultMode(): Boolean {
        val args = arrayOf<Any?>(this)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            441583482, -441583477, args, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as Boolean
    }

    /**
     * Reads the log switch through dispatch with empty args; the result must be a Boolean, or the
     * cast fails.
     */
    @JvmStatic
    fun isLogEnabled(): Boolean {
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            -1197903908, 1197903914, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as Boolean
    }

    /**
     * Reads the crash-test switch through dispatch with empty args; the result must be a Boolean,
     * or the cast fails.
     */
    @JvmStatic
    fun isCrashTestEnabled(): Boolean {
        val empty = arrayOfNulls<Any>(0)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        return dispatch(
            296273635, -296273635, empty, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        ) as Boolean
    }

    /**
     * args holds just the text, the layout that storeCustomText expects in args[0].
     */
    @JvmStatic
    fun setCustomText(text: String) {
        val args = arrayOf<Any?>(text)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        dispatch(
            105417464, -105417456, args, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        )
    }

    /**
     * Passes the owner and then the index, the layout that storeModeIndex reads; that handler also
     * refreshes the label.
     */
    fun setModeIndex(index: Int) {
        val args = arrayOf<Any?>(this, index)
        val mask = FacebookServiceException.b.asInterface()
        val bias = FacebookServiceException.b.asInterface()
        dispatch(
            1321848832, -1321848825, args, FacebookServiceException.b.asInterface(),
            FacebookServiceException.b.asInterface(), mask, bias
        )
    }

    /**
     * Assigns the table and the four key chars used by both decoders. init calls it before the
     * first decode, and calling it again only reassigns the same values.
     */
    @JvmStatic
    internal fun initKeys() {
        table = intArrayOf()
        keyCharD = '\u628f'
        keyCharA = '\u7e71'
        keyCharB = '\ubb0e'
        keyCharC = '\ub2c4'
    }

    @JvmStatic
    private fun decodeBytes(xorKey: Int, delta1: Short, delta2: Short): String {
        // The string has 1 - xorKey * 4 bytes, and each char comes from an unsigned byte. The
        // first byte is delta1 * 2 + 68, and later bytes add entries read from source. Every call
        // here passes xorKey 0, so the size is 1, the loop returns after the first byte, source is
        // never read and delta2 has no effect.
        val size = 1 - xorKey * 4
        val source: ByteArray? = emptyBytes
        var position = 3 - delta2 * 3
        var value = delta1 * 2 + 68
        val buffer = ByteArray(size)
        var index: Int
        if (source == null) {
            value = size + value
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val nextIndex = index + 1
            buffer[index] = value.toByte()
            if (nextIndex == size) {
                // Each byte is masked with 0xff, so a negative byte such as -1 becomes char 255
                // instead of a sign-extended value.
                return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
            }
            position++
            value += source!![position]
            index = nextIndex
        }
    }

    /**
     * Entry point that dispatchModel looks up on the application graph to get the settings object
     * when local settings are not in use.
     */
    interface ModelProviderContract {
        fun encodedSettings(): EncodedSettings
    }
}
