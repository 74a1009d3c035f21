/*
 * A screen model for goods detail that stitches together the zzim, goods-detail, presenter and
 * lifecycle interfaces by Kotlin delegation and adds its own state holder of DetailState, a shared
 * event flow and saved-state reads. The instance getters read one field of the current
 * DetailState. The companion's static accessors let outside code read or write this class's
 * private flags and collaborators. Nearly every accessor first advances two counters kept in the
 * companion, modulo 128, and many then throw depending on the parity of the counter they read.
 * decodeString rebuilds a string from encodedChars through helper methods that are looked up by
 * reflection and cached.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.CartRepository3
import app.network.CommentInfoUiModel
import app.network.DescriptionData
import shared.DetailState
import app.network.FormattedReport
import app.network.GoodsActionPayload
import shared.GoodsDetailDelegate
import app.network.GoodsDetailPresenter
import app.network.GoodsSource
import shared.IndexHolder
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import shared.MutableStateHolder
import app.network.NameFetcher
import app.network.ProductWrapper
import app.network.ReflectionCache
import app.network.SavedStateProperty
import app.network.ServicesAvailabilityRepository
import shared.StateHolder
import app.network.TaskState
import app.network.ViewState

/**
 * The constructor parameters without val serve only as delegation targets, so calls to those
 * interfaces go straight to the injected objects. The private vals are read here and by the
 * companion's static accessors.
 */
