/*
 * Shows a Compose list of settlement counter items, backed by a fragment-scoped
 * DomeCounterViewModel and an activity-scoped DomeSettlementViewModel. When the view is created it
 * collects the settlement's first-tab month flow and the counter's event flow, then subscribes to
 * LifecycleEventBus under a key string that the companion's decrypt builds at runtime from its
 * tables and from reflectively resolved helper methods. onResume logs the screen and loads data
 * only when the list is empty. The Compose callbacks send month changes to the settlement view
 * model and paging, clicks and reloads to the counter view model.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementViewModel
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.SettlementSelectMonthCoroutine
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel

class DomeCounterFragment : HiltBaseFragment7<BaseViewModel>() {

    companion object {
        fun newInstance() = DomeCounterFragment()

        /**
         * unpackName reads this array as a running sequence of byte deltas, starting at index 4
         * plus three times its start argument.
         */
        private val packedNameBytes: ByteArray? = byteArrayOf()
        /**
         * decrypt first maps each entry through a resolved method, then indexes the mapped copy
         * with key values.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * This is not used directly: decrypt passes it through a resolved method, and the result
         * is subtracted from every output char.
         */
        private val keySeed: Int = 1991763520
        private val useCharKeys: Boolean = true
        /**
         * decrypt checks this flag first, so while it is true the byte-key branch runs and
         * useCharKeys is never consulted.
         */
        private val useByteKeys: Boolean = true

        /** 인코딩된 문자열을 복원해 result[0]에 넣는다 */
        private fun decrypt(byteKeys: ByteArray?, intKeys: IntArray?, charKeys: CharArray?, offset: Int, result: Array<Any?>) {
            // The cursor holds index and length. The byte and char branches hand it to a resolved
            // method to advance it, because those loops have no increment of their own.
            val cursor = DecodeState()
            var table = charTable
            // Only a local copy is replaced. The companion field keeps its contents, so every call
            // maps the table again.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val charValue: Char
                    try {
                        // A method cached under the id is used first. Only on a miss is one
                        // resolved from values computed from platform queries.
                        var method = MethodResolver.cached(382460861)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val c = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21693).toChar()
                            val nameOffset = MotionEvent.axisFromString("") + 179
                            val nameLength = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                            val zero: Byte = 0
                            method = MethodResolver.resolve(c, nameOffset, nameLength, 633352532, false,
                                unpackName(zero.toShort(), zero, zero.toShort()), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        charValue = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper so that callers see the underlying
                        // exception instead.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    i++
                }
                table = decoded
            }
            val key: Int = try {
                val method = MethodResolver.cached(1069620067)
                    ?: MethodResolver.resolve((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 5, 5 - (ViewConfiguration.getEdgeSlop() shr 16), 214616458,
                        false, "", arrayOf<Class<*>>(Integer.TYPE))
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Keys are read from last to first. With three keys, output position 0 uses
            // byteKeys[2] and position 2 uses byteKeys[0].
            if (useByteKeys) {
                cursor.length = byteKeys!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![byteKeys[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // If the resolved method does not move cursor.index forward, this loop never
                    // ends.
                    try {
                        var method = MethodResolver.cached(563878649)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodResolver.resolve(
                                (20486 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                Color.argb(0, 0, 0, 0) + 72, 4 - TextUtils.lastIndexOf("", '0'), 311937040,
                                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // 커서를 다음 위치로 옮긴다
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // This branch is reached only when both flags are false. Unlike the byte branch, it
            // subtracts offset rather than adding it, and it advances the index itself.
            if (!useCharKeys) {
                cursor.length = intKeys!!.size
                val decoded = CharArray(cursor.length)
                var i = 0
                while (true) {
                    cursor.index = i
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    decoded[cursor.index] = (table!![intKeys[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    i = cursor.index + 1
                }
                result[0] = String(decoded)
                return
            }
            // Each char key is turned into a table index by subtracting offset from its code.
            cursor.length = charKeys!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![charKeys[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    var method = MethodResolver.cached(563878649)
                    if (method == null) {
                        val c = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20486).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        method = MethodResolver.resolve(c, 72 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(), 311937040, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded)
        }

        /**
         * The output length is 1 - count * 3, so count must be zero or negative. With all-zero
         * arguments, the length is 1 and the loop returns after writing its first byte, without
         * reading packedNameBytes.
         */
        private fun unpackName(start: Short, seed: Byte, count: Short): String {
            var value = 117 - seed * 3
            val bytes = packedNameBytes
            val size = 1 - count * 3
            var position = start * 3 + 4
            val out = ByteArray(size)
            var written: Int
            if (bytes == null) {
                written = 0
                var next = position
                next++
                value = position + -value
                position = next
            } else {
                written = 0
            }
            while (true) {
                out[written] = value.toByte()
                if (++written == size) {
                    // Each byte is masked to 0..255 before it becomes a char, so negative bytes do
                    // not sign-extend.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val b = bytes!![position]
                position++
                value += -b
            }
        }
    }

    /**
     * The base class gets the fragment-scoped counter view model as its view model.
     */
    override val vm: BaseViewModel
        get() = counterViewModel
    val counterViewModel: DomeCounterViewModel by viewModels()
    /**
     * The instance is shared with the hosting activity's other fragments, so month selections made
     * here are visible to them.
     */
    val settlementViewModel: DomeSettlementViewModel by activityViewModels()

    private fun observeEvents() {
        /** 정산 ViewModel의 선택 월 변경을 수집 */
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view lifecycle scope, so collection stops when the view is
            // destroyed and restarts on the next onViewCreated.
            settlementViewModel.firstTabMonth.collect(EaLIClosure2(this@DomeCounterFragment))
        }

        /** 정산 목록에서 상세로 이동 */
        onEachInLifecycleScope(counterViewModel.eventFlow) { event ->
            if (event.key == "EVENT_GO_SETTLEMENT_DETAIL") {
                // The payload types are taken on trust. A different type in extraA or extraB
                // throws ClassCastException inside the collector.
                val position = event.extraA as Int
                @Suppress("UNCHECKED_CAST")
                val list = event.extraB as List<Long>
                SettlementHelper.openSettlement(requireActivity(), list, position)
            }
        }
    }

    private fun observeLifecycle() {
        // This single-slot array acts as decrypt's out parameter. The caller reads the string from
        // index 0.
        val key = arrayOfNulls<Any>(1)
        // A byte key array is passed because useByteKeys selects the byte branch. The offset is
        // computed at runtime from the pressed-state duration.
        decrypt(byteArrayOf(), null, null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16), key)
        /** 받은 ID와 같은 항목을 표시 상태로 바꾼다 */
        LifecycleEventBus.subscribe((key[0] as String).intern(), lifecycle) { value: Any ->
            val model = counterViewModel
            // The value must be a Long, or the cast throws.
            val counterId = value as Long
            val current = model.state.value
            // indexOfFirst gives -1 on a miss, and takeIf turns that into null, so an unknown ID
            // changes nothing. Only the first matching item is marked.
            val index = current.items.indexOfFirst { DomeCounterViewModel.hasItemId(counterId, it) }.takeIf { it >= 0 }
            if (index != null) {
                val list = current.items.toMutableList()
                list[index] = list[index].copy(isChecked = true)
                // The new list is built from the snapshot read above and written through update.
                model.mutableState.update { it.copy(items = list) }
            }
        }
    }

    /**
     * Both observers are registered again on each view creation, events first and then the
     * lifecycle bus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
        observeLifecycle()
    }

    override fun onResume() {
        super.onResume()

        // A screen log is sent on every resume, even when no load follows.
        sendScreenLog("도매_정산_목록")

        // 목록이 비어 있을 때만 불러온다
        refreshIfNeeded()
    }

    private fun refreshIfNeeded() {
        if (counterViewModel.state.value.items.isEmpty()) {
            counterViewModel.loadSettlement()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Until the LiveData emits, the view sees false.
        val isRefreshing by counterViewModel.ldIsRefreshing.observeAsState(false)
        val state by counterViewModel.state.collectAsState()

        // Arguments are positional and must stay in the order DomeCounterFragmentView declares
        // them.
        DomeCounterFragmentView(
            state,
            isRefreshing,
            remember<() -> Unit> {
                {
                    // 선택한 월과 처음·마지막 월로 정산 화면의 월을 바꾼다
                    val model = settlementViewModel
                    // state is a delegated property, so every call of this remembered lambda reads
                    // the latest state value rather than the one present when the lambda was
                    // created.
                    val current = state
                    // months must not be empty and selectedMonthIndex must be within range, or the
                    // lookup throws. For example, with 12 months the last one is months[11].
                    val selectedMonth = current.months[current.selectedMonthIndex]
                    val firstMonth = state.months[0]
                    val lastMonth = state.months[state.months.size - 1]
                    // The coroutine runs in the settlement view model's scope, so it is tied to
                    // that activity-scoped model rather than to this fragment.
                    model.viewModelScope.launch(
                        block = SettlementSelectMonthCoroutine(model, selectedMonth, firstMonth, lastMonth)
                    )
                }
            },
            counterViewModel::moveToPrevious,
            counterViewModel::moveToNext,
            counterViewModel::onCounterClick,
            counterViewModel::loadSettlement
        )
    }
}
