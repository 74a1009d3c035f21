package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.MessagingKt
import java.io.File
import java.lang.reflect.Method
import app.network.DecodeState4
import app.network.ReflectionCache
import app.network.SessionChecker
import app.network.PlanType
import app.network.PasswordFieldState
import app.network.Logger3
import app.network.ChatActivityResultListener
import app.network.ChatActivityBase
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import app.network.bMe

class ChatActivity : ChatActivityBase<ActivityChatBinding, ChatViewModel>(), RecyclerListener {

    private var uriValue: Uri? = null

    private val sessionLazy: Lazy<ChatViewModel> = ViewModelLazy(
        ChatViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelCreationExtrasProvider(this)
    )

    // The screen's view model (ChatActivity.4 and .9 name it viewModel).
    val viewModel: ChatViewModel get() = sessionLazy.value
    override val vm: ChatViewModel get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivityChatBinding
        get() = ActivityChatBinding::inflate

    // No version of the screen names it.
    override val screenName: String? get() = null

    // From ChatActivity.9.
    override val screenCode: String get() {
        val args = arrayOf<Any?>(this)
        val key1 = MessagingKt.asBinder()
        val key2 = MessagingKt.asBinder()
        val key3 = MessagingKt.asBinder()
        return dispatch(args, -578015522, 578015542, key1, MessagingKt.asBinder(), key2, key3) as String
    }

    @bMe
    lateinit var sessionChecker: SessionChecker
    private var searchResultTag: String? = null

    // Named apart from CoreBaseActivity.actionBarHelper, which it would hide.
    private val chattingActionBarHelper: ActionBarHelperChatting = ActionBarHelperChatting()
    private var writeFlag = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private var chatAdapter: ChatRecyclerAdapter? = null

    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val deferredValue: Lazy<Any?> = lazy { computeDeferredValue(this) }

    private var extraBinderRequest: String? = null
    private var metadataText: String? = null
    private var readText: String? = null
    private var ratingNone: Nothing? = null

