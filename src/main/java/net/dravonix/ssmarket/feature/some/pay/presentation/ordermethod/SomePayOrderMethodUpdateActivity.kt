/*
 * Edits or creates one pay/order method: the user picks one of three carrying options and one of
 * two payment options, may mark the method as default, and saves it through the view model's data
 * source. onCreate fills viewModel.payMethod from intent extras and sets mParamInit (an existing
 * method was passed in) and mRegularPayItem (the default flag is locked on). showToolBar then runs
 * initView, which wires the listeners, pre-fills the fields in edit mode and observes three result
 * LiveData. Every click updates payMethod and the selection state, and updateSubmitEnabled gates
 * the confirm button. Confirm runs isValidInput and then requestSave, which sends an update or a
 * register request; a successful result is returned with setResult and the screen finishes. All
 * extra keys and type codes are rebuilt at run time by the companion helpers shuffledString and
 * pairString.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ExpandableListView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharedFlow

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.common.getColor as color
import net.dravonix.ssmarket.core.utils.essential.common.getString as string
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.pay.databinding.ActivitySomePayOrderMethodUploadBinding

import app.network.ApiResponse
import x.CollectLambda as AwaitLambda
import app.network.SomePayOrderMethodUpdateBaseActivity
import x.CertDialog
import app.network.CoroutineLauncher
import app.network.DecodeState
import app.network.FlowOperators
import app.network.DispatchSeed as IdGenerator
import app.network.IndexHolder2
import app.network.Inject
import x.AppFlags
import x.MethodResolver
import app.network.PayMethodList
import app.network.PayMethodHolder
import app.network.SessionChecker
import x.ServerConfig

/**
 * Screen class that handles its own view clicks, the action bar's right-icon action and swipe
 * refresh, and inflates ActivitySomePayOrderMethodUploadBinding through the generic base activity.
 */