class SChoiceGoodsDetailViewModel(
    goodsDetailDelegate: GoodsDetailDelegate,
    goodsDetailPresenter: GoodsDetailPresenter,
    lifecycleDelegate: LifecycleDelegate2,
    private val nameFetcher: NameFetcher,
    private val goodsSource: GoodsSource,
    private val cartRepository: CartRepository3,
    private val servicesRepository: ServicesAvailabilityRepository,
    zzimDelegate: ZzimManagerDelegate,
    private val savedStateValueProperty: SavedStateProperty,
    private val currentLinkProperty: SavedStateProperty,
) : BaseViewModel(),
    LifecycleCallbacks,
    ZzimManagerDelegate by zzimDelegate,
    GoodsDetailDelegate by goodsDetailDelegate,
    GoodsDetailPresenter by goodsDetailPresenter,
    LifecycleDelegate2 by lifecycleDelegate {

    /**
     * These flags are written only through the companion's writeRefreshing, writeLoading and
     * markInitialized, and isInitialized is read through readInitialized.
     */
    private var isRefreshing = false
    private var isInitialized = false
    private var isLoading = false
    private var isReported = false

    /**
     * Events are emitted on mutableFlow, and only its read-only view events leaves the class,
     * through eventFlow.
     */
    private val mutableFlow = MutableSharedFlow<UiEvent>()
    private val events: SharedFlow<UiEvent> = mutableFlow.asEventFlow()
    /**
     * mutableState is the single writable source of DetailState. The companion's
     * mutableStateHolderOf hands it to outside code, and the instance getters read its current()
     * value through the read-only state view.
     */
    private val mutableState = MutableStateHolder(DetailState())
    private val state: StateHolder<DetailState> = mutableState.asStateHolder()

    /**
     * The value is read by key from the saved-state handle. The !! makes a missing key throw, and
     * the Number cast accepts a stored Int or Long, so a stored 42 comes back as 42L. This getter
     * never throws because of the counters.
     */
    val savedStateValue: Long
        get() {
            val step = secondaryCounter + 91
            primaryCounter = step % 128
            val value = savedStateValueProperty.handle.get<Any>(savedStateValueProperty.key)!!
            val result = (value as Number).toLong()
            val next = primaryCounter + 17
            secondaryCounter = next % 128
            return result
        }

    /**
     * A stored non-String fails the cast. Tracing the counters, primaryCounter becomes
     * secondaryCounter + 11 and next adds 79, so this getter throws whenever secondaryCounter is
     * even. With secondaryCounter 1, primaryCounter becomes 12 and next is 91, which is odd, so
     * the link is returned.
     */
    val currentLink: String
        get() {
            val step = secondaryCounter + 11
            primaryCounter = step % 128
            val value = currentLinkProperty.handle.get<Any>(currentLinkProperty.key)!!
            val result = value as String
            val next = primaryCounter + 79
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * The first write to secondaryCounter is overwritten by the second. The getter throws when
     * primaryCounter is odd; with primaryCounter 0, next is 33 and events is returned.
     */
    fun eventFlow(): SharedFlow<UiEvent> {
        val base = primaryCounter
        secondaryCounter = (base + 3) % 128
        val value = events
        val next = base + 33
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Adding 99 and adding 71 to the same primaryCounter give values of equal parity. So the first
     * check throws whenever primaryCounter is odd, and the second check can then never throw.
     */
    fun taskState(): TaskState {
        val step = primaryCounter + 99
        secondaryCounter = step % 128
        val value = state.current().task
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = primaryCounter + 71
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * This accessor never throws. With primaryCounter 0, secondaryCounter becomes 11, then
     * primaryCounter becomes 94.
     */
    fun actionPayload(): GoodsActionPayload {
        val step = primaryCounter + 11
        secondaryCounter = step % 128
        val value = state.current().actionPayload
        val next = secondaryCounter + 83
        primaryCounter = next % 128
        return value
    }

    /**
     * The first check throws unless secondaryCounter is odd. When step is even, primaryCounter is
     * even and next is odd, so the second check never fires. With secondaryCounter 1, step is 22,
     * primaryCounter becomes 22 and next is 27, so the description is returned.
     */
    fun descriptionData(): DescriptionData {
        val step = secondaryCounter + 21
        primaryCounter = step % 128
        val value = state.current().description
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = primaryCounter + 5
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The accessor throws when primaryCounter is odd. With primaryCounter 0, step is 17 and
     * secondaryCounter ends at 39.
     */
    fun formattedReport(): FormattedReport {
        val step = primaryCounter + 17
        secondaryCounter = step % 128
        val value = state.current().report
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = primaryCounter + 39
        secondaryCounter = next % 128
        return value
    }

    /**
     * The state is read before the parity check, and the accessor throws when primaryCounter is
     * odd.
     */
    fun commentInfo(): CommentInfoUiModel {
        val step = primaryCounter + 5
        secondaryCounter = step % 128
        val current = state.current()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return current.comment
    }

    /**
     * These counters live in the companion, so every instance and every accessor shares them.
     * Whether one call returns or throws depends on all the calls made before it, in any instance.
     */
    companion object {
        private var decodeParity = 0
        private var decodeStep = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var decodeKey = 0L
        private lateinit var encodedChars: CharArray
        private lateinit var delegatedProperties: Array<KProperty<Any>>

        /**
         * The accessor throws when primaryCounter is odd, because 49 is odd.
         */
        @JvmStatic
        fun readInitialized(model: SChoiceGoodsDetailViewModel): Boolean {
            val base = primaryCounter
            secondaryCounter = (base + 121) % 128
            val value = model.isInitialized
            val next = base + 49
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        @JvmStatic
        fun nameFetcherOf(model: SChoiceGoodsDetailViewModel): NameFetcher {
            val base = primaryCounter
            secondaryCounter = (base + 5) % 128
            val value = model.nameFetcher
            val next = base + 87
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        @JvmStatic
        fun writeLoading(model: SChoiceGoodsDetailViewModel, value: Boolean) {
            val step = primaryCounter + 83
            var next = step % 128
            secondaryCounter = next
            model.isLoading = value
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 19
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun markInitialized(model: SChoiceGoodsDetailViewModel) {
            // The flag written below is always set to true; the parity of secondaryCounter + 57
            // only advances the shared counters.
            val step = secondaryCounter + 57
            // next + 31 is even exactly when secondaryCounter is even, so the call throws in that
            // case, after the flag is already stored. With secondaryCounter 1, step is 58 and next
            // is 89, so the call returns.
            var next = step % 128
            primaryCounter = next
            model.isInitialized = true
            next += 31
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun servicesRepositoryOf(model: SChoiceGoodsDetailViewModel): ServicesAvailabilityRepository {
            // The accessor throws when primaryCounter is odd, because 77 is odd.
            val base = primaryCounter
            secondaryCounter = (base + 41) % 128
            val value = model.servicesRepository
            val next = base + 77
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        fun handleProduct(model: SChoiceGoodsDetailViewModel, product: ProductWrapper) {
            // applyProduct runs before the check, so its effects remain even if the call throws.
            // secondaryCounter + 103 is odd when primaryCounter is odd. With primaryCounter 0,
            // secondaryCounter is 61, next is 164 and primaryCounter ends at 36.
            val step = primaryCounter + 61
            secondaryCounter = step % 128
            model.applyProduct(product)
            val next = secondaryCounter + 103
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun writeRefreshing(model: SChoiceGoodsDetailViewModel, value: Boolean) {
            // The flag is written first. The call throws when secondaryCounter is even; with
            // secondaryCounter 1, step is 44 and primaryCounter ends at 46.
            val base = secondaryCounter
            val step = base + 43
            primaryCounter = step % 128
            model.isRefreshing = value
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = base + 45
            primaryCounter = next % 128
        }

        @JvmStatic
        fun mutableStateHolderOf(model: SChoiceGoodsDetailViewModel): MutableStateHolder<DetailState> {
            // The write to primaryCounter from base + 117 is overwritten by base + 13. The call
            // throws when secondaryCounter is even.
            val base = secondaryCounter
            primaryCounter = (base + 117) % 128
            val value = model.mutableState
            val next = base + 13
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        @JvmStatic
        fun runInitCallback(model: SChoiceGoodsDetailViewModel) {
            // handleInitCallback runs before the parity check, which throws when primaryCounter is
            // odd.
            val step = primaryCounter + 17
            secondaryCounter = step % 128
            model.handleInitCallback()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Rebuilds a string from the encoded char table through helpers resolved by reflection;
        // the result is stored in out[0].
        @JvmStatic
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // cursor is passed by reference to the "H" helper. Neither loop increments
            // cursor.index itself, so both loops rely on that helper to advance it.
            val cursor = IndexHolder()
            val values = LongArray(length)
            cursor.index = 0
            // decodeParity + 107 picks the branch for each character, and both branches do the
            // same three things. The "A" helper turns the char code into a Long. The "C" helper
            // mixes that Long with the index, decodeKey and the key char. The "H" helper then
            // moves the cursor.
            while (cursor.index < length) {
                val step = decodeParity + 107
                decodeStep = step % 128
                if (step % 2 == 0) {
                    val index = cursor.index
                    val encoded = encodedChars[offset % index]
                    val decoded = try {
                        // ReflectionCache.find returns a cached Method for the id, or null. load
                        // runs only on a miss, so later iterations reuse the same Method.
                        var method = ReflectionCache.find(1068011353)
                        if (method == null) {
                            val seed = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.load(
                                seed,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5, 212032944, false, "A",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception, so the cause is rethrown
                        // to surface the original error.
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        var method = ReflectionCache.find(-1811229657)
                        if (method == null) {
                            val seed = KeyEvent.getDeadChar(0, 0).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.load(
                                seed,
                                currentThreadTimeMillis.compareTo(-1L) + 531,
                                View.combineMeasuredStates(0, 0) + 5, -1493104946, false, "C",
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, decoded, index.toLong(), decodeKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // index was captured before the "H" call moves the cursor, so each mixed value
                    // lands in its own slot.
                    values[index] = mixed
                    try {
                        var method = ReflectionCache.find(1756743286)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = ReflectionCache.load(
                                (62664 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                11 - elapsedCpuTime.compareTo(0L),
                                ImageFormat.getBitsPerPixel(0) + 6, 1539183775, false, "H",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.index
                    // offset selects where this string's run starts in encodedChars, and length
                    // sets how many chars it has.
                    val encoded = encodedChars[offset + index]
                    val decoded = try {
                        var method = ReflectionCache.find(1068011353)
                        if (method == null) {
                            val seed = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.load(
                                seed,
                                6 - zoomControlsTimeout.compareTo(0L),
                                KeyEvent.getDeadChar(0, 0) + 5, 212032944, false, "A",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        var method = ReflectionCache.find(-1811229657)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                532 - (android.os.Process.myTid() shr 22),
                                ExpandableListView.getPackedPositionGroup(0L) + 5, -1493104946, false, "C",
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, decoded, index.toLong(), decodeKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        var method = ReflectionCache.find(1756743286)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.load(
                                (elapsedRealtimeNanos.compareTo(0L) + 62662).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 10,
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16), 1539183775, false, "H",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass turns each mixed Long into a char by toInt then toChar, which keeps
            // the low 16 bits. For example, 0x10041 becomes 65601 and then 'A'.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 123
                decodeParity = step % 128
                if (step % 2 != 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.find(1756743286)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (62662 - TextUtils.lastIndexOf("", '0')).toChar(),
                                9 - TextUtils.lastIndexOf("", '0', 0, 0),
                                5 - ExpandableListView.getPackedPositionType(0L), 1539183775, false, "H",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.find(1756743286)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (Color.argb(0, 0, 0, 0) + 62663).toChar(),
                            10 - TextUtils.getTrimmedLength(""), TextUtils.getTrimmedLength("") + 5,
                            1539183775, false, "H", arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller supplies out with at least one slot and reads the decoded string from
            // out[0].
            out[0] = String(chars)
        }

        @JvmStatic
        private fun stateFlowOf(args: Array<Any?>): Any {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val step = primaryCounter + 41
            var next = step % 128
            secondaryCounter = next
            val value = model.state
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            next += 47
            primaryCounter = next % 128
            return value
        }

        @JvmStatic
        private fun viewStateOf(args: Array<Any?>): Any {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val step = primaryCounter + 15
            secondaryCounter = step % 128
            val current = model.state.current()
            val value: ViewState = current.viewState
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }
    }
}