    private var pageFile: File? = null

    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val networkInfo =
                intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)!!
            Logger3.log("network state", networkInfo.detailedState.toString())

            if (networkInfo.detailedState == NetworkInfo.DetailedState.CONNECTED
                && !isNetworkConnected(this@ChatActivity)
            ) {
                if (!viewModel.isBusy()) {
                    val model = viewModel
                    val seedA = MessagingKt.asBinder()
                    val seedB = MessagingKt.asBinder()
                    val seedC = MessagingKt.asBinder()
                    val first = dispatch(
                        arrayOf<Any?>(this@ChatActivity), 1637788011, -1637788008, seedA,
                        MessagingKt.asBinder(), seedB, seedC
                    ) as String? ?: throw UninitializedPropertyAccessException("")
                    val seedD = MessagingKt.asBinder()
                    val seedE = MessagingKt.asBinder()
                    val seedF = MessagingKt.asBinder()
                    val second = dispatch(
                        arrayOf<Any?>(this@ChatActivity), 176139225, -176139211, seedD,
                        MessagingKt.asBinder(), seedE, seedF
                    ) as String? ?: throw UninitializedPropertyAccessException("")
                    model.reconnect(first, second)
                }
                setWriteFlag(this@ChatActivity, true)
                return
            }
            if (networkInfo.detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                setWriteFlag(this@ChatActivity, false)
            }
        }
    }

    private val launcherA: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatActivityResultListener(this))
    private val launcherB: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultB(this, it) }
    private val launcherC: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultC(this, it) }
    private val launcherD: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultD(this, it) }

    companion object {
        private var charKey = 0
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seedValue: Int = 0x39

        // Rolling state of the string decoder.
        private var decodeRound = 0
        private var decodeMarker = 1

        // Rolling state checked by the accessors below.
        private var flowCounter = 0
        private var flowBase = 1
        private var initBase = 0
        private var initCounter = 1

        init {
            initStatics()
            val next = initBase + 15
            initCounter = next % 128
            val parity = next % 2
        }

        // Routes a packed call to its target; the target follows from the mixed keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, saltA: Int, saltB: Int, saltC: Int, saltD: Int): Any? {
            val maskA = (keyA.inv() or keyB).inv()
            val maskB = (saltA.inv() or keyB).inv()
            val maskAB = maskA or maskB
            val maskMix = maskB or ((keyB.inv() or keyA).inv() or maskA)
            val mixed = keyB + keyA + saltC + -1814252664 * saltD + 2073254503 * saltB
            val mixedSquare = mixed * mixed
            val folded = keyB * -1919122223 + 1408767311 + keyA * -1919121035 + maskAB * -594 + maskA * -594 +
                maskMix * 594 + saltC * -1919121629 + saltD * -390511720 + saltB * 1804971285 +
                mixedSquare * 255066112
            val result: Any?
            when (-223937157 * keyB + 1943797760 + 1745420935 * keyA + maskAB * 1162804602 + 1162804602 * maskA +
                -1162804602 * maskMix + -1386741760 * saltC + -1631584256 * saltD + -1368915968 * saltB +
                -1053032448 * mixedSquare + folded * folded * 379846656) {
                1 -> result = invokeKey1(args)
                2 -> result = invokeKey2(args)
                3 -> result = invokeKey3(args)
                4 -> result = invokeKey4(args)
                5 -> result = invokeKey5(args)
                6 -> result = invokeKey6(args)
                7 -> {
                    val activity = args[0] as ChatActivity
                    val zero = 2 % 2
                    val step = flowBase + 87
                    flowCounter = step % 128
                    val parity = step % 2
                    activity.updateState(false)
                    val next = flowBase + 21
                    flowCounter = next % 128
                    val nextParity = next % 2
                    result = null
                }
                8 -> result = invokeKey8(args)
                9 -> result = invokeKey9(args)
                10 -> result = invokeKey10(args)
                11 -> result = invokeKey11(args)
                12 -> result = invokeKey12(args)
                13 -> result = invokeKey13(args)
                14 -> result = packedSearchResultTag(args)
                15 -> result = packedApplyIntValue(args)
                16 -> result = invokeKey16(args)
                17 -> result = invokeKey17(args)
                18 -> {
                    val state = args[0] as State<*>
                    val zero = 2 % 2
                    val step = flowCounter + 115
                    flowBase = step % 128
                    val parity = step % 2
                    result = state.value as PlanType?
                    val next = flowBase + 49
                    flowCounter = next % 128
                    val nextParity = next % 2
                }
                19 -> result = invokeKey19(args)
                20 -> result = packedResolveText(args)
                else -> result = invokeDefaultKey(args)
            }
            return result
        }

        // Rebuilds a string from a shifted char table, then optionally rotates and reverses it.
        private fun decodeChars(offset: Int, reverse: Boolean, length: Int, rotation: Int, source: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeRound + 117
                decodeMarker = step % 128
                val parity = step % 2
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    var method = ReflectionCache.cachedMethod(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolveMethod(
                            View.resolveSize(0, 0).toChar(),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.resolveSize(0, 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    val stateArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        val slopChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val base = Drawable.resolveOpacity(0, 0) + 158
                        val span = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = ReflectionCache.resolveMethod(
                            slopChar, base, span, -102610170, false, decodeString(low.toShort(), high, high),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *stateArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeRound + 25
                    decodeMarker = step % 128
                    val parity = step % 2
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val stateArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cachedMethod(-890660369)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val frictionChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            val base = 158 - Gravity.getAbsoluteGravity(0, 0)
                            val span = 4 - MotionEvent.axisFromString("")
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            method = ReflectionCache.resolveMethod(
                                frictionChar, base, span, -102610170, false, decodeString(low.toShort(), high, high),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *stateArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun runKey9(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowBase + 41
            flowCounter = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(activity)
            val seedA = MessagingKt.asBinder()
            val seedB = MessagingKt.asBinder()
            val seedC = MessagingKt.asBinder()
            dispatch(args, -517891547, 517891556, seedA, MessagingKt.asBinder(), seedB, seedC)
            val next = flowCounter + 57
            flowBase = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun uriValueOf(activity: ChatActivity): Uri? {
            val zero = 2 % 2
            val step = flowBase + 27
            flowCounter = step % 128
            val parity = step % 2
            val value = activity.uriValue
            if (parity != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        fun extraBinderRequestOf(activity: ChatActivity): String? {
            val zero = 2 % 2
            val base = flowBase
            val step = base + 125
            flowCounter = step % 128
            val parity = step % 2
            val value = activity.extraBinderRequest
            val next = base + 89
            flowCounter = next % 128
            val nextParity = next % 2
            return value
        }

        private fun packedApplyIntValue(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val value = (args[1] as Number).toInt()
            val zero = 2 % 2
            val step = flowCounter + 103
            flowBase = step % 128
            val parity = step % 2
            activity.applyIntValue(value)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun callRefresh(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowBase + 67
            flowCounter = step % 128
            val parity = step % 2
            activity.refresh()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callRestore(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowCounter + 1
            flowBase = step % 128
            val parity = step % 2
            activity.restore()
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = flowBase + 3
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun packedSearchResultTag(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val zero = 2 % 2
            val step = flowBase + 17
            flowCounter = step % 128
            val counter = flowCounter
            val parity = step % 2
            val value = activity.searchResultTag
            val next = counter + 13
            flowBase = next % 128
            if (next % 2 == 0) {
                val divisor = 0
                val crash = 87 / divisor
            }
            return value
        }

        @JvmStatic
        fun tagOf(activity: ChatActivity): String {
            val zero = 2 % 2
            val step = flowBase + 37
            flowCounter = step % 128
            val parity = step % 2
            val tag = activity.TAG
            val next = flowBase + 117
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return tag
        }

        @JvmStatic
        fun callSync(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowCounter + 93
            flowBase = step % 128
            val parity = step % 2
            activity.sync()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callReload(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowCounter + 79
            flowBase = step % 128
            val parity = step % 2
            activity.reload()
            val next = flowBase + 77
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callReset(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowBase + 65
            flowCounter = step % 128
            val parity = step % 2
            activity.reset()
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowBase + 23
            flowCounter = next % 128
            if (next % 2 != 0) {
                val divisor = 0
                val crash = 83 / divisor
            }
        }

        // Key 0 (ChatActivity.9's readFieldState).
        @JvmStatic
        private fun invokeDefaultKey(args: Array<Any?>): Any? {
            val state = args[0] as State<*>
            val i1 = 2 % 2
            val i2 = flowCounter + 11
            flowBase = i2 % 128
            val i3 = i2 % 2
            val value = state.value as PasswordFieldState
            val i4 = flowCounter + 59
            flowBase = i4 % 128
            val i5 = i4 % 2
            return value
        }

        // Decodes a string from encodedBytes (ChatActivity.9).
        @JvmStatic
        private fun decodeString(start: Short, length: Byte, seed: Byte): String {
            var index = start + 4
            var value = 99 - seed * 4
            val last = length * 4
            val source = encodedBytes
            val out = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                position = -1
                value = -index + value
            }
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
            }
        }

        private fun packedResolveText(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val zero = 2 % 2
            val step = flowBase + 103
            flowCounter = step % 128
            val parity = step % 2
            val text = activity.resolveText() as String?
            val next = flowBase + 63
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }
    }
}