class SomePayOrderMethodUpdateActivity :
        SomePayOrderMethodUpdateBaseActivity<ActivitySomePayOrderMethodUploadBinding, BaseViewModel>(), View.OnClickListener, ActionbarCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The character tables and string helpers shared by all instances; the only state they keep is
     * these static tables, and each call decodes from scratch.
     */
    companion object {
        /**
         * Byte deltas that buildName adds one after another to a running byte value.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * Seed masked with 5 in decryptShuffled to get buildName arguments: 43 and 5 is 1, so the
         * arguments are 1, 0 and (0 - 1).toByte(), which is -1.
         */
        private const val nameSeed: Int = 43
        /**
         * Encoded source characters for shuffledString; decryptShuffled maps each one through a
         * resolved method before it cuts out a substring.
         */
        private val shuffledChars: CharArray? = charArrayOf()
        /**
         * Encoded character grid for pairString, read row-major with a row width derived from
         * pairTableWidth.
         */
        private val pairTable: CharArray? = charArrayOf()
        /**
         * Encoded grid width; decryptPairs passes it through the same per-character method as the
         * table to get the real width as an Int.
         */
        private const val pairTableWidth: Char = '\u986a'

        /**
         * Gets the Application through reflection on ActivityThread.currentApplication, so static
         * helpers and call sites can read resources and package info without an activity
         * reference; the cast fails if that call returns null.
         */
        private fun appContext(): Context =
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext

        /**
         * Key layout is [offset, length, shift, rotation]; the one-slot array carries the result
         * out of decryptShuffled, and intern() makes repeated decodes of the same text share one
         * String instance.
         */
        private fun shuffledString(key: IntArray, reverse: Boolean, mask: ByteArray?): String {
            val out = arrayOfNulls<Any>(1)
            decryptShuffled(key, reverse, mask, out)
            return (out[0] as String).intern()
        }

        /**
         * Same out-array pattern as shuffledString, with length, a per-character shift and the
         * encoded input characters as arguments.
         */
        private fun pairString(length: Int, shift: Byte, input: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decryptPairs(length, shift, input, out)
            return (out[0] as String).intern()
        }

        // 암호화된 문자열 복원 (치환 + 회전 + 반전 + 이동)
        private fun decryptShuffled(key: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // Loop counter object; in the mask loop below nothing in this method increments
            // holder.index, so the loop advances only through the method invoked at the end of
            // each pass, which receives holder.
            val holder = IndexHolder2()
            // Key slots: 0 is the start offset in the decoded source, 1 the output length, 2 the
            // amount subtracted from each character, 3 the rotation count.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            // Starts as the static table; when it is non-null, a decoded copy replaces it, and the
            // arraycopy below reads from that copy.
            var source: CharArray? = shuffledChars
            if (source != null) {
                val encoded: CharArray = source
                val decoded = CharArray(encoded.size)
                for (i in encoded.indices) {
                    decoded[i] = try {
                        // Resolved methods are cached by numeric id, so the reflective lookup runs
                        // only on the first miss. The platform calls in the arguments evaluate to
                        // fixed values here: Color.red(0) and View.getDefaultSize(0, 0) are both
                        // 0, and getFadingEdgeLength() shifted right by 16 is 0, so the arguments
                        // are 5, char 4582 and 188 on every run.
                        var method: Any? = MethodResolver.cached(525666198)
                        if (method == null) {
                            val first = (nameSeed and 5).toByte()
                            val second = (first - 1).toByte()
                            method = MethodResolver.resolve(
                                    5 - Color.red(0),
                                    (4582 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    188 - View.getDefaultSize(0, 0),
                                    880359862,
                                    false,
                                    buildName(first.toInt(), second, (second - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, encoded[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method in
                        // InvocationTargetException; rethrowing the cause lets the caller see the
                        // real exception.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes key[1] characters starting at key[0]; offset plus length must fit inside the
            // decoded source or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            // Without a mask the characters pass through this stage unchanged; with one, mask[i]
            // == 1 picks one two-argument transform and any other value picks the other.
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    if (mask[holder.index].toInt() == 1) {
                        masked[position] = try {
                            var method: Any? = MethodResolver.cached(1538916861)
                            if (method == null) {
                                // AudioTrack.getMinVolume() returns 0.0f, so the sign expression
                                // below yields 0 and the char argument becomes 56926.
                                val minVolume = AudioTrack.getMinVolume()
                                val zero: Byte = 0
                                method = MethodResolver.resolve(
                                        4 - MotionEvent.axisFromString(""),
                                        (56926 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                        133 - Gravity.getAbsoluteGravity(0, 0),
                                        1888894941,
                                        false,
                                        buildName(zero.toInt(), zero, (zero - 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method: Any? = MethodResolver.cached(-2065060259)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                        Color.alpha(0) + 5,
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                        (Process.myPid() shr 22) + 532,
                                        -1346006915,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = masked[holder.index]
                    try {
                        var method: Any? = MethodResolver.cached(2088590582)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodResolver.resolve(
                                    Process.getGidForName("") + 6,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 25,
                                    1464951510,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Left rotation by key[3]. For length 5 and rotation 2, split is 3: copy[0..1] moves
            // to chars[3..4] and copy[2..4] to chars[0..2], so "abcde" becomes "cdeab". Rotation
            // must not exceed length, because a negative split makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the whole buffer after rotation; the order matters, since rotating and then
            // reversing differs from reversing and then rotating.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts key[2] from every char code; this step runs last, after the mask, rotation
            // and reversal steps.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - key[2]).toChar()
                    holder.index++
                }
            }
            out[0] = String(chars)
        }

        // 암호화된 문자열 복원 (두 글자씩 표 치환 후 xor)
        private fun decryptPairs(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
            // Holds the pair index, the two current chars and their row and column positions; the
            // reflective helpers below read and write it because the same object is passed for
            // their Any parameters.
            val state = DecodeState()
            var table: CharArray? = pairTable
            if (table != null) {
                val encoded: CharArray = table
                val decoded = CharArray(encoded.size)
                for (i in encoded.indices) {
                    decoded[i] = try {
                        // Decodes the grid with the same per-character method that shuffledString
                        // uses for its source table, looked up under its own cache id.
                        var method: Any? = MethodResolver.cached(525159751)
                        if (method == null) {
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                    TextUtils.getCapsMode("", 0, 0) + 5,
                                    (4582 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    188 - (ViewConfiguration.getTapTimeout() shr 16),
                                    878801767,
                                    false,
                                    buildName(18, zero, (zero - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, encoded[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // Uses cache id 525159751, which the table loop above has already filled whenever
            // pairTable is non-null. Otherwise the resolve arguments match that loop:
            // getPackedPositionChild(0L) is -1, so the first argument is 5; getMaxVolume() is
            // 1.0f, so the char is 4582; elapsedRealtimeNanos is positive, so the third argument
            // is 188.
            val width: Int = try {
                var method: Any? = MethodResolver.cached(525159751)
                if (method == null) {
                    val packedChild = ExpandableListView.getPackedPositionChild(0L) + 6
                    val maxVolume = AudioTrack.getMaxVolume()
                    val keyChar = (4583 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val zero: Byte = 0
                    method = MethodResolver.resolve(
                            packedChild,
                            keyChar,
                            189 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            878801767,
                            false,
                            buildName(18, zero, (zero - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                ((method as Method).invoke(null, pairTableWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // With odd length the last char is outside any pair and only gets the shift: for
            // length 7, pairLength is 6 and result[6] is input[6] minus shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; both chars only have
                    // shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper gets state and the width and returns a column. row1, row2,
                        // col1 and col2 are read below without being assigned in this method, so
                        // they hold whatever this call leaves in state.
                        val column = try {
                            var method: Any? = MethodResolver.cached(1839242099)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                        5 - Gravity.getAbsoluteGravity(0, 0),
                                        (16697 - Color.blue(0)).toChar(),
                                        93 - AndroidCharacter.getMirror('0').code,
                                        1183622483,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java
                                        )
                                )
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state,
                                    width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: a second helper gives the first grid index, while the
                        // second index is computed directly in row-major form as row2 * width +
                        // col2.
                        if (column == state.col2) {
                            val firstIndex = try {
                                var method: Any? = MethodResolver.cached(-318000378)
                                if (method == null) {
                                    method = MethodResolver.resolve(
                                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                            KeyEvent.getDeadChar(0, 0).toChar(),
                                            KeyEvent.keyCodeFromString("") + 30,
                                            -970486490,
                                            false,
                                            "",
                                            arrayOf<Class<*>>(
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                    Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                            )
                                    )
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width,
                                        state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val firstIndex = state.row1 * width + state.col1
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.row1 * width + state.col2
                            val secondIndex = state.row2 * width + state.col1
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor runs over every position, including the odd trailing char and the equal-char
            // pairs, after the grid step is done.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a byte string of 1 - 2*half bytes that starts at 120 - seed and adds nameTable
         * deltas. half must be zero or negative: with half 0 the loop writes one byte and returns
         * before reading the table, and with half -2 it writes five bytes and reads four deltas.
         * Each byte is masked with 0xff, so it maps to a char in the range 0 to 255.
         */
        private fun buildName(seed: Int, half: Byte, start: Int): String {
            var index = start + 4
            val doubled = half * 2
            var current = 120 - seed
            val table = nameTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                // Reads of table begin at index start + 5, because index is incremented once
                // before the first delta is added.
                position++
                bytes[position] = current.toByte()
                index++
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current += table[index]
            }
        }
    }

    /**
     * Supplied by the injection framework; as a lateinit property it throws if it is read before
     * injection has run.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created on first access through ViewModelLazy using this activity's store, factory and
     * creation extras, so the same instance survives configuration changes while the activity
     * stays in the back stack.
     */
    val viewModel: SomePayOrderMethodUpdateViewModel by ViewModelLazy(
            SomePayOrderMethodUpdateViewModel::class,
            PayViewModelStoreProvider(this),
            PayDefaultFactoryProvider(this),
            PayCreationExtrasProvider(this)
    )

    override val screenCode: String? = null

    override val screenName: String = ""

    /**
     * Gives the base activity the same view model instance, typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * The base class calls this to inflate the layout and back its binding property.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySomePayOrderMethodUploadBinding
        get() = ActivitySomePayOrderMethodUploadBinding::inflate

    /**
     * True when an existing method arrived in the intent. It selects the edit title, the trash
     * icon, the pre-fill step and the update request instead of the register request.
     */
    private var mParamInit = false
    /**
     * When true, the default checkbox is shown selected and locked, save always sends isDefault =
     * true, and the trash action is refused in edit mode.
     */
    private var mRegularPayItem: Boolean = false

    /**
     * One watcher instance is added to both phone fields and removed from both in onDestroy.
     */
    private var mPhoneFormatWatcher: PhoneNumberFormattingTextWatcher? = null

    /**
     * Registered at construction time because the Activity Result API requires registration before
     * the activity reaches STARTED; the post-code page result comes back through onPostCodeResult.
     */
    private val postCodeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onPostCodeResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // check flow 데이터 추출
        if (intent.hasExtra(pairString(
                        appContext().resources.getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8)
                                .codePointAt(3) - 92,
                        (appContext().packageName.length + 34).toByte(),
                        charArrayOf())) &&
                intent.getParcelableExtra<Parcelable>(pairString(
                        TextUtils.indexOf("", '0', 0, 0) + 24,
                        (appContext().resources.getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8)
                                .length + 44).toByte(),
                        charArrayOf())) != null) {
            mParamInit = true
            // If the typed extra is null, onCreate returns here and showToolBar never runs.
            viewModel.payMethod =
                    intent.getParcelableExtra<PayMethodList.PayMethod>(pairString(
                            appContext().resources.getString(net.dravonix.ssmarket.R.string.exo_track_resolution)
                                    .substring(0, 4).codePointAt(3) - 77,
                            (52 - (Process.myPid() shr 22)).toByte(),
                            charArrayOf())) ?: return
            // An existing method that is already the default is treated as locked, so it cannot be
            // unset here.
            if (viewModel.payMethod.isDefault) {
                mRegularPayItem = true
            }
        } else {
            mParamInit = false
            // New method: starts from an empty PayMethod, which isValidInput rejects until a
            // carrying option is chosen.
            viewModel.payMethod = PayMethodList.PayMethod()
        }
        // A separate boolean extra can also lock the default flag, in either mode.
        if (intent.hasExtra(shuffledString(intArrayOf(), true, byteArrayOf())) &&
                intent.getBooleanExtra(shuffledString(intArrayOf(), true, byteArrayOf()), false)) {
            mRegularPayItem = true
        }
        showToolBar()
    }

    private fun showToolBar() {
        // action bar 초기화
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        // The title text depends only on mParamInit, so edit and create screens share this layout.
        val titleText: String = if (mParamInit) string(net.dravonix.ssmarket.R.string.loc_text_2593) else
            string(net.dravonix.ssmarket.R.string.loc_text_2595)
        // actionBarHelper is declared in the base class, so the casts below are needed to reach
        // the callback and right-icon setters of this helper type.
        actionBarHelper = ActionBarHelperRightTextAndIcon()
        actionBarHelper.create(
                this,
                supportActionBar,
                titleText,
                false
        )
        actionBarHelper.hideUnderLine()
        (actionBarHelper as ActionBarHelperRightTextAndIcon).actionbarCallback = this
        // The trash icon is shown only when there is an existing method to remove.
        if (mParamInit) {
            (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightIcon(net.dravonix.designsystem.R.drawable.ic_trash)
        }

        // 화면 swipe 갱신 layout 초기화
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            null
        )

        // swipe layout 사용안함
        binding.swipeRefreshLayout.isEnabled = false
        // The swipe layout stays disabled; its isRefreshing flag serves only as the in-flight
        // marker that onClick and onRefresh check before saving.
        binding.swipeRefreshLayout.isRefreshing = false
        // Confirm starts disabled; only updateSubmitEnabled turns it on once the selections are
        // valid.
        binding.flConfirm.isEnabled = false

        initView()
    }

    private fun initView() {

        // Every selectable option, including the confirm button, goes through onClick, which then
        // re-evaluates the confirm button.
        binding.ctvCarryingDirect.setOnClickListener(this)
        binding.ctvBuyingStaff.setOnClickListener(this)
        binding.llBuyingStaffPhone.setOnClickListener(this)
        binding.etBuyingStaffPhone.setOnClickListener(this)
        binding.ctvParcel.setOnClickListener(this)
        binding.llParcel.setOnClickListener(this)
        binding.etAddress.setOnClickListener(this)
        binding.flAddress.setOnClickListener(this)
        binding.etAddressDetail.setOnClickListener(this)
        binding.ctvPayDirect.setOnClickListener(this)
        binding.ctvAccountTransfer.setOnClickListener(this)
        binding.etDepositSenderName.setOnClickListener(this)
        binding.flCheckDefaultClickArea.setOnClickListener(this)
        binding.ctvCheckDefault.setOnClickListener(this)
        binding.flConfirm.setOnClickListener(this)

        // PhoneNumberFormattingTextWatcher inserts separators as the user types, using the country
        // code passed to its constructor.
        mPhoneFormatWatcher = PhoneNumberFormattingTextWatcher(pairString(
                appContext().packageName.length - 16,
                (appContext().applicationInfo.targetSdkVersion + 47).toByte(),
                charArrayOf('"', '\u0013')))
        // The address field has no clear button; its text comes from the post-code result in
        // onPostCodeResult.
        binding.etAddress.setClearButtonMode(SsmEditText.ClearButtonMode.NEVER)
        binding.etBuyingStaffPhone.addTextChangedListener(mPhoneFormatWatcher)
        binding.etParcelPhone.addTextChangedListener(mPhoneFormatWatcher)
        // Pre-fill runs before the default lock below, so a locked item ends up disabled and
        // selected whatever setInitData chose.
        if (mParamInit) {
            setInitData()
        }

        binding.etBuyingStaffPhone.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etDepositSenderName.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etAddressDetail.imeOptions = EditorInfo.IME_ACTION_DONE

        if (mRegularPayItem) {
            // Grey text, selected and disabled: the default option is shown as fixed on.
            binding.ctvCheckDefault.setTextColor(color(net.dravonix.ssmarket.R.color.color_light_gray_cccccc))
            binding.ctvCheckDefault.isSelected = true
            binding.ctvCheckDefault.isEnabled = false

            // 즉시 결제 버튼 비활성 처리
            binding.flCheckDefaultClickArea.isEnabled = false
        }

        // All three results go to the same handler, so create, update and the third request finish
        // the screen the same way; a value that is not an ApiResponse makes the cast throw.
        viewModel.let { model ->
            model.firstResult.observe(
                    this,
                    PayLiveDataObserverAdapter { result: Any? ->
                        onSaveResult(model, result as ApiResponse)
                    }
            )
            model.secondResult.observe(
                    this,
                    PayLiveDataObserverAdapter { result: Any? ->
                        onSaveResult(model, result as ApiResponse)
                    }
            )
            model.thirdResult.observe(
                    this,
                    PayLiveDataObserverAdapter { result: Any? ->
                        onSaveResult(model, result as ApiResponse)
                    }
            )
        }

    }

    private fun onSaveResult(model: SomePayOrderMethodUpdateViewModel, result: ApiResponse) {
        // Only a successful response returns data and closes the screen; any other result leaves
        // the screen open.
        if (result.meta.isSuccess()) {
            val data = Intent()
            // The caller receives the saved method and the lock flag under two separate extra
            // keys.
            data.putExtra(shuffledString(intArrayOf(), false, byteArrayOf()), model.payMethod as Parcelable)
            data.putExtra(shuffledString(intArrayOf(), true, byteArrayOf()), mRegularPayItem)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Maps the stored codes back onto the checked views with case-insensitive comparison, shows
     * the matching sub-form and fills its fields, then re-evaluates the confirm button.
     */
    private fun setInitData() {
        val receiveType = viewModel.payMethod.carryingMethod
        val entranceType = viewModel.payMethod.payMethod
        if (receiveType.equals(shuffledString(intArrayOf(), false, byteArrayOf()), true)) {
            onRegularCategoryStateChanged(binding.ctvCarryingDirect)
        } else if (receiveType.equals(shuffledString(intArrayOf(), false, byteArrayOf()), true)) {
            binding.llBuyingStaffPhone.visibility = View.VISIBLE
            // An empty stored phone is set as empty text, so formatPhoneNumber is only given
            // non-empty input.
            if (viewModel.payMethod.buyingStaffPhone.length == 0) {
                binding.etBuyingStaffPhone.setText("")
            } else {
                binding.etBuyingStaffPhone.setText(formatPhoneNumber(viewModel.payMethod.buyingStaffPhone))
            }
            onRegularCategoryStateChanged(binding.ctvBuyingStaff)
        } else if (receiveType.equals(pairString(
                        appContext().resources.getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected)
                                .substring(0, 4).codePointAt(2) - 30,
                        (appContext().applicationInfo.targetSdkVersion + 41).toByte(),
                        charArrayOf()), true)) {
            binding.llParcel.visibility = View.VISIBLE
            // Parcel fields come straight from the stored method; rZipCode is not shown but stays
            // in payMethod for the request.
            binding.etParcelName.setText(viewModel.payMethod.rName)
            binding.etAddress.setText(viewModel.payMethod.rAddr1)
            binding.etAddressDetail.setText(viewModel.payMethod.rAddr2)
            binding.etParcelPhone.setText(viewModel.payMethod.rPhone)
            onRegularCategoryStateChanged(binding.ctvParcel)
        }

        // The payment code picks one of the two payment views; the transfer code also reveals and
        // fills the sender-name field.
        if (entranceType.equals(shuffledString(intArrayOf(), false, byteArrayOf()), true)) {
            onCallOrDirectTypeChanged(binding.ctvPayDirect)
        } else if (entranceType.equals(pairString(
                        appContext().applicationInfo.targetSdkVersion - 21,
                        (91 - (Process.myPid() shr 22)).toByte(),
                        charArrayOf()), true)) {
            binding.llDepositSenderName.visibility = View.VISIBLE
            binding.etDepositSenderName.setText(viewModel.payMethod.depositSenderName)
            onCallOrDirectTypeChanged(binding.ctvAccountTransfer)
        }

        // A locked item keeps the state set in initView; otherwise the checkbox mirrors the stored
        // isDefault.
        if (!mRegularPayItem) {
            binding.ctvCheckDefault.isSelected = viewModel.payMethod.isDefault
        }
        updateSubmitEnabled()
    }

    /**
     * Radio-style choice between the two payment views: the chosen one is selected and drawn at
     * weight 700, the other at 400.
     */
    private fun onCallOrDirectTypeChanged(selectedView: CheckedTextView) {
        binding.ctvPayDirect.isSelected = selectedView == binding.ctvPayDirect
        binding.ctvAccountTransfer.isSelected = selectedView == binding.ctvAccountTransfer

        binding.ctvPayDirect.setWeight(if (selectedView == binding.ctvPayDirect) 700 else 400)
        binding.ctvAccountTransfer.setWeight(if (selectedView == binding.ctvAccountTransfer) 700 else 400)

        // Choosing direct payment disables and greys the parcel option;
        // onRegularCategoryStateChanged does the reverse, so parcel delivery and direct payment
        // cannot both be picked from the UI.
        binding.ctvParcel.isEnabled = selectedView != binding.ctvPayDirect

        val textColor = if (selectedView != binding.ctvPayDirect) color(net.dravonix.designsystem.R.color.g100) else
            color(net.dravonix.ssmarket.R.color.color_light_gray_cccccc)
        binding.ctvParcel.setTextColor(textColor)

    }

    override fun onClick(view: View) {
        // Every view except confirm changes state and then re-checks the confirm button; views
        // with no branch below, such as the text fields, only trigger that re-check.
        if (view !== binding.flConfirm) {
            when (view) {
                binding.ctvCarryingDirect -> {
                    binding.llBuyingStaffPhone.visibility = View.GONE
                    binding.llParcel.visibility = View.GONE
                    // Each carrying choice hides the other sub-forms, stores its code in payMethod
                    // and updates the selection styling.
                    viewModel.payMethod.carryingMethod = shuffledString(intArrayOf(), false, byteArrayOf())
                    onRegularCategoryStateChanged(binding.ctvCarryingDirect)
                }

                binding.ctvBuyingStaff -> {
                    binding.llBuyingStaffPhone.visibility = View.VISIBLE
                    binding.llParcel.visibility = View.GONE
                    viewModel.payMethod.carryingMethod = shuffledString(intArrayOf(), false, byteArrayOf())
                    // Focus moves to the phone field as soon as its section appears.
                    binding.etBuyingStaffPhone.requestFocus()
                    onRegularCategoryStateChanged(binding.ctvBuyingStaff)
                }

                binding.ctvParcel -> {
                    binding.llBuyingStaffPhone.visibility = View.GONE
                    binding.llParcel.visibility = View.VISIBLE
                    viewModel.payMethod.carryingMethod = pairString(
                            appContext().resources
                                    .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                                    .substring(0, 4).length + 2,
                            (appContext().resources.getString(net.dravonix.ssmarket.R.string.character_counter_pattern)
                                    .substring(2, 6).codePointAt(3) + 40).toByte(),
                            charArrayOf())
                    onRegularCategoryStateChanged(binding.ctvParcel)
                }

                // Opens the post-code web page in a dialog; the chosen address returns through
                // postCodeLauncher and onPostCodeResult.
                binding.flAddress -> {
                    val titleText: String = string(net.dravonix.ssmarket.R.string.loc_text_2653)
                    val url: String = "${ServerConfig.webBaseUrl()}/postCode"
                    CertDialog.open(requireActivity() as Activity, titleText, url, "", postCodeLauncher)
                }

                binding.ctvPayDirect -> {
                    binding.llDepositSenderName.visibility = View.GONE
                    viewModel.payMethod.payMethod = shuffledString(intArrayOf(), false, byteArrayOf())
                    onCallOrDirectTypeChanged(binding.ctvPayDirect)
                }

                binding.ctvAccountTransfer -> {
                    binding.llDepositSenderName.visibility = View.VISIBLE
                    viewModel.payMethod.payMethod = pairString(
                            14 - Process.getGidForName(""),
                            (appContext().resources.getString(net.dravonix.ssmarket.R.string.three_to_four)
                                    .substring(0, 3).codePointAt(1) + 33).toByte(),
                            charArrayOf())
                    onCallOrDirectTypeChanged(binding.ctvAccountTransfer)
                }

                // A locked default ignores taps and returns before updateSubmitEnabled; otherwise
                // the checkbox toggles and payMethod.isDefault follows it.
                binding.flCheckDefaultClickArea -> {
                    if (mRegularPayItem) {
                        return
                    } else {
                        binding.ctvCheckDefault.isSelected = !binding.ctvCheckDefault.isSelected
                        if (mRegularPayItem) {
                            viewModel.payMethod.isDefault = true
                        } else {
                            viewModel.payMethod.isDefault = binding.ctvCheckDefault.isSelected
                        }
                    }
                }

            }
            updateSubmitEnabled()
            return
        }
        // isRefreshing set to true before saving blocks repeat taps until it is cleared;
        // validation runs first, so an invalid form shows a toast and sends nothing.
        if (!binding.swipeRefreshLayout.isRefreshing && isValidInput()) {
            binding.swipeRefreshLayout.isRefreshing = true
            requestSave()
        }
    }

    /**
     * Radio-style choice among the three carrying views, with the same 700/400 weights as the
     * payment options.
     */
    private fun onRegularCategoryStateChanged(selectedView: CheckedTextView) {
        binding.ctvCarryingDirect.isSelected = selectedView == binding.ctvCarryingDirect
        binding.ctvBuyingStaff.isSelected = selectedView == binding.ctvBuyingStaff
        binding.ctvParcel.isSelected = selectedView == binding.ctvParcel

        binding.ctvCarryingDirect.setWeight(if (selectedView == binding.ctvCarryingDirect) 700 else 400)
        binding.ctvBuyingStaff.setWeight(if (selectedView == binding.ctvBuyingStaff) 700 else 400)
        binding.ctvParcel.setWeight(if (selectedView == binding.ctvParcel) 700 else 400)

        // Parcel delivery disables and greys direct payment, the counterpart of the rule in
        // onCallOrDirectTypeChanged.
        binding.ctvPayDirect.isEnabled = selectedView != binding.ctvParcel

        val textColor = if (selectedView != binding.ctvParcel) color(net.dravonix.designsystem.R.color.g100) else
            color(net.dravonix.ssmarket.R.color.color_light_gray_cccccc)

        binding.ctvPayDirect.setTextColor(textColor)

    }

    /**
     * Confirm needs one carrying option and one payment option, and not the pair parcel plus
     * direct payment. For example, parcel with account transfer enables it, while parcel with
     * direct payment keeps it off.
     */
    private fun updateSubmitEnabled() {
        if (!(binding.ctvCarryingDirect.isSelected || binding.ctvBuyingStaff.isSelected || binding.ctvParcel.isSelected)) {
            binding.flConfirm.isEnabled = false
        } else if (!(binding.ctvPayDirect.isSelected || binding.ctvAccountTransfer.isSelected)) {
            binding.flConfirm.isEnabled = false
        } else {
            binding.flConfirm.isEnabled = !(binding.ctvParcel.isSelected && binding.ctvPayDirect.isSelected)
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false, so the
     * user sees only one message at a time.
     */
    private fun isValidInput(): Boolean {
        // An empty carrying code means nothing was chosen; only a new method starts out this way.
        if (viewModel.payMethod.carryingMethod.length == 0) {
            Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_1613), false)
            return false
        }

        if (viewModel.payMethod.carryingMethod.equals(shuffledString(intArrayOf(), false, byteArrayOf()), true)) {
            if (!CommonUtil.validatePhone(binding.etBuyingStaffPhone.text.toString())) {
                Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_1312), false)
                return false
            }
        } else {

            if (viewModel.payMethod.carryingMethod.equals(pairString(
                            appContext().applicationInfo.targetSdkVersion - 30,
                            (appContext().applicationInfo.targetSdkVersion + 41).toByte(),
                            charArrayOf()), true)) {
                // Parcel delivery needs name, address, detail address and phone, each non-empty,
                // and then the phone must also pass the format check.
                if (binding.etParcelName.text!!.isEmpty()) {
                    Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_1000), false)
                    return false
                } else if (binding.etAddress.text!!.isEmpty()) {
                    Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_2915), false)
                    return false
                } else if (binding.etAddressDetail.text!!.isEmpty()) {
                    Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_2915), false)
                    return false
                } else if (binding.etParcelPhone.text!!.isEmpty()) {
                    Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_1003), true)
                    return false
                } else if (!CommonUtil.isValidPhoneNumber(binding.etParcelPhone.text.toString())) {
                    Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_1004), true)
                    return false
                }
            }
        }

        // Returns true unless the payment code is the transfer code and the sender name is empty;
        // text!! throws if the field's text is null.
        return if (!viewModel.payMethod.payMethod.equals(pairString(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                        (appContext().resources.getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8)
                                .codePointAt(3) - 24).toByte(),
                        charArrayOf()), true) || binding.etDepositSenderName.text!!.length != 0) true
        else {
            Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_2354), false)
            false
        }
    }

    /**
     * Normalizes payMethod for the chosen carrying option, clearing the fields that do not apply,
     * so the request carries only the relevant data.
     */
    private fun requestSave() {
        if (viewModel.payMethod.carryingMethod.equals(shuffledString(intArrayOf(), false, byteArrayOf()), true)) {
            viewModel.payMethod.buyingStaffPhone = ""
            viewModel.payMethod.rAddr1 = ""
            viewModel.payMethod.rZipCode = ""
            viewModel.payMethod.rAddr2 = ""
            viewModel.payMethod.rName = ""
            viewModel.payMethod.rPhone = ""
        } else if (viewModel.payMethod.carryingMethod.equals(shuffledString(intArrayOf(), false, byteArrayOf()), true)) {
            // Removes the dashes added by the formatting watcher, so "010-1234-5678" is stored as
            // "01012345678".
            viewModel.payMethod.buyingStaffPhone = Regex("-").replace(binding.etBuyingStaffPhone.text.toString(), "")
            viewModel.payMethod.rAddr1 = ""
            viewModel.payMethod.rZipCode = ""
            viewModel.payMethod.rAddr2 = ""
            viewModel.payMethod.rName = ""
            viewModel.payMethod.rPhone = ""
        } else if (viewModel.payMethod.carryingMethod.equals(pairString(
                        appContext().resources.getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type)
                                .substring(0, 4).length + 2,
                        (appContext().packageName.codePointAt(10) - 38).toByte(),
                        charArrayOf()), true)) {
            // rAddr1 and rZipCode are not read from the views here; they keep the values set by
            // onPostCodeResult or by pre-fill.
            viewModel.payMethod.buyingStaffPhone = ""
            viewModel.payMethod.rAddr2 = binding.etAddressDetail.text.toString().trim()
            viewModel.payMethod.rName = binding.etParcelName.text.toString().trim()
            viewModel.payMethod.rPhone = Regex("-").replace(binding.etParcelPhone.text.toString(), "")
        }

        if (viewModel.payMethod.payMethod.equals(pairString(
                        appContext().packageName.codePointAt(4) - 85,
                        (appContext().resources.getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8)
                                .codePointAt(7) - 24).toByte(),
                        charArrayOf()), true)) {
            // The sender name is kept only for the transfer code and cleared for the other payment
            // option.
            viewModel.payMethod.depositSenderName = binding.etDepositSenderName.text.toString().trim()
        } else {
            viewModel.payMethod.depositSenderName = ""
        }

        // A locked item is always saved as default, whatever the checkbox shows.
        if (mRegularPayItem) {
            viewModel.payMethod.isDefault = true
        } else {
            viewModel.payMethod.isDefault = binding.ctvCheckDefault.isSelected
        }

        val model = viewModel
        // Built only after the steps above, so the request reflects the normalized fields.
        val request = PayMethodHolder(
                PayMethodHolder.PayMethodDetails(
                        model.payMethod.buyingStaffPhone,
                        model.payMethod.carryingMethod,
                        model.payMethod.depositSenderName,
                        model.payMethod.isDefault,
                        model.payMethod.payMethod,
                        model.payMethod.rAddr1,
                        model.payMethod.rAddr2,
                        model.payMethod.rName,
                        model.payMethod.rPhone,
                        model.payMethod.rZipCode
                )
        )
        // Edit mode sends an update keyed by opmId with UpdateResultHandler. The arguments are
        // evaluated left to right, so dispatch gets the third IdGenerator draw as its second
        // argument, the first and second draws next, and the fourth draw last.
        if (mParamInit) {
            val saveFlow = model.dataSource.fetchPayMethod(AppFlags.duplicateCode(),
                    model.payMethod.opmId, request)
            val first = IdGenerator.next()
            val second = IdGenerator.next()
            val resultFlow = FlowOperators.dispatch(392584627, IdGenerator.next(),
                    arrayOf<Any?>(saveFlow, SomePayOrderMethodUpdateViewModel.UpdateResultHandler(model)),
                    first, second, -392584627, IdGenerator.next()) as SharedFlow<Any?>
            // Runs in viewModelScope, so the request continues across configuration changes and is
            // cancelled when the view model is cleared.
            CoroutineLauncher.launch(model.viewModelScope, null, null, AwaitLambda(resultFlow), 3)
            // Returns so that the register request below is not sent as well.
            return
        }
        // Create mode sends a register request with RegisterResultHandler, using the same dispatch
        // and launch pattern as the update.
        val saveFlow = model.dataSource.savePayMethod(AppFlags.duplicateCode(), request)
        val first = IdGenerator.next()
        val second = IdGenerator.next()
        val resultFlow = FlowOperators.dispatch(392584627, IdGenerator.next(),
                arrayOf<Any?>(saveFlow, SomePayOrderMethodUpdateViewModel.RegisterResultHandler(model)),
                first, second, -392584627, IdGenerator.next()) as SharedFlow<Any?>
        CoroutineLauncher.launch(model.viewModelScope, null, null, AwaitLambda(resultFlow), 3)
    }

    /**
     * Only RESULT_OK with data updates the address; a missing extra becomes "", and a cancelled
     * page leaves the fields unchanged.
     */
    private fun onPostCodeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                viewModel.payMethod.rZipCode =
                        data.getStringExtra(shuffledString(intArrayOf(), false, byteArrayOf(0, 0, 0, 1, 1, 1))) ?: ""
                // getMinVolume() is 0.0f, so the sign expression is 0 and the shift argument is
                // 46.
                val minVolume = AudioTrack.getMinVolume()
                viewModel.payMethod.rAddr1 = data.getStringExtra(pairString(
                        TextUtils.indexOf("", "", 0, 0) + 3,
                        (46 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
                        charArrayOf())) ?: ""
                // Only the main address line is shown; the detail line stays in its own field for
                // the user to fill in.
                binding.etAddress.setText(viewModel.payMethod.rAddr1)
            }
        }
    }

    /**
     * Saves without calling isValidInput; while the swipe layout stays disabled, a swipe gesture
     * does not start a refresh.
     */
    override fun onRefresh() {
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = true

            // 저장 요청
            requestSave()
        }
    }

    /**
     * Trash icon handler: a locked default in edit mode only shows a toast, otherwise a
     * confirmation dialog opens with UpdateConfirmListener bound to this activity.
     */
    override fun onCustomAction(actionId: Int) {
        if (mParamInit && mRegularPayItem) {
            Toast.customToastShow(string(net.dravonix.ssmarket.R.string.loc_text_626))
            return
        }
        CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                string(net.dravonix.ssmarket.R.string.loc_text_2592),
                string(net.dravonix.ssmarket.R.string.loc_text_2597),
                UpdateConfirmListener(this)
        )
    }

    override fun onDestroy() {
        // Detaches the shared watcher from both fields while the binding is still usable, before
        // the base class tears down.
        binding.etBuyingStaffPhone.removeTextChangedListener(mPhoneFormatWatcher)
        binding.etParcelPhone.removeTextChangedListener(mPhoneFormatWatcher)
        super.onDestroy()
    }

    /**
     * The lifecycle and attachBaseContext overrides here only call the base implementation.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Any touch while an EditText has focus hides the keyboard and clears that focus first; the
     * event then goes to takeDispatchTouchEvent instead of super.dispatchTouchEvent.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(this.currentFocus)
            currentFocus!!.clearFocus()
        }
        return takeDispatchTouchEvent(event)
    }
}
