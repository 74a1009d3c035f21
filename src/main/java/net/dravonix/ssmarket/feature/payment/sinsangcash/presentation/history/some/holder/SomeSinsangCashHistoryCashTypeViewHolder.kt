/*
 * Binds the cash-type filter tab row of a history list: it restores the tab strip's saved
 * horizontal scroll, marks the button whose type string matches the item's cashType, and wires
 * each button to onViewClick with a fixed index. Scroll changes are pushed into scrollXFlow from
 * the scroll listener, and one collector job per bind debounces them and sends the last position
 * through EventBus. The event key for that send is built at run time by ScrollEventKey.decode,
 * which rewrites a prepared char buffer one position at a time through two methods fetched from
 * ReflectionCache.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashHistoryCashtypeBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity
import x.RecyclerItem
import app.network.ReflectionCache
import shared.StringCipherState

/**
 * 캐시 유형 필터 탭
 */
class SomeSinsangCashHistoryCashTypeViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashHistoryCashtypeBinding>(itemView) {

    /**
     * Collector of scrollXFlow for the current bind, kept so the next bind can cancel it before
     * starting a new one.
     */
    private var job: Job? = null

    /**
     * Has no replay or buffer, so a scroll emitted while no collector is active is dropped rather
     * than queued.
     */
    private val scrollXFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The item's obj must be a CashTypeTab; any other type makes this cast throw
        // ClassCastException.
        with (itemForRecycler.obj as SomeSinsangCashHistoryActivity.CashTypeTab) {
            // scrollX 쌓아놨던거 가져와서 적용
            binding.menu.scrollView.apply {
                // Reapplies the scroll offset kept on the tab item, so a recycled holder shows the
                // strip where the user left it.
                scrollX = this@with.scrollX

                // 스크롤될 때마다 상태값 저장
                setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    binding.menu.lifecycleOwner?.lifecycleScope?.launch { this@SomeSinsangCashHistoryCashTypeViewHolder.scrollXFlow.emit(scrollX) }
                }
            }

            // 들어온 값에 따라 선택 상태 설정
            with (binding.menu) {
                // At most one button is selected, and none if cashType matches none of the eight
                // strings.
                allButton.isSelected = cashType == "ALL"
                saveButton.isSelected = cashType == "SAVE"
                dischargeButton.isSelected = cashType == "DISCHARGE"
                chargeButton.isSelected = cashType == "CHARGE"
                withdrawButton.isSelected = cashType == "WITHDRAW"
                refundButton.isSelected = cashType == "REFUND"
                expireButton.isSelected = cashType == "EXPIRE"
                transferButton.isSelected = cashType == "TRANSFER"

                // Indices 0 to 7 follow the button order of the selection block above, so a button
                // added or reordered must keep both in step.
                allButton.setOnClickListener { onViewClick(0) }
                saveButton.setOnClickListener { onViewClick(1) }
                dischargeButton.setOnClickListener { onViewClick(2) }
                chargeButton.setOnClickListener { onViewClick(3) }
                withdrawButton.setOnClickListener { onViewClick(4) }
                refundButton.setOnClickListener { onViewClick(5) }
                expireButton.setOnClickListener { onViewClick(6) }
                transferButton.setOnClickListener { onViewClick(7) }
            }
        }

        // Without this cancel, each rebind would stack another collector and every scroll would be
        // sent once per past bind.
        job?.cancel()
        // If lifecycleOwner is null the job stays null and no scroll events are sent; debounce
        // forwards a value only after 100 ms of quiet, so offsets emitted at 0, 50 and 90 ms send
        // only the last, at about 190 ms.
        job = lifecycleOwner?.lifecycleScope?.launch {
            scrollXFlow
                .debounce(100L)
                .collect {
                    // 저장된 스크롤 위치를 Upstream으로 전송
                    EventBus.sendEvent(ScrollEventKey.decode(charArrayOf(), TextUtils.indexOf("", "")).intern(), it)
                }
        }
    }
}

/**
 * 스크롤 위치 이벤트 키를 복호화한다
 */
private object ScrollEventKey {
    private val seed = -8790054368478374553L
    private val nameBytes = byteArrayOf()

    /**
     * Gets a buffer from StringCipherState.prepare, rewrites each entry from index 4 onward
     * through two reflective calls, and returns the text after the first four entries.
     */
    fun decode(chars: CharArray, offset: Int): String {
        val state = StringCipherState()
        val decoded = StringCipherState.prepare(seed xor 0xbec5ce5dcd58da9duL.toLong(), chars, offset)
        // The first four entries are only mixing input: they are read through position % 4 and
        // left out of the returned string.
        state.position = 4
        while (state.position < decoded.size) {
            state.offset = state.position - 4
            val index = state.position
            // For example, at position 6 the entry is xored with entry 2, and shift is 2.
            val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
            val shift = state.offset.toLong()
            val key = seed
            val next = try {
                // Looks up the method by id first and loads it only on a miss, so later calls skip
                // the load.
                var method: Any? = ReflectionCache.find(920358997)
                if (method == null) {
                    method = ReflectionCache.load(
                        (34096 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        181 - View.MeasureSpec.getSize(0),
                        6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        -385202312,
                        false,
                        methodName(0, 0, 1),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                    )
                }
                (method as Method).invoke(null, mixed, shift, key) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps failures, so the cause is rethrown to surface the
                // invoked method's own exception.
                throw e.cause ?: e
            }
            // The new char overwrites the entry in place, so the % 4 lookups stay on the untouched
            // prefix.
            decoded[index] = next
            try {
                var method: Any? = ReflectionCache.find(1675274346)
                if (method == null) {
                    method = ReflectionCache.load(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 116,
                        4 - TextUtils.indexOf("", '0', 0),
                        -1140097209,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four prefix entries; a buffer of four or fewer entries gives an empty string.
        return String(decoded, 4, decoded.size - 4)
    }

    /**
     * Builds an ISO-8859-1 string of 1 - 2*first bytes, each byte after the first being the
     * previous one minus the next entry of nameBytes, starting at index second*4 + 4.
     */
    private fun methodName(first: Int, second: Short, third: Short): String {
        val bytes = nameBytes
        var value = 110 - third * 8
        var index = second * 4 + 4
        val doubled = first * 2
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = 0
        while (true) {
            result[position] = value.toByte()
            val nextPosition = position + 1
            // With first 0 the loop returns on its first pass, so nameBytes is never read and the
            // single byte is 110 minus 8 times third.
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val step = bytes[index]
            index++
            position = nextPosition
            value = -step + value
        }
    }
}
