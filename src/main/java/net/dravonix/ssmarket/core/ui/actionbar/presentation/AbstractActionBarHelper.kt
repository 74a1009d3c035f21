/*
 * Mounts a view binding as the ActionBar's custom view and keeps the optional back, cart, cart
 * count, subtitle, underline, home and engineer-mode views it is handed. Subclasses implement
 * create and call init, which forwards to initInternal. Only after that are the lateinit context,
 * activity and actionBar set, so every other member depends on that order. Back and cart taps go
 * through the single onClick override, cart count changes are observed on the activity lifecycle,
 * and updateBadgeCount renders a count into a badge. goCart checks CartPolicy, compares the cart
 * URL with a string produced by decodeString, and then either shows a toast, launches login or
 * opens the cart container.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import dagger.hilt.android.EntryPointAccessors
import x.EngineerDialog
import app.network.AppUtils
import app.network.BadgeCounter
import app.network.CartContainerNavigator
import app.network.CartPolicy
import app.network.CounterProvider
import app.network.DecodeState
import app.network.DispatchToken
import app.network.LoginLauncher2
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionHolder
import app.network.StringCipher
import app.network.ToastUtil

/**
 * One instance serves one activity's action bar and is its own click listener for the back and
 * cart views.
 */
abstract class AbstractActionBarHelper : View.OnClickListener {
    /**
     * Holds the application context rather than the activity, and is assigned in initInternal.
     * Reading it earlier throws UninitializedPropertyAccessException, and so does reading
     * someBadgeDelegate.
     */
    protected lateinit var context: Context
    /**
     * Used for back dispatch, finish, the lifecycle scope of the cart observer, login launch and
     * cart navigation.
     */
    internal lateinit var activity: AppCompatActivity
    protected lateinit var actionBar: ActionBar

    /**
     * Each of these view references may be null when a layout lacks the view, so every use goes
     * through a safe call and a missing view makes the related method a no-op.
     */
    protected var tvEngineerMode: TextView? = null
    protected var tvSubTitle: TextView? = null
    protected var clCart: ConstraintLayout? = null
    internal var tvCartCount: TextView? = null
    protected var ivUnderLine: ImageView? = null
    protected var ivHome: ImageView? = null
    var ivBack: ImageView? = null
    /**
     * Obtained from a Hilt entry point as the last step of initInternal. showEngineerModeDialog
     * throws while it is still null.
     */
    private var engineerDialog: EngineerDialog? = null
    /**
     * Chooses what a back tap does: true routes it through the activity's OnBackPressedDispatcher,
     * false finishes the activity directly.
     */
    private var useBackPressAction = false
    var actionBarCallbacks: ActionbarCallback? = null
    /**
     * Three-state flag that goCart maps to 1, 0 or null before passing it to
     * CartContainerNavigator.open.
     */
    var openSSDCart: Boolean? = null

    /**
     * Resolves the Hilt entry point again on every read instead of caching the BadgeCounter.
     */
    internal val someBadgeDelegate: BadgeCounter
        get() = EntryPointAccessors.fromApplication(context, CounterProvider::class.java).badgeCounter

    /**
     * Subclass entry point that is expected to inflate its binding and hand the views to init.
     */
    abstract fun create(activity: AppCompatActivity, actionBar: ActionBar?, title: String?, showCart: Boolean)

