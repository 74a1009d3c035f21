package net.dravonix.ssmarket

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.bumptech.glide.Glide
import app.network.MessagingKt

import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.`SomeZzimListActivity$i$3$2$3`

import app.network.TimeSyncManager as AppContextInitializer
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.Inject
import app.network.CallbackService
import app.network.BaseApp
import app.network.InitAction
import app.network.AidlService
import app.network.DeviceInfo3
import app.network.ListenerDispatcher
import app.network.NetworkInterceptor
import app.network.KeyValueStore
import app.network.AnalyticsLogger as AnalyticsTracker
import app.network.CommonUtils
import app.network.ValueRegistry
import app.network.AppRestarter
import app.network.AppNetworkListener as Listener
import app.network.CrashlyticsLogger
import app.network.CacheHelper
import app.network.SsmJscService

class SSMApp : BaseApp(), Listener {

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 117
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private val fieldNameBytes = byteArrayOf()
        private val fieldNameSeed = 213
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        private lateinit var cipherChars: CharArray
        private var cipherKey = 0L
        private var charKey = 0
        private var instance: SSMApp? = null
        private val TAG: String

        init {
            initCipher()
            TAG = javaClass.simpleName
            val next = counterD + 117
            counterC = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Routes to one of the helpers below, chosen by a value computed from the key arguments.
        @JvmStatic
        fun dispatch(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int, args: Array<Any?>): Any? {
            val notSecond = second.inv()
            val notFirst = first.inv()
            val notSixth = sixth.inv()
            val mixA = (notSecond or sixth).inv() or (notFirst or notSixth or second).inv()
            val mixB = (sixth or (notFirst or second)).inv() or (notSixth or notSecond).inv()
            val mixC = (notSecond or notFirst).inv()
            val sum = first + second + fifth + 762713021 * fourth + 1579510587 * third
            val sumSquared = sum * sum
            val stage = first * -1364308824 - 1074288667 + second * -1364308824 + mixA * 659 + mixB * 659 +
                mixC * 659 + fifth * -1364308165 + fourth * -893132913 + third * 986770329 +
                sumSquared * -1162149888
            val selector = first * -1846875272 - 1480523776 + -1846875272 * second + mixA * -1613556599 +
                mixB * -1613556599 + -1613556599 * mixC + 834535424 * fifth + -750387200 * fourth +
                -523632640 * third + -1971257344 * sumSquared + stage * stage * -1529413632
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    result = readService(args)
                } else {
                    val app = args[0] as SSMApp
                    val service = args[1] as AidlService?
                    val entry = counterA + 99
                    counterB = entry % 128
                    val current = counterB
                    app.aidlService = service
                    val exit = current + 25
                    counterA = exit % 128
                    result = null
                }
            } else {
                result = clearCacheDirectory(args)
            }
            return result
        }

        @JvmStatic
        fun tag(): String {
            val entry = counterB + 49
            var current = entry % 128
            counterA = current
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val tag = TAG
            current += 29
            counterB = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return tag
        }

        @JvmStatic
        fun instanceOrNull(): SSMApp? {
            val entry = counterA + 109
            counterB = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            return instance
        }

        @JvmStatic
        fun callbackOf(app: SSMApp): CallbackService {
            val entry = counterA + 93
            val current = entry % 128
            counterB = current
            val callback = app.callback
            val exit = current + 15
            counterA = exit % 128
            return callback
        }

        fun current(): SSMApp {
            val app = instanceOrNull()
            if (app != null) {
                return app
            }
            throw UninitializedPropertyAccessException("")
        }

        private fun readService(args: Array<Any?>): Any? {
            val app = args[0] as SSMApp
            val entry = counterA + 47
            counterB = entry % 128
            val parity = entry % 2
            val service = app.aidlService
            if (parity == 0) {
                56 / 0
            }
            return service
        }

        private fun clearCacheDirectory(args: Array<Any?>): Any? {
            val context: Context = args[0] as SSMApp
            val entry = counterA + 119
            counterB = entry % 128
            val unit: Unit
            if (entry % 2 == 0) {
                val cacheDir: File = context.cacheDir
                CacheHelper.clear(cacheDir)
                unit = Unit
                75 / 0
            } else {
                val cacheDir: File = context.cacheDir
                CacheHelper.clear(cacheDir)
                unit = Unit
            }
            return unit
        }

        @JvmStatic
        fun setService(app: SSMApp, service: AidlService?) {
            val args = arrayOf<Any?>(app, service)
            val first = MessagingKt.asBinder()
            val second = MessagingKt.asBinder()
            val third = MessagingKt.asBinder()
            dispatch(-1656343934, 1656343936, MessagingKt.asBinder(), third, second, first, args)
        }

        @JvmStatic
        internal fun clearCache(app: SSMApp): Unit {
            val args = arrayOf<Any?>(app)
            val first = MessagingKt.asBinder()
            val second = MessagingKt.asBinder()
            val third = MessagingKt.asBinder()
            return dispatch(-1960641258, 1960641259, MessagingKt.asBinder(), third, second, first, args) as Unit
        }

        @JvmStatic
        internal fun initCipher() {
            charKey = 30751495
            cipherChars = charArrayOf()
            cipherKey = 5315476038848168681L
        }

        // Decodes a string from the cipher table into out[0].
        private fun decodeTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (true) {
                if (state.index >= length) {
                    val chars = CharArray(length)
                    state.index = 0
                    val entry = decodeCounterA + 111
                    decodeCounterB = entry % 128
                    while (true) {
                        if (state.index >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val step = decodeCounterA + 91
                        decodeCounterB = step % 128
                        if (step % 2 == 0) {
                            chars[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var advance = ReflectionCache.lookup(1756743286)
                                if (advance == null) {
                                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    advance = ReflectionCache.load(
                                        ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 62663).toChar(),
                                        TextUtils.getTrimmedLength("") + 10,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5, 1539183775, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (advance as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            14 / 0
                            continue
                        }
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance = ReflectionCache.lookup(1756743286)
                            if (advance == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                advance = ReflectionCache.load(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62662).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 10,
                                    View.getDefaultSize(0, 0) + 5, 1539183775, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    val entry = decodeCounterA + 53
                    decodeCounterB = entry % 128
                    if (entry % 2 == 0) {
                        val index = state.index
                        val cipherChar = cipherChars[offset - index]
                        val mixed: Long
                        try {
                            val args = arrayOf<Any?>(cipherChar.code)
                            var mix = ReflectionCache.lookup(1068011353)
                            if (mix == null) {
                                val mixKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                                val mixOffset = 4 - ImageFormat.getBitsPerPixel(0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                mix = ReflectionCache.load(
                                    mixKey, mixOffset,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                                    212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            mixed = (mix as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val position = index.toLong()
                        val tableKey = cipherKey
                        val decoded: Long
                        try {
                            val args = arrayOf<Any?>(mixed, position, tableKey, key.code)
                            var transform = ReflectionCache.lookup(-1811229657)
                            if (transform == null) {
                                transform = ReflectionCache.load(
                                    Color.alpha(0).toChar(), ImageFormat.getBitsPerPixel(0) + 533,
                                    5 - ExpandableListView.getPackedPositionType(0L), -1493104946, false, "",
                                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                )
                            }
                            decoded = (transform as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = decoded
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance = ReflectionCache.lookup(1756743286)
                            if (advance == null) {
                                advance = ReflectionCache.load(
                                    (KeyEvent.keyCodeFromString("") + 62663).toChar(),
                                    10 - View.MeasureSpec.getMode(0),
                                    ExpandableListView.getPackedPositionType(0L) + 5, 1539183775, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (advance as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val index = state.index
                    val cipherChar = cipherChars[offset + index]
                    val mixed: Long
                    try {
                        val args = arrayOf<Any?>(cipherChar.code)
                        var mix = ReflectionCache.lookup(1068011353)
                        if (mix == null) {
                            mix = ReflectionCache.load(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 6, 4 - TextUtils.indexOf("", '0', 0, 0),
                                212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        mixed = (mix as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val tableKey = cipherKey
                    val decoded: Long
                    try {
                        val args = arrayOf<Any?>(mixed, position, tableKey, key.code)
                        var transform = ReflectionCache.lookup(-1811229657)
                        if (transform == null) {
                            val uptime = SystemClock.uptimeMillis()
                            transform = ReflectionCache.load(
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 532,
                                4 - ImageFormat.getBitsPerPixel(0), -1493104946, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        decoded = (transform as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var advance = ReflectionCache.lookup(1756743286)
                        if (advance == null) {
                            val advanceKey = (62662 - android.os.Process.getGidForName("")).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            advance = ReflectionCache.load(
                                advanceKey,
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 9,
                                5 - TextUtils.getOffsetBefore("", 0), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Decodes the shifted characters into out[0], optionally rotating and reversing them.
        private fun decodeShifted(rotation: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 101
                decodeCounterA = step % 128
                state.current = source[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val shifted = result[index]
                val key = charKey
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(shifted.code, key)
                    var mapper = ReflectionCache.lookup(1004919567)
                    if (mapper == null) {
                        mapper = ReflectionCache.load(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            (ViewConfiguration.getTouchSlop() shr 8) + 5, 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mapped = (mapper as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.lookup(-890660369)
                    if (advance == null) {
                        val advanceKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val advanceOffset = 158 - View.resolveSize(0, 0)
                        val advanceLength = TextUtils.indexOf("", "", 0) + 5
                        val seed = (methodNameBytes[2] - 1).toByte()
                        val positionSeed = seed
                        advance = ReflectionCache.load(
                            advanceKey, advanceOffset, advanceLength, -102610170, false,
                            decodeMethodName(seed, positionSeed, positionSeed),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = decodeCounterA + 105
                decodeCounterB = exit % 128
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounterA + 15
                    decodeCounterB = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var advance = ReflectionCache.lookup(-890660369)
                        if (advance == null) {
                            val advanceKey = ExpandableListView.getPackedPositionType(0L).toChar()
                            val advanceOffset = -16777058 - Color.rgb(0, 0, 0)
                            val advanceLength = View.resolveSize(0, 0) + 5
                            val seed = (methodNameBytes[2] - 1).toByte()
                            val positionSeed = seed
                            advance = ReflectionCache.load(
                                advanceKey, advanceOffset, advanceLength, -102610170, false,
                                decodeMethodName(seed, positionSeed, positionSeed),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        private fun decodeMethodName(lengthSeed: Byte, positionSeed: Byte, valueSeed: Byte): String {
            val length = 1 - lengthSeed * 2
            var value = 99 - valueSeed * 3
            val table: ByteArray? = methodNameBytes
            var position = positionSeed * 3 + 4
            val result = ByteArray(length)
            var delta = 0
            var written = 0
            run {
                if (table == null) {
                    delta = length
                    written = 0
                } else {
                    written = 1
                    result[0] = value.toByte()
                    if (written == length) {
                        return@run
                    }
                    delta = table[position].toInt()
                }
                while (true) {
                    value += -delta
                    position++
                    result[written++] = value.toByte()
                    if (written == length) {
                        break
                    }
                    delta = table!![position].toInt()
                }
            }
            return java.lang.String(result, 0).toString()
        }

        private fun decodeFieldName(lengthSeed: Short, positionSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var value = 114 - valueSeed * 32
            var position = positionSeed * 3 + 4
            val shrink = lengthSeed * 24
            val table: ByteArray? = fieldNameBytes
            val result = ByteArray(28 - shrink)
            val last = 27 - shrink
            var index: Int
            if (table == null) {
                var nextPosition = position
                nextPosition++
                index = 0
                value = position + last
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table!![position]
                position++
                index = next
                value = delta + value
            }
        }
    }

    private class TenSecondCallback : CallbackService.Stub() {
        override fun onCallback() {
        }
    }

    private var aidlService: AidlService? = null

    @Inject
    @JvmField
    var networkCancellerManager: ListenerDispatcher? = null

    private lateinit var connection: ServiceConnection

    @Inject
    @JvmField
    var prefs: KeyValueStore? = null

    private val callback: CallbackService = TenSecondCallback()

    fun getPrefs(): KeyValueStore {
        val entry = counterB + 13
        var current = entry % 128
        counterA = current
        val prefs = this.prefs
        if (prefs != null) {
            current += 5
            counterB = current % 128
            return prefs
        }
        throw UninitializedPropertyAccessException("")
    }

    fun setPrefs(prefs: KeyValueStore) {
        val entry = counterB + 77
        counterA = entry % 128
        this.prefs = prefs
        val exit = counterA + 75
        counterB = exit % 128
        if (exit % 2 == 0) {
            49 / 0
        }
    }

    fun getNetworkCancellerManager(): ListenerDispatcher {
        val entry = counterB + 15
        var current = entry % 128
        counterA = current
        val networkCancellerManager = this.networkCancellerManager
        if (networkCancellerManager != null) {
            val check = current + 19
            counterB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            current += 23
            counterB = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return networkCancellerManager
        }
        throw UninitializedPropertyAccessException("")
    }

    fun setNetworkCancellerManager(networkCancellerManager: ListenerDispatcher) {
        val entry = counterA + 117
        counterB = entry % 128
        this.networkCancellerManager = networkCancellerManager
        val exit = counterA + 69
        counterB = exit % 128
    }

    override fun onLowMemory() {
        val entry = counterA + 121
        counterB = entry % 128
        if (entry % 2 != 0) {
            super.onLowMemory()
            try {
                Glide.get(this).clearMemory()
            } catch (e: Exception) {
                return
            }
            val exit = counterB + 83
            counterA = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        super.onLowMemory()
        try {
            Glide.get(this).clearMemory()
        } catch (e: Exception) {
            return
        }
        try {
            throw NullPointerException()
        } catch (e: Exception) {
        }
    }

    override fun onTrimMemory(level: Int) {
        val entry = counterA + 11
        counterB = entry % 128
        if (entry % 2 == 0) {
            super.onTrimMemory(level)
            Glide.get(this).trimMemory(level)
            65 / 0
        } else {
            super.onTrimMemory(level)
            Glide.get(this).trimMemory(level)
        }
    }

    override fun onCreate() {
        val entry = counterB + 49
        counterA = entry % 128
        val tagRotation = 1 - TextUtils.indexOf("", "", 0, 0)
        val tagOffset = Color.alpha(0) + 241
        val tagLength = 3 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val tagOut = arrayOfNulls<Any>(1)
        decodeShifted(tagRotation, tagOffset, true, tagLength, charArrayOf(), tagOut)
        val logTag = (tagOut[0] as String).intern()
        super.onCreate()
        // Compares the stack frames of a thread obtained by reflection against a list fetched by reflection
        // and records the result in reflected fields.
        val threadOwnerLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.fuel_price)
            .substring(0, 8).length + 8
        val threadOwnerKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36).toChar()
        val threadOwnerOffset = 30 - ExpandableListView.getPackedPositionGroup(0L)
        val threadOwnerOut = arrayOfNulls<Any>(1)
        decodeTable(threadOwnerLength, threadOwnerKey, threadOwnerOffset, threadOwnerOut)
        val threadOwner = Class.forName((threadOwnerOut[0] as String).intern())
        val threadGetterLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13
        val threadGetterKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.mtrl_picker_day_of_week_column_header).substring(0, 4).length + 28753).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val threadGetterOffset = 47 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val threadGetterOut = arrayOfNulls<Any>(1)
        decodeTable(threadGetterLength, threadGetterKey, threadGetterOffset, threadGetterOut)
        val thread = threadOwner.getMethod((threadGetterOut[0] as String).intern()).invoke(null) as Thread
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val traceOwnerLength = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 17
        val traceOwnerKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.inner_loc_AppInformation_19).substring(0, 1).codePointAt(0) - 91).toChar()
        val traceOwnerOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 6
        val traceOwnerOut = arrayOfNulls<Any>(1)
        decodeTable(traceOwnerLength, traceOwnerKey, traceOwnerOffset, traceOwnerOut)
        val traceOwner = Class.forName((traceOwnerOut[0] as String).intern())
        val traceGetterLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 23
        val traceGetterKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.chademo_ev_connector_type).substring(0, 6).codePointAt(1) + 54548).toChar()
        val traceGetterOffset = 59 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val traceGetterOut = arrayOfNulls<Any>(1)
        decodeTable(traceGetterLength, traceGetterKey, traceGetterOffset, traceGetterOut)
        @Suppress("UNCHECKED_CAST")
        val elements = traceOwner.getMethod((traceGetterOut[0] as String).intern())
            .invoke(thread) as Array<StackTraceElement>
        val knownNames: Array<*>
        try {
            var namesGetter = ReflectionCache.lookup(281578059)
            if (namesGetter == null) {
                val namesKey = (Color.red(0) + 16287).toChar()
                val namesOffset = MotionEvent.axisFromString("") + 204
                val namesLength = TextUtils.getCapsMode("", 0, 0) + 5
                val lengthSeed = (-fieldNameBytes[17]).toByte()
                val positionSeed = (lengthSeed - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(lengthSeed.toShort(), positionSeed.toShort(), positionSeed, nameOut)
                namesGetter = ReflectionCache.load(
                    namesKey, namesOffset, namesLength, 600004770, false, nameOut[0] as String, arrayOf<Class<*>>()
                )
            }
            knownNames = (namesGetter as Method).invoke(null) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val elementOwnerLength = Color.rgb(0, 0, 0) + 16777243
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val elementOwnerKey = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
        val elementOwnerOffset = 72 - (ViewConfiguration.getScrollBarSize() shr 8)
        val elementOwnerOut = arrayOfNulls<Any>(1)
        decodeTable(elementOwnerLength, elementOwnerKey, elementOwnerOffset, elementOwnerOut)
        val elementOwner = Class.forName((elementOwnerOut[0] as String).intern())
        val elementGetterRotation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 93
        val elementGetterOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 239
        val elementGetterLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.exo_item_list)
            .substring(0, 4).codePointAt(1) - 37
        val elementGetterOut = arrayOfNulls<Any>(1)
        decodeShifted(elementGetterRotation, elementGetterOffset, true, elementGetterLength, charArrayOf(), elementGetterOut)
        val method = elementOwner.getMethod((elementGetterOut[0] as String).intern())
        var flagField = ReflectionCache.lookup(1297801438)
        if (flagField == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val flagKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
            val flagTime = SystemClock.currentThreadTimeMillis()
            val flagOffset = (if (flagTime < -1L) -1 else if (flagTime == -1L) 0 else 1) + 93
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            val flagLength = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 5
            val seed = fieldNameBytes[17]
            val positionSeed = (-seed).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName((seed + 1).toByte().toShort(), positionSeed.toShort(), positionSeed, nameOut)
            flagField = ReflectionCache.load(flagKey, flagOffset, flagLength, 2119250487, false, nameOut[0] as String, null)
        }
        (flagField as Field).setInt(null, 0)
        var elementIndex = 0
        scan@ while (elementIndex < elements.size) {
            val step = counterB + 5
            counterA = step % 128
            val element = elements[elementIndex]
            var nameIndex = 0
            while (true) {
                if (nameIndex >= knownNames.size) {
                    elementIndex++
                    continue@scan
                }
                val check = counterB + 33
                counterA = check % 128
                if (knownNames[nameIndex]!!.equals(method.invoke(element) as String?)) {
                    var matchField = ReflectionCache.lookup(1297801438)
                    if (matchField == null) {
                        val matchKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val matchOffset = 94 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val matchLength = 4 - TextUtils.lastIndexOf("", '0', 0)
                        val seed = fieldNameBytes[17]
                        val positionSeed = (-seed).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName((seed + 1).toByte().toShort(), positionSeed.toShort(), positionSeed, nameOut)
                        matchField = ReflectionCache.load(
                            matchKey, matchOffset, matchLength, 2119250487, false, nameOut[0] as String, null
                        )
                    }
                    (matchField as Field).setInt(null, 1)
                    break
                }
                nameIndex++
            }
            break
        }
        val marker: Long = -1L
        var markerField = ReflectionCache.lookup(272309439)
        if (markerField == null) {
            val markerKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 16287).toChar()
            val markerOffset = 203 - View.MeasureSpec.getMode(0)
            val markerLength = Gravity.getAbsoluteGravity(0, 0) + 5
            val seed = fieldNameBytes[17]
            val positionSeed = (-seed).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName((seed + 1).toByte().toShort(), positionSeed.toShort(), positionSeed, nameOut)
            markerField = ReflectionCache.load(markerKey, markerOffset, markerLength, 590401110, false, nameOut[0] as String, null)
        }
        (markerField as Field).set(null, marker)
        val createdLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 23
        val createdKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        val createdOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.j1772_ev_connector_type)
            .substring(0, 5).length + 94
        val createdOut = arrayOfNulls<Any>(1)
        decodeTable(createdLength, createdKey, createdOffset, createdOut)
        CrashlyticsLogger.log(logTag, (createdOut[0] as String).intern())
        instance = this
        PreferencesInitializer()
        PreferencesInitializer.initialize(this)
        initDeviceTracking()
        initStartupTask()
        try {
            val expectedRotation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4).length + 13
            val expectedOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.original)
                .substring(0, 2).codePointAt(1) - 48125
            val expectedLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 12
            val expectedOut = arrayOfNulls<Any>(1)
            decodeShifted(expectedRotation, expectedOffset, true, expectedLength, charArrayOf(), expectedOut)
            val expected = (expectedOut[0] as String).intern()
            val lookupLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
            val lookupKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 30988).toChar()
            val lookupOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 94
            val dispatchArgs = arrayOfNulls<Any>(1)
            val lookupOut = arrayOfNulls<Any>(1)
            decodeTable(lookupLength, lookupKey, lookupOffset, lookupOut)
            dispatchArgs[0] = (lookupOut[0] as String).intern()
            val firstKey = `SomeZzimListActivity$i$3$2$3`.nextKey()
            val secondKey = `SomeZzimListActivity$i$3$2$3`.nextKey()
            if (expected == CommonUtils.dispatch(
                    dispatchArgs, 1392592686, `SomeZzimListActivity$i$3$2$3`.nextKey(),
                    `SomeZzimListActivity$i$3$2$3`.nextKey(), -1392592682, firstKey, secondKey
                ) as String?
            ) {
                AppRestarter.restartApp(this, InitAction(this))
                DeviceInfo3.setEnabled(false)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val serviceRotation = if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1
        val serviceOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length + 262
        val serviceLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8
        val serviceOut = arrayOfNulls<Any>(1)
        decodeShifted(serviceRotation, serviceOffset, true, serviceLength, charArrayOf(), serviceOut)
        val systemService = getSystemService((serviceOut[0] as String).intern())
        val memoryClass = (systemService as ActivityManager).memoryClass
        val memoryClassLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 28
        val memoryClassKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.exo_item_list)
            .substring(0, 4).length + 59351).toChar()
        val memoryClassOffset = TextUtils.lastIndexOf("", '0') + 129
        val memoryClassOut = arrayOfNulls<Any>(1)
        decodeTable(memoryClassLength, memoryClassKey, memoryClassOffset, memoryClassOut)
        val memoryClassPrefix = (memoryClassOut[0] as String).intern()
        CrashlyticsLogger.log(logTag, "$memoryClassPrefix$memoryClass")
        val maxMemory = Runtime.getRuntime().maxMemory()
        val maxMemoryRotation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 112
        val maxMemoryOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.original)
            .substring(0, 2).length + 18057
        val maxMemoryLength = 8 - KeyEvent.getDeadChar(0, 0)
        val maxMemoryOut = arrayOfNulls<Any>(1)
        decodeShifted(maxMemoryRotation, maxMemoryOffset, true, maxMemoryLength, charArrayOf(), maxMemoryOut)
        val maxMemoryPrefix = (maxMemoryOut[0] as String).intern()
        CrashlyticsLogger.log(logTag, "$maxMemoryPrefix$maxMemory")
        val totalMemory = Runtime.getRuntime().totalMemory()
        val totalMemoryLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 100
        val totalMemoryKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.original)
            .substring(0, 2).length - 2).toChar()
        val totalMemoryOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 100
        val totalMemoryOut = arrayOfNulls<Any>(1)
        decodeTable(totalMemoryLength, totalMemoryKey, totalMemoryOffset, totalMemoryOut)
        val totalMemoryPrefix = (totalMemoryOut[0] as String).intern()
        CrashlyticsLogger.log(logTag, "$totalMemoryPrefix$totalMemory")
        val density = Resources.getSystem().displayMetrics.density
        val densityLength = ExpandableListView.getPackedPositionType(0L) + 10
        val densityKey = TextUtils.getCapsMode("", 0, 0).toChar()
        val densityOffset = Gravity.getAbsoluteGravity(0, 0) + 144
        val densityOut = arrayOfNulls<Any>(1)
        decodeTable(densityLength, densityKey, densityOffset, densityOut)
        val densityPrefix = (densityOut[0] as String).intern()
        CrashlyticsLogger.log(logTag, "$densityPrefix$density")
        if (ValueRegistry.lowerBound > ValueRegistry.upperBound) {
            val lower = ValueRegistry.lowerBound
            ValueRegistry.lowerBound = ValueRegistry.upperBound
            ValueRegistry.upperBound = lower
        }
        val lowerBound = ValueRegistry.lowerBound
        val lowerLength = (KeyEvent.getMaxKeyCode() shr 16) + 8
        val lowerKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 44670).toChar()
        val lowerOffset = Color.alpha(0) + 154
        val lowerOut = arrayOfNulls<Any>(1)
        decodeTable(lowerLength, lowerKey, lowerOffset, lowerOut)
        val lowerPrefix = (lowerOut[0] as String).intern()
        CrashlyticsLogger.log(logTag, "$lowerPrefix$lowerBound")
        val upperBound = ValueRegistry.upperBound
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val upperRotation = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
        val upperOffset = TextUtils.indexOf("", "") + 237
        val upperLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.tesla_ev_connector_type)
            .substring(1, 5).codePointAt(1) - 106
        val upperOut = arrayOfNulls<Any>(1)
        decodeShifted(upperRotation, upperOffset, true, upperLength, charArrayOf(), upperOut)
        val upperPrefix = (upperOut[0] as String).intern()
        CrashlyticsLogger.log(logTag, "$upperPrefix$upperBound")
        bindAidlService()
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class
    )
    private fun initDeviceTracking() {
        val prefs = getPrefs()
        val keyRotation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length + 3
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 199
        val keyLength = android.os.Process.getGidForName("") + 19
        val keyOut = arrayOfNulls<Any>(1)
        decodeShifted(keyRotation, keyOffset, false, keyLength, charArrayOf(), keyOut)
        if (prefs.getBoolean((keyOut[0] as String).intern(), false)) {
            val step = counterA + 37
            counterB = step % 128
            val context: Context = this
            DeviceInfo3.updateId(CommonUtils.idFor(context))
            CrashlyticsLogger.setUserId(DeviceInfo3.currentId())
            val maxVolume = AudioTrack.getMaxVolume()
            val nameLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
            val nameKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.tesla_ev_connector_type)
                .substring(1, 5).length - 4).toChar()
            val nameOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 10
            val nameOut = arrayOfNulls<Any>(1)
            decodeTable(nameLength, nameKey, nameOffset, nameOut)
            val keyName = (nameOut[0] as String).intern()
            CrashlyticsLogger.setKey(keyName, DeviceInfo3.currentId())
            AnalyticsTracker.initialize(context)
        }
        val exit = counterB + 61
        counterA = exit % 128
    }

    private fun bindAidlService() {
        val app = this
        this.connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                CrashlyticsLogger.log(tag(), "onServiceConnected")
                val service: AidlService?
                if (binder == null) {
                    service = null
                } else {
                    val local: IInterface? = binder.queryLocalInterface("net.dravonix.ssmarket.MyAidl")
                    service = if (local != null && local is AidlService) local else AidlService.Stub.Proxy(binder)
                }
                val setArgs = arrayOf<Any?>(app, service)
                val first = MessagingKt.asBinder()
                val second = MessagingKt.asBinder()
                val third = MessagingKt.asBinder()
                dispatch(-1656343934, 1656343936, MessagingKt.asBinder(), third, second, first, setArgs)
                try {
                    val getArgs = arrayOf<Any?>(app)
                    val firstKey = MessagingKt.asBinder()
                    val secondKey = `SomeZzimListActivity$i$3$2$3`.nextKey()
                    val thirdKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(5) + 1600004762
                    val connected = dispatch(
                        -1382969111, 1382969111, `SomeZzimListActivity$i$3$2$3`.nextKey(), thirdKey, secondKey,
                        firstKey, getArgs
                    ) as AidlService?
                    connected?.registerCallback(callbackOf(app))
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                CrashlyticsLogger.log(tag(), "onServiceDisconnected")
                try {
                    val getArgs = arrayOf<Any?>(app)
                    val firstKey = MessagingKt.asBinder()
                    val secondKey = `SomeZzimListActivity$i$3$2$3`.nextKey()
                    val thirdKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(5) + 1600004762
                    val connected = dispatch(
                        -1382969111, 1382969111, `SomeZzimListActivity$i$3$2$3`.nextKey(), thirdKey, secondKey,
                        firstKey, getArgs
                    ) as AidlService?
                    connected?.unregisterCallback(callbackOf(app))
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
        val newIntent = Intent(current(), SsmJscService::class.java)
        val actionLength = 26 - Color.argb(0, 0, 0, 0)
        val actionKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.chademo_ev_connector_type)
            .substring(0, 6).codePointAt(4) + 39446).toChar()
        val actionOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4).length - 4
        val actionOut = arrayOfNulls<Any>(1)
        decodeTable(actionLength, actionKey, actionOffset, actionOut)
        newIntent.setAction((actionOut[0] as String).intern())
        applicationContext.bindService(
            newIntent,
            connection,
            BIND_AUTO_CREATE
        )
        val exit = counterB + 45
        counterA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun initStartupTask() {
        val entry = counterA + 13
        counterB = entry % 128
        val parity = entry % 2
        try {
            if (parity != 0) {
                AppContextInitializer.start(applicationContext)
            } else {
                AppContextInitializer.start(applicationContext)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val tagRotation = 1 - TextUtils.indexOf("", "", 0)
        val tagOffset = 241 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val tagLength = (android.os.Process.myPid() shr 22) + 3
        val tagOut = arrayOfNulls<Any>(1)
        decodeShifted(tagRotation, tagOffset, true, tagLength, charArrayOf(), tagOut)
        val logTag = (tagOut[0] as String).intern()
        val messageRotation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.tesla_ev_connector_type)
            .substring(1, 5).length + 3
        val messageOffset = 257 - TextUtils.indexOf("", "")
        val messageLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 29
        val messageOut = arrayOfNulls<Any>(1)
        decodeShifted(messageRotation, messageOffset, true, messageLength, charArrayOf(), messageOut)
        CrashlyticsLogger.log(logTag, (messageOut[0] as String).intern())
        val exit = counterB + 57
        counterA = exit % 128
        if (exit % 2 != 0) {
            34 / 0
        }
    }

    override fun onTerminate() {
        val entry = counterB + 93
        counterA = entry % 128
        val tagRotation = 1 - (android.os.Process.myTid() shr 22)
        val tagOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 205
        val tagLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 15
        val tagOut = arrayOfNulls<Any>(1)
        decodeShifted(tagRotation, tagOffset, true, tagLength, charArrayOf(), tagOut)
        val logTag = (tagOut[0] as String).intern()
        val messageRotation = TextUtils.indexOf("", '0', 0, 0) + 16
        val messageOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(R.string.inner_loc_AppInformation_19)
            .substring(0, 1).codePointAt(0) + 161
        val messageLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 18
        val messageOut = arrayOfNulls<Any>(1)
        decodeShifted(messageRotation, messageOffset, true, messageLength, charArrayOf(), messageOut)
        CrashlyticsLogger.log(logTag, (messageOut[0] as String).intern())
        super.onTerminate()
        val exit = counterA + 97
        counterB = exit % 128
        if (exit % 2 == 0) {
            49 / 0
        }
    }

    override fun cancelNetworkRequests() {
        val entry = counterA + 61
        counterB = entry % 128
        getNetworkCancellerManager().cancelAll()
        val exit = counterB + 63
        counterA = exit % 128
    }

    override fun refreshNetwork() {
        val entry = counterB + 3
        counterA = entry % 128
        val parity = entry % 2
        NetworkInterceptor.launchUnblock()
        if (parity != 0) {
            53 / 0
        }
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Compares the stack frames of a thread obtained by reflection against a list fetched by reflection
        // and records the result in reflected fields.
        val threadOwnerLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val threadOwnerKey = (-1 - MotionEvent.axisFromString("")).toChar()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val threadOwnerOffset = 31 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
        val threadOwnerOut = arrayOfNulls<Any>(1)
        decodeTable(threadOwnerLength, threadOwnerKey, threadOwnerOffset, threadOwnerOut)
        val threadOwner = Class.forName((threadOwnerOut[0] as String).intern())
        val threadGetterLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 13
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val threadGetterKey = (28758 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
        val threadGetterOffset = 46 - TextUtils.indexOf("", "")
        val threadGetterOut = arrayOfNulls<Any>(1)
        decodeTable(threadGetterLength, threadGetterKey, threadGetterOffset, threadGetterOut)
        val thread = threadOwner.getMethod((threadGetterOut[0] as String).intern()).invoke(null) as Thread
        val traceOwnerLength = View.getDefaultSize(0, 0) + 16
        val traceOwnerKey = View.getDefaultSize(0, 0).toChar()
        val traceOwnerOffset = 30 - (ViewConfiguration.getTapTimeout() shr 16)
        val traceOwnerOut = arrayOfNulls<Any>(1)
        decodeTable(traceOwnerLength, traceOwnerKey, traceOwnerOffset, traceOwnerOut)
        val traceOwner = Class.forName((traceOwnerOut[0] as String).intern())
        val traceGetterLength = ImageFormat.getBitsPerPixel(0) + 14
        val traceGetterKey = (Color.green(0) + 54620).toChar()
        val traceGetterOffset = TextUtils.indexOf("", "") + 59
        val traceGetterOut = arrayOfNulls<Any>(1)
        decodeTable(traceGetterLength, traceGetterKey, traceGetterOffset, traceGetterOut)
        @Suppress("UNCHECKED_CAST")
        val elements = traceOwner.getMethod((traceGetterOut[0] as String).intern())
            .invoke(thread) as Array<StackTraceElement>
        val knownNames: Array<*>
        try {
            var namesGetter = ReflectionCache.lookup(281578059)
            if (namesGetter == null) {
                val namesKey = (TextUtils.indexOf("", "", 0) + 16287).toChar()
                val namesOffset = 203 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val namesLength = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val lengthSeed = (-fieldNameBytes[17]).toByte()
                val positionSeed = (lengthSeed - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(lengthSeed.toShort(), positionSeed.toShort(), positionSeed, nameOut)
                namesGetter = ReflectionCache.load(
                    namesKey, namesOffset, namesLength, 600004770, false, nameOut[0] as String, arrayOf<Class<*>>()
                )
            }
            knownNames = (namesGetter as Method).invoke(null) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val elementOwnerLength = ExpandableListView.getPackedPositionType(0L) + 27
        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
        val elementOwnerKey = (1 - (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1)).toChar()
        val elementOwnerOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 72
        val elementOwnerOut = arrayOfNulls<Any>(1)
        decodeTable(elementOwnerLength, elementOwnerKey, elementOwnerOffset, elementOwnerOut)
        val elementOwner = Class.forName((elementOwnerOut[0] as String).intern())
        val elementGetterRotation = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8
        val elementGetterOffset = 257 - View.combineMeasuredStates(0, 0)
        val elementGetterLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val elementGetterOut = arrayOfNulls<Any>(1)
        decodeShifted(elementGetterRotation, elementGetterOffset, true, elementGetterLength, charArrayOf(), elementGetterOut)
        val method = elementOwner.getMethod((elementGetterOut[0] as String).intern())
        var flagField = ReflectionCache.lookup(1297801438)
        if (flagField == null) {
            val flagKey = TextUtils.getOffsetBefore("", 0).toChar()
            val uptime = SystemClock.uptimeMillis()
            val flagOffset = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 93
            val flagLength = 5 - View.resolveSizeAndState(0, 0, 0)
            val seed = fieldNameBytes[17]
            val positionSeed = (-seed).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName((seed + 1).toByte().toShort(), positionSeed.toShort(), positionSeed, nameOut)
            flagField = ReflectionCache.load(flagKey, flagOffset, flagLength, 2119250487, false, nameOut[0] as String, null)
        }
        (flagField as Field).setInt(null, 0)
        var elementIndex = 0
        scan@ while (elementIndex < elements.size) {
            val step = counterB + 65
            counterA = step % 128
            val element: StackTraceElement
            var nameIndex: Int
            if (step % 2 != 0) {
                element = elements[elementIndex]
                nameIndex = 1
            } else {
                element = elements[elementIndex]
                nameIndex = 0
            }
            while (true) {
                if (nameIndex >= knownNames.size) {
                    elementIndex++
                    continue@scan
                }
                val check = counterB + 31
                counterA = check % 128
                if (if (check % 2 != 0) knownNames[nameIndex]!!.equals(method.invoke(element) as String?)
                    else knownNames[nameIndex]!!.equals(method.invoke(element) as String?)
                ) {
                    var matchField = ReflectionCache.lookup(1297801438)
                    if (matchField == null) {
                        val matchKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val matchOffset = 94 - KeyEvent.normalizeMetaState(0)
                        val matchLength = Color.argb(0, 0, 0, 0) + 5
                        val seed = fieldNameBytes[17]
                        val positionSeed = (-seed).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName((seed + 1).toByte().toShort(), positionSeed.toShort(), positionSeed, nameOut)
                        matchField = ReflectionCache.load(
                            matchKey, matchOffset, matchLength, 2119250487, false, nameOut[0] as String, null
                        )
                    }
                    (matchField as Field).setInt(null, 1)
                    break
                }
                nameIndex++
            }
            break
        }
        val marker: Long = -1L
        var markerField = ReflectionCache.lookup(272309439)
        if (markerField == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val markerKey = (16288 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val markerOffset = Color.rgb(0, 0, 0) + 16777419
            val markerLength = ExpandableListView.getPackedPositionChild(0L) + 6
            val seed = fieldNameBytes[17]
            val positionSeed = (-seed).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName((seed + 1).toByte().toShort(), positionSeed.toShort(), positionSeed, nameOut)
            markerField = ReflectionCache.load(markerKey, markerOffset, markerLength, 590401110, false, nameOut[0] as String, null)
        }
        (markerField as Field).set(null, marker)
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getService(): AidlService? {
        val args = arrayOf<Any?>(this)
        val firstKey = MessagingKt.asBinder()
        val secondKey = `SomeZzimListActivity$i$3$2$3`.nextKey()
        val thirdKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(5) + 1600004762
        return dispatch(
            -1382969111, 1382969111, `SomeZzimListActivity$i$3$2$3`.nextKey(), thirdKey, secondKey, firstKey, args
        ) as AidlService?
    }
}
