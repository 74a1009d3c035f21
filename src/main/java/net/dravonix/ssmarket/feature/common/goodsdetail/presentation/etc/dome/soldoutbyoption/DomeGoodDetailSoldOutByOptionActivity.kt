/*
 * Opens a Compose screen for setting the sold-out state of each option of a goods item, and passes
 * every UI callback to a view model. The companion's start builds the launch Intent with the
 * option list and the wgIdx value, launches it through a result launcher the caller supplies, and
 * then plays an enter animation. The extra key for the option list is built at runtime by
 * decodeString, which finds helper methods through MethodResolver and reflection; decodeName
 * builds their names from nameBytes. Once created, the activity collects the view model's event
 * flow and draws SoldOutOptionScreen from its state flow.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.BaseComposeActivity
import app.network.DecodeState4
import app.network.Inject
import x.MethodResolver
import app.network.OptionItem
import app.network.SessionChecker
import app.network.OverlayFeature as SessionState
import x.SoldOutOptionScreen

/**
 * BaseComposeActivity calls ComposeContent and reads vm, screenCode and screenName; both screen
 * fields are null here.
 */
class DomeGoodDetailSoldOutByOptionActivity : BaseComposeActivity() {

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 135
        /**
         * decodeString and start write these counters with % 128, so once written they stay within
         * 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var startCounterA = 0
        private var startCounterB = 1
        private const val longKey = -1211846209454741412L
        private const val intKey = 185329756
        private const val charKey = '\u403e'
        private const val DECODE_MASK = -0x10d157b4f4f417a4L

        // 난독화된 문자열을 복원하여 out[0]에 저장
        private fun decodeString(
            table: CharArray,
            shift: Int,
            encoded: CharArray,
            seed: Char,
            salt: CharArray,
            out: Array<Any?>
        ) {
            // Salt and table are copied, so the caller's arrays are never changed even though the
            // loop writes into the copies at saltIndex.
            val decodeState = DecodeState4()
            val saltCopy = CharArray(salt.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(salt, 0, saltCopy, 0, salt.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Before the loop, seed changes only the first salt char and shift changes only the
            // third table char.
            saltCopy[0] = (saltCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val result = CharArray(encoded.size)
            decodeState.position = 0
            decodeCounterB = (decodeCounterA + 93) % 128
            // Each pass writes one output char at decodeState.position, so result ends up holding
            // exactly encoded.size chars.
            while (decodeState.position < encoded.size) {
                decodeCounterA = (decodeCounterB + 47) % 128
                var tableIndex = 0
                var saltIndex = 0
                try {
                    val indexArgs = arrayOf<Any?>(decodeState)
                    // A helper is first looked up by its id. If none is found,
                    // MethodResolver.resolve builds it with a name from decodeName and one Any
                    // parameter.
                    var indexMethod = MethodResolver.find(134380919)
                    if (indexMethod == null) {
                        val length = 4 - TextUtils.indexOf("", '0', 0)
                        val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val offset = 269 - Process.getGidForName("")
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        indexMethod = MethodResolver.resolve(
                            length, marker, offset, 590234455, false,
                            decodeName(low.toInt(), high.toInt(), high.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // Both indices come from reflected calls that take decodeState. They index
                    // tableCopy and saltCopy, so each must stay below the size of the array it
                    // indexes.
                    tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    val saltArgs = arrayOf<Any?>(decodeState)
                    var saltMethod = MethodResolver.find(-1060345673)
                    if (saltMethod == null) {
                        val length = 5 - View.resolveSizeAndState(0, 0, 0)
                        val marker = Drawable.resolveOpacity(0, 0).toChar()
                        val offset = 255 - (KeyEvent.getMaxKeyCode() shr 16)
                        val low: Byte = -1
                        val high = (low + 4).toByte()
                        saltMethod = MethodResolver.resolve(
                            length, marker, offset, -337619305, false,
                            decodeName(low.toInt(), high.toInt(), (high - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    saltIndex = (saltMethod as Method).invoke(null, *saltArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's failure in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; other errors are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                // The salt char at position % 4 is multiplied by 32718 and passed, with the
                // current table char, to the helper that also receives decodeState;
                // decodeState.value is read only after this call.
                val mixed = saltCopy[decodeState.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val mixArgs = arrayOf<Any?>(decodeState, mixed, tableChar.code)
                    var mixMethod = MethodResolver.find(-1427245536)
                    if (mixMethod == null) {
                        val length = 5 - View.combineMeasuredStates(0, 0)
                        val marker = (TextUtils.indexOf("", "", 0, 0) + 49042).toChar()
                        val offset = TextUtils.getOffsetAfter("", 0) + 153
                        val low: Byte = -1
                        val high = (-low).toByte()
                        mixMethod = MethodResolver.resolve(
                            length, marker, offset, -2118006784, false,
                            decodeName(low.toInt(), high.toInt(), (high - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (mixMethod as Method).invoke(null, *mixArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swap helper takes only two ints, the salt char at saltIndex multiplied by
                // 32718 and the table char, and returns the char written back into the table.
                val swapSeed = saltCopy[saltIndex].code * 32718
                val swapChar = tableCopy[tableIndex]
                var swapped = '\u0000'
                try {
                    val swapArgs = arrayOf<Any?>(swapSeed, swapChar.code)
                    var swapMethod = MethodResolver.find(1380191323)
                    if (swapMethod == null) {
                        swapMethod = MethodResolver.resolve(
                            5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 35, 2036871803, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    swapped = (swapMethod as Method).invoke(null, *swapArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swapped char replaces the table entry and decodeState.value replaces the
                // salt entry at saltIndex, so later positions read the updated arrays.
                tableCopy[saltIndex] = swapped
                saltCopy[saltIndex] = decodeState.value
                val position = decodeState.position
                val encodedChar = encoded[decodeState.position]
                // Each output char is the updated salt char XORed with the encoded char and three
                // constant terms, all worked in Long; only the low 16 bits are kept by the final
                // toChar.
                result[position] = (saltCopy[saltIndex].code.toLong()
                        xor encodedChar.code.toLong()
                        xor (longKey xor DECODE_MASK)
                        xor (intKey.toLong() xor DECODE_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                decodeState.position++
            }
            // The string is passed back through out[0] instead of as a return value.
            out[0] = String(result)
        }

        fun start(
            activity: Activity,
            wgIdx: Long,
            optionItem: List<OptionItem>,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            Intent(activity, DomeGoodDetailSoldOutByOptionActivity::class.java)
                .apply {
                    // tableShift depends on the process id shifted right by 22, so only its high
                    // bits count.
                    val tableShift = -1261767785 - (Process.myPid() shr 22)
                    val floatValue = TypedValue.complexToFloat(0)
                    // The sign of complexToFloat(0) is mapped to 1, 0 or -1. complexToFloat(0)
                    // gives 0.0f, so the seed is char 0.
                    val seed = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1).toChar()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), tableShift, charArrayOf(), seed, charArrayOf(), decoded)
                    // The decoded string is interned and used as the key for the options. The list
                    // is copied into an ArrayList because putParcelableArrayListExtra takes only
                    // that type.
                    putParcelableArrayListExtra((decoded[0] as String).intern(), ArrayList(optionItem))
                    putExtra("KEY_WG_IDX", wgIdx)
                }
                .also { resultLauncher.launch(it) }
            // 엑티비티용 애니메이션
            ActivityAnimation.activityAnimateEnter(activity)
            val parity = startCounterB + 123
            startCounterA = parity % 128
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
        }

        // 리플렉션 대상 메서드 이름 생성
        private fun decodeName(start: Int, base: Int, lengthSeed: Short): String {
            // The byte array has length 1 - 4 * lengthSeed. For example, lengthSeed -1 gives
            // scaledLength -4, a 5-byte array, and last = 4.
            var byteIndex = start + 4
            val scaledLength = lengthSeed * 4
            // The first byte is 100 - base. Each later byte adds the next nameBytes entry, read
            // from index start + 5 onward, because byteIndex is increased before it is read.
            var current = 100 - base
            val source = nameBytes
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var index = -1
            if (source == null) {
                current = last + current
            }
            while (true) {
                index++
                byteIndex++
                bytes[index] = current.toByte()
                // The loop stops right after it writes index last, so last + 1 bytes are filled
                // and decoded as ISO-8859-1, one char per byte.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += source[byteIndex]
            }
        }
    }

    /**
     * This is set by injection. It must be assigned before provideSessionChecker runs, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): SessionState = sessionChecker

    /**
     * viewModels scopes the view model to this activity, so it outlives configuration changes.
     */
    override val vm by viewModels<DomeGoodDetailSoldOutByOptionViewModel>()

