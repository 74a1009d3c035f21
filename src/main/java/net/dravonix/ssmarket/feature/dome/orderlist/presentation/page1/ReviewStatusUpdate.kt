/*
 * Applies a status change, given as an order number and status pair, to the matching order row,
 * then redraws rows or reloads the list. The scan stops at the first matching row. If that item
 * already holds one decoded status, the view model's read-status refresh runs and the status is
 * overwritten. Otherwise the item takes the new status, unless the fragment's checkbox is
 * unselected, in which case the whole list is reloaded. Status strings come from decode, which
 * relies on methods found through ReflectionCache and named by methodName.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import x.CharDecoderState
import x.CoroutineScopeAlias
import x.OrderListModel
import x.ReadStatusRepository
import app.network.ReflectionCache

/**
 * This key is XORed with a further constant for decode's initialize step and is passed unchanged
 * to every per-character reflective call.
 */
private const val DECODE_KEY = 8752520665188769153L

/**
 * Holds the byte deltas that methodName subtracts one at a time.
 */
private val NAME_BYTES = byteArrayOf()

/**
 * 주문번호가 일치하는 아이템의 상태 갱신
 * - 체크박스가 선택되지 않은 경우: 전체 새로고침
 */
internal class ReviewStatusUpdate(
  private val result: Any?,
  private val fragment: DomeOrderListPage1Fragment
) : suspend (CoroutineScopeAlias) -> Unit {
  override suspend fun invoke(coroutineScopeAlias: CoroutineScopeAlias) {
    // The cast checks only Pair, so a wrong element type fails later, when first or second is used
    // as Long or String.
    val resultPair = result as Pair<Long, String>
    val targetOrderNum = resultPair.first
    val newStatus = resultPair.second

    val adapter = fragment.adapter
    var refreshAll = false
    var updated = false

    var i = 0
    for (item in adapter.dataOfItems) {
      if (item.obj is OrderListModel.OrderItem &&
        (item.obj as OrderListModel.OrderItem).ordernum == targetOrderNum) {
        val handledItem = item.obj as OrderListModel.OrderItem
        // In this branch newStatus is ignored: the view model, cast to ReadStatusRepository, is
        // refreshed and the item gets another decoded status.
        if (handledItem.status == decode(charArrayOf(), -1 - TextUtils.indexOf("", '0')).intern()) {
          ReadStatusRepository.refresh(fragment.viewModel as ReadStatusRepository)
          val complexToFloat = TypedValue.complexToFloat(0)
          handledItem.status = decode(
            charArrayOf(),
            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
          ).intern()
        } else {
          // With the checkbox unselected the item is left as it was, and after the loop the whole
          // list reloads instead of single rows.
          if (!fragment.binding.checkBox.isSelected) {
            refreshAll = true
            break
          }
          handledItem.status = newStatus
          // Once the new status is stored, the item is marked review-available only when that
          // status equals this decoded value, and the flag is never cleared here.
          if (handledItem.status == decode(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) {
            handledItem.reviewAvailable = true
          }
        }
        updated = true
        break
      }
      i++
    }

    // refreshAll takes priority because its break skips setting updated, and when no row matches
    // neither branch runs.
    if (refreshAll) {
      fragment.onRefresh()
    } else if (updated) {
      // Row 0 is redrawn together with row i, which still holds the match's position because the
      // loop broke there.
      fragment.adapter.updateItem(0)
      fragment.adapter.updateItem(i)
    }
  }
}

// 암호화된 문자 배열을 문자열로 복원
private fun decode(chars: CharArray, offset: Int): String {
  // Once initialize has run, the first four characters act as a repeating mask and only the text
  // after them is returned.
  val state = CharDecoderState()
  val decoded = CharDecoderState.initialize(DECODE_KEY xor 0x390da7e8a1c275ddL, chars, offset)
  state.cursor = 4
  while (state.cursor < decoded.size) {
    state.position = state.cursor - 4
    val index = state.cursor
    // Each character from index 4 onward is XORed with the mask character at cursor % 4, then sent
    // with its zero-based position and the key to a reflective method whose result replaces it.
    val mixed = (decoded[state.cursor].code xor decoded[state.cursor % 4].code).toLong()
    val position = state.position.toLong()
    try {
      var charMethod = ReflectionCache.find(-1127373348)
      if (charMethod == null) {
        val minVolume = AudioTrack.getMinVolume()
        charMethod = ReflectionCache.load(
          View.resolveSizeAndState(0, 0, 0) + 171,
          (4298 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
          (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
          -763884065,
          false,
          methodName(1, 0, 0),
          arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
        )
      }
      decoded[index] = (charMethod as Method).invoke(null, mixed, position, DECODE_KEY) as Char

      // Nothing else in the loop changes cursor, so the loop only moves forward through this
      // cached second method acting on state.
      var stepMethod = ReflectionCache.find(1520872728)
      if (stepMethod == null) {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        stepMethod = ReflectionCache.load(
          222 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
          (31428 - TextUtils.indexOf("", "", 0)).toChar(),
          5 - TextUtils.getCapsMode("", 0, 0),
          873661723,
          false,
          methodName(0, 0, 0),
          arrayOf<Class<*>>(Any::class.java, Any::class.java)
        )
      }
      (stepMethod as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      // Method.invoke wraps thrown errors in InvocationTargetException, so the cause is rethrown
      // to surface the underlying failure.
      throw e.cause ?: e
    }
  }
  return String(decoded, 4, decoded.size - 4)
}

// 리플렉션으로 찾을 메서드 이름 생성
private fun methodName(first: Int, second: Byte, third: Int): String {
  // Starting from first * 2 + 102, each next output byte subtracts the following NAME_BYTES entry,
  // and the output length is 1 - third * 3.
  val source = NAME_BYTES
  val length = third * 3
  var value = first * 2 + 102
  var sourceIndex = 3 - second * 4
  val out = ByteArray(1 - length)
  val last = 0 - length
  var i = 0
  while (true) {
    sourceIndex++
    out[i] = value.toByte()
    val next = i + 1
    // Stops once the index reaches -third * 3, mapping each byte to a char as an unsigned value.
    if (i == last) {
      return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
    }
    value += -source[sourceIndex]
    i = next
  }
}