    companion object {
        const val EVENT_CHAT_MENU_MORE = "EVENT_CHAT_MENU_MORE"
        // Key values shared by every instance, assigned once by initKeys when the companion is
        // initialised and read by decodeString.
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var decodeSeedA: Int = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private const val encodedTableSize = 200
        private val encodedTable: ByteArray? = byteArrayOf()
        // Each key and table entry is XORed with this Long and then truncated to Int, Byte or
        // Short before use, so only the low bits of the result matter.
        private const val MASK = -0x620400ef317cb515L

        // Parity counters updated throughout the class; the branches they guard are never taken
        private var guardCounterA: Int = 0
        private var guardCounterB: Int = 1
        private var guardCounterC: Int = 0
        private var guardCounterD: Int = 1
        private var guardCounterE: Int = 0
        private var guardCounterF: Int = 1

        // Runs before any companion function can be called, so decodeString always sees the keys
        // that initKeys assigns.
        init {
            initKeys()
            val i = guardCounterF + 47
            guardCounterE = i % 128
            val i2 = i % 2
        }

        private fun initKeys() {
            keyB = -506865645
            keyA = -830256504
            decodeSeedA = 776553538
            encodedBytes = byteArrayOf()
        }

        // Decodes an encoded string literal into output[0]
        private fun decodeString(
            keyByte: Byte,
            keyByteExtra: Int,
            keyIntB: Int,
            keyShort: Short,
            literalIndex: Int,
            output: Array<Any?>
        ) {
            // The state object carries the read index, the current and previous characters and the
            // character count, both into the reflective call and through the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyA
            // The length comes from a method resolved reflectively and cached under a numeric id.
            // On a cache miss the lookup arguments are built from platform calls, and the method
            // is then invoked statically with keyByteExtra and keyA.
            var length: Int = try {
                val method = ReflectionCache.getCachedMethod(-1118253316) ?: run {
                    val c = (Color.rgb(0, 0, 0) + 16815738).toChar()
                    val i4 = 197 - TextUtils.indexOf("", '0', 0)
                    val i5 = 5 - Color.blue(0)
                    val b2 = 0.toByte()
                    val b3 = (b2 + 1).toByte()
                    ReflectionCache.resolveMethod(
                        c,
                        i4,
                        i5,
                        -1907155947,
                        false,
                        decodeChars(b2.toShort(), b3.toInt(), (b3 - 1).toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, keyByteExtra, seed) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException thrown by Method.invoke, so callers
                // receive the underlying exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
            // A result of -1 means the length must be read from the tables below. i4 then becomes
            // 1 and is later added to the start index.
            val i4 = if (length == -1) 1 else 0
            if (i4 != 0) {
                val i5 = guardCounterA + 69
                var i6 = i5 % 128
                guardCounterB = i6
                if (i5 % 2 == 0) {
                    throw NullPointerException()
                }
                // Each element is passed through a second reflected method into a new array. The
                // encodedBytes field itself is left unchanged.
                var bytes = encodedBytes
                if (bytes != null) {
                    i6 += 119
                    guardCounterA = i6 % 128
                    i6 % 2
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i8 in 0 until size) {
                        val b2 = bytes[i8]
                        val byteValue = try {
                            val method = ReflectionCache.getCachedMethod(983226167) ?: run {
                                val c = Color.argb(0, 0, 0, 0).toChar()
                                val i9 = 559 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                ReflectionCache.resolveMethod(
                                    c,
                                    i9,
                                    zoomControlsTimeout.compareTo(0L) + 4,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, b2.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i8] = byteValue
                    }
                    val i8 = guardCounterB + 91
                    guardCounterA = i8 % 128
                    i8 % 2
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offset = keyB
                    val index = try {
                        val method = ReflectionCache.getCachedMethod(-1118253316) ?: run {
                            val c = (38522 - Color.alpha(0)).toChar()
                            val i7 = 198 - Color.alpha(0)
                            val i8 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                            val b2 = 0.toByte()
                            val b3 = (b2 + 1).toByte()
                            ReflectionCache.resolveMethod(
                                c,
                                i7,
                                i8,
                                -1907155947,
                                false,
                                decodeChars(b2.toShort(), b3.toInt(), (b3 - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, literalIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte at the reflected index plus the masked keyA,
                    // truncated to a byte. Its range is therefore -128..127, and a negative result
                    // skips decoding.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                            (keyA.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Uses the short table when no byte table is present. The index is
                    // literalIndex offset by the masked keyB, and the sum is truncated to a short.
                    length = ((encodedShorts!![literalIndex + (keyB.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (keyA.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // When the length is zero or negative nothing is appended, and output[0] receives the
            // builder's contents as they are.
            if (length > 0) {
                // Start position for the backward walk. Because the loop post-decrements
                // state.index, characters are read from high indices to low ones.
                state.index = literalIndex + length - 2 + (keyB.toLong() xor MASK).toInt() + i4
                val seedValue = decodeSeedA
                // The third reflected method receives the state, keyIntB, decodeSeedA and the
                // builder. It returns the builder, onto which the first character from
                // state.current is appended.
                val result = try {
                    val method = ReflectionCache.getCachedMethod(472781643) ?: run {
                        val c = (AndroidCharacter.getMirror('0').code + 48758).toChar()
                        val i6 = 240 - TextUtils.getOffsetBefore("", 0)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val i7 = 6 - elapsedCpuTime.compareTo(0L)
                        val b2 = 0.toByte()
                        val b3 = b2
                        ReflectionCache.resolveMethod(
                            c,
                            i6,
                            i7,
                            791003554,
                            false,
                            decodeChars(b2.toShort(), b3.toInt(), b3),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, keyIntB, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is the previous character's code plus a per-entry delta,
                // so one wrong entry shifts all the characters after it.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i6 in 0 until size) {
                        // Builds a masked copy only to test whether a byte table exists. The loop
                        // below still reads encodedBytes directly and masks each entry itself.
                        decoded[i6] = (bytes[i6].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val i7 = guardCounterA + 37
                    guardCounterB = i7 % 128
                    useBytes = if (i7 % 2 != 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // Starts at 1 because the first character is already appended. The loop adds
                // length - 1 more, for example 4 more when length is 5.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val i7 = guardCounterB + 39
                        guardCounterA = i7 % 128
                        i7 % 2
                        val b2 = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // The delta is (entry + keyShort) truncated to a byte, then XORed with
                        // keyByte and added to the previous character's code.
                        state.current = (state.previous.code + ((b2 + keyShort).toByte().toInt() xor keyByte.toInt())).toChar()
                    } else {
                        val s1 = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + keyShort).toShort().toInt() xor keyByte.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val decodedText = builder.toString()
            val i5 = guardCounterB + 93
            guardCounterA = i5 % 128
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
            // Writes the result through a one-slot array, which goCart reads back and casts to
            // String.
            output[0] = decodedText
        }

        // Builds the method name passed to ReflectionCache.resolveMethod
        private fun decodeChars(seedA: Short, seedB: Int, seedC: Byte): String {
            // Writes last + 1 bytes, where last is seedC * 2, and converts them with ISO_8859_1 so
            // each byte becomes exactly one char. The first byte is 109 - 5 * seedB, and each
            // later byte adds the next entry of encodedTable starting at index 4 - 3 * seedA.
            val table = encodedTable
            var tableIndex = 4 - seedA * 3
            var value = 109 - seedB * 5
            val last = seedC * 2
            val bytes = ByteArray(last + 1)
            var pos: Int
            // With a null table the first value is replaced by tableIndex + last. Any later
            // iteration would still dereference the table, so only last == 0 can return normally
            // on this path.
            if (table == null) {
                var next = tableIndex
                next++
                pos = 0
                value = tableIndex + last
                tableIndex = next
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                // The return check comes before the table read. When seedC is 0, as in every call
                // shown, one byte is written and the table is never indexed.
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                pos++
                val b = table!![tableIndex]
                tableIndex++
                value = b + value
            }
        }
    }

    override fun onClick(v: View) {
        var i = 2 % 2
        // Views are compared by equals, which for View is reference identity. The null view fields
        // can never match the non-null v.
        if (v == ivBack) {
            if (useBackPressAction) {
                var i2 = guardCounterC + 55
                guardCounterD = i2 % 128
                if (i2 % 2 == 0) {
                    activity.onBackPressedDispatcher.onBackPressed()
                    i2 = 9 / 0
                    return
                }
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }
            // When back-press handling is off, the activity is finished without consulting the
            // dispatcher or any registered OnBackPressedCallback.
            activity.finish()
            return
        }
        // A cart tap only reaches here while the cart view is enabled (see setCartEnable).
        if (v == clCart) {
            goCart()
        }
        i = guardCounterC + 93
        guardCounterD = i % 128
        i % 2
    }

    /**
     * Requires a non-null actionBar, because the !! throws NullPointerException before any state
     * is assigned. showCart is forwarded as isClosable and decides the cart's visibility.
     */
    protected fun init(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
        binding: ViewBinding,
        tvEngineerMode: TextView?,
        tvSubTitle: TextView?,
        ivBack: ImageView?,
        clCart: ConstraintLayout?,
        tvCartCount: TextView?,
        ivUnderLine: ImageView?,
        ivHome: ImageView? = null,
    ) {
        var i2 = guardCounterC + 71
        guardCounterD = i2 % 128
        if (i2 % 2 == 0) {
            initInternal(activity, actionBar!!, title, showCart, binding, tvEngineerMode, tvSubTitle, ivBack, clCart, tvCartCount, ivUnderLine, ivHome)
            i2 = 84 / 0
        } else {
            initInternal(activity, actionBar!!, title, showCart, binding, tvEngineerMode, tvSubTitle, ivBack, clCart, tvCartCount, ivUnderLine, ivHome)
        }
        i2 = guardCounterD + 25
        guardCounterC = i2 % 128
        i2 % 2
    }

    private fun initInternal(
        activity: AppCompatActivity,
        actionBar: ActionBar,
        title: String?,
        isClosable: Boolean,
        binding: ViewBinding,
        argTvEngineerMode: TextView?,
        argTvSubTitle: TextView?,
        argIvBack: ImageView?,
        argClCart: ConstraintLayout?,
        argTvCartCount: TextView?,
        argIvUnderLine: ImageView?,
        argIvHome: ImageView? = null,
    ) {
        var i = 2 % 2
        // Fields are assigned first because the later steps here, and every public method, read
        // them.
        this.context = activity.applicationContext
        this.activity = activity
        this.actionBar = actionBar

        actionBar.apply {
            // Hides the platform title and up arrow so that only the custom view shows, and
            // removes the bar's shadow.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowCustomEnabled(true)

            elevation = 0f

            // The binding root fills the action bar in both directions.
            setCustomView(binding.root, ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            (binding.root.parent as Toolbar).apply {
                setPadding(0, 0, 0, 0)
                setContentInsetsAbsolute(0, 0)
            }
        }

        // These references must be stored before the listener, title and visibility steps below,
        // which read the fields rather than the arguments.
        this.tvEngineerMode = argTvEngineerMode
        this.tvSubTitle = argTvSubTitle
        this.ivBack = argIvBack
        this.clCart = argClCart
        this.tvCartCount = argTvCartCount
        this.ivUnderLine = argIvUnderLine
        this.ivHome = argIvHome

        ivBack?.apply {
            i = guardCounterC + 41
            guardCounterD = i % 128
            if (i % 2 == 0) {
                setOnClickListener(this@AbstractActionBarHelper)
                throw NullPointerException()
            }
            setOnClickListener(this@AbstractActionBarHelper)
        }
        clCart?.apply {
            i = guardCounterD + 119
            guardCounterC = i % 128
            i % 2
            setOnClickListener(this@AbstractActionBarHelper)
        }

        // A null title leaves whatever text the layout already holds in tvSubTitle.
        title?.let {
            i = guardCounterD + 15
            guardCounterC = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            tvSubTitle?.text = it
        }

        // The cart count observer is started only when a count view was supplied. Calling init
        // twice would start a second observer.
        argTvCartCount?.run { initObserver() }

        // false hides the cart with GONE.
        setCartVisibility(isClosable)

        setEngineerModeView()

        engineerDialog = EntryPointAccessors.fromActivity(activity, SessionHolder::class.java).engineerDialog()
    }

    /**
     * repeatOnLifecycle starts the closure each time the activity reaches CREATED and cancels it
     * when the activity drops below CREATED, which is on destroy. It suspends the launched
     * coroutine until then.
     */
    private fun initObserver() {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                AbstractActionBarHelperInitObserverClosure1x1(this@AbstractActionBarHelper)
            )
        }
        val i = guardCounterC + 7
        guardCounterD = i % 128
        if (i % 2 == 0) throw NullPointerException()
    }

    private fun setCartVisibility(isClosable: Boolean) {
        var i = 2 % 2
        clCart?.let {
            var counter = guardCounterD
            i = counter + 89
            guardCounterC = i % 128
            i % 2
            val activeVisibility: Int
            if (isClosable) {
                counter += 25
                var next = counter % 128
                guardCounterC = next
                activeVisibility = if (counter % 2 != 0) 1 else 0
                next += 5
                guardCounterD = next % 128
                next % 2
            } else {
                activeVisibility = View.GONE
            }
            it.visibility = activeVisibility
            i = guardCounterC + 113
            guardCounterD = i % 128
            i % 2
        }
    }

    /**
     * Reads StringCipher.getCustomText on every call. Non-empty text shows the label, sets its
     * text and wires a tap to the dialog, while empty text only hides the label. It is public so
     * the dialog's callback can refresh the label.
     */
    fun setEngineerModeView() {
        var i = 2 % 2
        if (tvEngineerMode != null) {
            val next = StringCipher.getCustomText()
            tvEngineerMode?.run {
                i = guardCounterC + 109
                guardCounterD = i % 128
                i % 2
                val engineerVisibility: Int
                if (next.isNotEmpty()) {
                    val i4 = guardCounterD + 99
                    val i5 = i4 % 128
                    guardCounterC = i5
                    i4 % 2
                    val i7 = i5 + 51
                    guardCounterD = i7 % 128
                    i7 % 2
                    engineerVisibility = View.VISIBLE
                } else {
                    engineerVisibility = View.GONE
                }
                visibility = engineerVisibility
                i = guardCounterC + 25
                guardCounterD = i % 128
                i % 2
            }
            // The click listener is installed only for non-empty text. After a refresh that hides
            // the label, the earlier listener stays attached to it.
            if (next.isNotEmpty()) {
                tvEngineerMode?.let {
                    it.text = next
                    i = guardCounterD + 97
                    guardCounterC = i % 128
                    if (i % 2 != 0) {
                        i = 3 % 5
                    }
                }
                tvEngineerMode?.setOnClickListener {
                    var i3 = guardCounterC + 125
                    guardCounterD = i3 % 128
                    i3 % 2
                    showEngineerModeDialog()
                    i3 = guardCounterC + 41
                    guardCounterD = i3 % 128
                    i3 % 2
                }
            }
        }
    }

    /**
     * Requires initInternal to have run, otherwise this throws
     * UninitializedPropertyAccessException. The show callback re-runs setEngineerModeView so the
     * label reflects any change made in the dialog.
     */
    fun showEngineerModeDialog() {
        var i = 2 % 2
        (engineerDialog ?: run {
            i = guardCounterD + 47
            guardCounterC = i % 128
            i % 2
            throw UninitializedPropertyAccessException()
        }).show {
            var i2 = guardCounterD + 123
            guardCounterC = i2 % 128
            i2 % 2
            setEngineerModeView()
            i2 = guardCounterD + 105
            guardCounterC = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }
        i = guardCounterD + 47
        guardCounterC = i % 128
        i % 2
    }

    /**
     * Open so subclasses can redirect the title. It does nothing when no subtitle view was
     * supplied.
     */
    open fun changeTitle(title: String) {
        var i = guardCounterD + 71
        guardCounterC = i % 128
        i % 2
        tvSubTitle?.run {
            i = guardCounterC + 119
            guardCounterD = i % 128
            i % 2
            text = title
            i = guardCounterD + 97
            guardCounterC = i % 128
            i % 2
        }
    }

    /**
     * Renders a count into the given badge. 1..9 shows the number at 10sp with a 22dp start
     * margin, 10..99 the same with 4dp side padding, above 99 "99+" at 9sp with a 16dp margin, and
     * zero or below hides the badge. For example, 7 shows "7", 42 shows "42" and 150 shows "99+".
     * The badge's layoutParams must be MarginLayoutParams, otherwise the cast throws.
     */
    fun updateBadgeCount(count: Int, textView: TextView?) {
        var i = 2 % 2
        textView?.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            if (count > 0) {
                i = guardCounterC + 103
                guardCounterD = i % 128
                i % 2
                if (count < 10) {
                    visibility = View.VISIBLE
                    text = count.toString()
                    textSize = 10f
                    // The margins are changed on the existing params object in place. The
                    // setPadding call that follows requests the new layout.
                    params.setMargins(AppUtils.dpToPx(22), 0, 0, AppUtils.dpToPx(1))
                    val token = DispatchToken.next()
                    val token1 = DispatchToken.next()
                    val token2 = DispatchToken.next()
                    // The horizontal padding for single digits comes from AppUtils.dispatch with
                    // 4.5f, and the Float result is truncated toward zero by toInt.
                    val paddingStart = (AppUtils.dispatch(token1, 55652359, -55652351, arrayOf<Any?>(4.5f), DispatchToken.next(), token2, token) as Float).toInt()
                    val token3 = DispatchToken.next()
                    val token4 = DispatchToken.next()
                    val token5 = DispatchToken.next()
                    setPadding(
                        paddingStart,
                        0,
                        (AppUtils.dispatch(token4, 55652359, -55652351, arrayOf<Any?>(4.5f), DispatchToken.next(), token5, token3) as Float).toInt(),
                        0
                    )
                    i = guardCounterC + 99
                    guardCounterD = i % 128
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
            }
            // Counts 1..9 have already returned above, so only two-digit counts reach this branch.
            if (count in 10..99) {
                i = guardCounterD + 17
                guardCounterC = i % 128
                i % 2
                visibility = View.VISIBLE
                text = count.toString()
                textSize = 10f
                params.setMargins(AppUtils.dpToPx(22), 0, 0, AppUtils.dpToPx(1))
                setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0)
                return
            }
            if (count > 99) {
                i = guardCounterC + 21
                guardCounterD = i % 128
                i % 2
                visibility = View.VISIBLE
                text = "99+"
                textSize = 9f
                params.setMargins(AppUtils.dpToPx(16), 0, 0, AppUtils.dpToPx(1))
                setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0)
                i = guardCounterC + 89
                guardCounterD = i % 128
                i % 2
                return
            }
            // Reached only for count <= 0, so the badge takes up no space.
            visibility = View.GONE
        }
    }

    fun setCartEnable(enable: Boolean) {
        var i = 2 % 2
        i = guardCounterD + 101
        guardCounterC = i % 128
        i % 2
        // A disabled view does not report touch clicks, so while disabled the cart never reaches
        // goCart through onClick.
        clCart?.isEnabled = enable
        i = guardCounterC + 101
        guardCounterD = i % 128
        i % 2
    }

    fun setBackEnable(enable: Boolean) {
        var i = 2 % 2
        ivBack?.apply {
            // Disabling the back view likewise stops onClick from handling back taps.
            isEnabled = enable
            i = guardCounterD + 109
            guardCounterC = i % 128
            i % 2
        }
        i = guardCounterD + 3
        guardCounterC = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Gatekeeper for opening the cart. If the cart is disabled, or the URL matches the decoded
     * string, it shows a toast and stops. If login is needed it launches login, and otherwise it
     * navigates to the cart container.
     */
    fun goCart() {
        var i = 2 % 2
        if (!CartPolicy.isCartEnabled()) {
            ToastUtil.showToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_1256), false)
            return
        }
        val cartUrl = CartPolicy.getCartUrl()
        val length = PointF.length(0.0f, 0.0f)
        // The length of the zero vector is 0.0f, so b1 is 0 here. The other arguments are derived
        // from platform values in the same way before decodeString runs.
        val b1 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte()
        val i1 = (Process.myPid() shr 22) - 100
        val i2 = 523628955 + (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val s1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 73).toShort()
        val i3 = -793416440 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(b1, i1, i2, s1, i3, decoded)
        // Kotlin == on strings compares content, so the intern call does not change the outcome,
        // and a null cartUrl never matches.
        if (cartUrl == (decoded[0] as String).intern()) {
            i = guardCounterD + 61
            guardCounterC = i % 128
            i % 2
            ToastUtil.showToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_2583), false)
            return
        }
        // Login is checked only after both early toasts, so a user who is not logged in still gets
        // the disabled-cart message first.
        if (CartPolicy.shouldLaunchLogin()) {
            LoginLauncher2.launch(activity)
            return
        }
        // Maps the flag to the Int? form that open takes, keeping null distinct from false.
        val ssdCartFlag: Int? = when (openSSDCart) {
            true -> 1
            false -> 0
            null -> null
        }
        CartContainerNavigator.open(activity, ssdCartFlag, true)
        i = guardCounterC + 11
        guardCounterD = i % 128
        if (i % 2 == 0) {
            i = 35 / 0
        }
    }

    /**
     * Each call replaces the previous click listener, so only the most recent onClick runs.
     */
    fun showHomeButton(onClick: () -> Unit) {
        var i = 2 % 2
        i = guardCounterC + 13
        guardCounterD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        ivHome?.apply {
            i = guardCounterD + 121
            guardCounterC = i % 128
            i % 2
            visibility = View.VISIBLE
        }

        ivHome?.setOnClickListener {
            val i2 = guardCounterD + 61
            guardCounterC = i2 % 128
            val i3 = i2 % 2
            onClick()
            if (i3 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Clearing the listener drops the reference to the lambda from showHomeButton as well as
     * hiding the view.
     */
    fun hideHomeButton() {
        var i: Int = 2 % 2
        i = guardCounterD + 5
        guardCounterC = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        ivHome?.visibility = View.GONE
        ivHome?.apply {
            i = guardCounterC + 69
            guardCounterD = i % 128
            if (i % 2 == 0) {
                setOnClickListener(null)
                throw NullPointerException()
            } else {
                setOnClickListener(null)
            }
        }
        i = guardCounterC + 27
        guardCounterD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun hideUnderLine() {
        var i = 2 % 2
        i = guardCounterC + 59
        guardCounterD = i % 128
        if (i % 2 == 0) throw NullPointerException()
        ivUnderLine?.apply {
            i = guardCounterD + 109
            guardCounterC = i % 128
            val visibility: Int = if (i % 2 != 0) 40 else View.GONE
            setVisibility(visibility)
        }
    }

    fun showUnderLine() {
        val i = 2 % 2
        ivUnderLine?.apply {
            var i1 = guardCounterD + 61
            guardCounterC = i1 % 128
            i1 % 2
            // Only changes visibility, so a layout without the underline makes this a no-op.
            visibility = View.VISIBLE
            i1 = guardCounterC + 35
            guardCounterD = i1 % 128
            i1 % 2
        }
    }

    /**
     * Affects only back taps that come after the call; onClick reads the flag at tap time.
     */
    fun setUseBackPressAction(enable: Boolean) {
        var i = 2 % 2
        i = guardCounterC + 3
        var counter = i % 128
        guardCounterD = counter
        if (i % 2 != 0) {
            useBackPressAction = enable
        } else {
            useBackPressAction = enable
            throw NullPointerException()
        }
        counter += 5
        guardCounterC = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }
}