    override val screenCode = null

    override val screenName = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            vm.eventFlow.collect { event ->
                // 처리해야할 이벤트가 추가되는경우 이곳에 구현
            }
        }
    }

    @Composable
    override fun ComposeContent() {  // BaseComposeActivity.ComposeContent 함수 override
        // collectAsState makes ComposeContent recompose whenever the view model's state changes.
        val state = vm.state.collectAsState().value

        // The callbacks are passed by position, so their order must match SoldOutOptionScreen's
        // parameter order.
        SoldOutOptionScreen(
            state,
            ::finish,
            vm::onClickComplete,
            vm::onClickRetry,
            { codeKey: Int ->
                val screenName = if (codeKey == 0) "" else "\ub3c4\ub9e4_\uc0c1\ud488\uc0c1\uc138_\uc635\uc158\ubcc4\uc785\uace0\uc124\uc815"
                sendScreenLog(screenName)
            },
            vm::onClickSelectAll,
            vm::onClickUnselectAll,
            vm::onClickOption,
            vm::onClickOptionDelete,
            vm::onChangeOptionSoldOut,
            vm::onChangeOptionQuantity,
            vm::onDismissDialog,
            vm::onTransact,
            vm::onChangeRestockDate,
            vm::onChangeRestockTime,
        )
    }

    /**
     * These lifecycle overrides only delegate to the base class.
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

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
