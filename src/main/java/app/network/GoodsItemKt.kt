/*
 * Renders a fixed-width goods card in Jetpack Compose: a 3:4 thumbnail with an optional sold-out
 * overlay, a thumbnail badge and optional debug text, followed by a one-line name and a price. The
 * sold-out label is produced during composition by decodeStringWithKey. That function walks a char
 * array, calls helpers that MethodCache finds and runs by reflection, and writes its string into a
 * one-element array. decodeByteString builds the short name strings passed to MethodCache.load.
 * decodeCounter and decodeToggle are file-level mutable state shared by every decode call, with no
 * synchronization.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.lang.reflect.Method

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugMedium
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Created with LazyThreadSafetyMode.NONE, so a first access from several threads at once is not
 * guarded; decodeByteString uses it as its byte source.
 */
private val emptyKey: ByteArray by lazy(LazyThreadSafetyMode.NONE) {
  ByteArray(0)
}

private val keyOffset: Int by lazy(LazyThreadSafetyMode.NONE) {
  0x6d.toInt()
}

/**
 * Written on each loop step and at the end of every decodeStringWithKey call; as top-level vars
 * they carry over from one call to the next.
 */
private var decodeCounter: Int = 0
private var decodeToggle: Int = 1
/**
 * Each of these three values is XORed with the same 64-bit constant in the decode loop, and the
 * results are folded into one mask applied to every output character.
 */
private val keyLong: Long = -8822227027110147789L
private val keyInt: Int = -2061734347
private val keyChar: Char = '\uc933'

/**
 * Output depends only on item; onClick defaults to a no-op, so the card can be shown without a
 * handler.
 */
@androidx.compose.runtime.Composable
public fun GoodsItem(
  item: CartItem3,
  onClick: () -> Unit = {},
) {
  Box {
    // clip comes before background and clickable, so both the fill and the touch area follow the 6
    // dp rounded corners.
    Column(
      modifier = Modifier
        .width(90.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(DravonixColor.primary04)
        .clickable(onClick = onClick),
    ) {
      // Height is width / 0.75, so at the card's 90 dp width the thumbnail area is 120 dp tall.
      Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.75f)) {
        DravonixPlaceholderImage(
          ThumbnailUrl.build(item.thumbnail),
          RoundedCornerShape(6.dp),
          PlaceholderState.GOODS,
          PlaceholderColorState.GRAY,
          Modifier.aspectRatio(0.75f),
        )
        // The overlay fills the thumbnail box and is composed after the image, so it is drawn on
        // top of it.
        if (item.isSoldOut) {
          Box(modifier = Modifier.fillMaxSize().background(DravonixColor.b70)) {
            // Receives the output of decodeStringWithKey; if the decode throws before writing, the
            // slot stays null and the cast below fails.
            val soldOutText = arrayOfNulls<Any>(1)
            // shift and seed come from ViewConfiguration values shifted right by 16 bits; the
            // decoded text is read back from soldOutText[0].
            decodeStringWithKey(
              ViewConfiguration.getScrollBarFadeDuration() shr 16,
              charArrayOf(),
              charArrayOf(),
              (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
              charArrayOf(),
              soldOutText,
            )
            DravonixText(
              (soldOutText[0] as String).intern(),
              DravonixFont.b1sb15,
              Modifier.align(Alignment.Center),
              DravonixColor.primary04,
            )
          }
        }
        // DispatchKey.next is called four times, two results held in locals and two inline; the
        // call order decides which value lands in which argument of CartItem3.dispatch.
        val badgeKey = DispatchKey.next()
        val badgeKey1 = DispatchKey.next()
        // The first argument is the Boolean returned by dispatching on item; the badge is pinned
        // bottom-start with only that corner rounded.
        GoodsThumbnailBadgeCompose(
          CartItem3.dispatch(DispatchKey.next(), badgeKey, badgeKey1, DispatchKey.next(), arrayOf<Any?>(item),
              1448374518, -1448374514) as Boolean,
          item.thumbnailBadge,
          true,
          90.dp,
          Modifier.align(Alignment.BottomStart).clip(RoundedCornerShape(bottomStart = 4.dp)),
        )
        // The debug label is composed only when the string is non-empty.
        if (item.debugText.isNotEmpty()) {
          TextGoodsItemDebugMedium(text = item.debugText)
        }
      }
      VerticalSpacer(8.dp)
      val nameKey = DispatchKey.next()
      val nameKey1 = DispatchKey.next()
      // The name comes from CartItem3.dispatch with the same four-key pattern as the badge, cast
      // to String, and is cut to one line with an ellipsis.
      DravonixText(
        CartItem3.dispatch(DispatchKey.next(), nameKey, nameKey1, DispatchKey.next(), arrayOf<Any?>(item),
            -4053115, 4053117) as String,
        DravonixFont.b4r12,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
      VerticalSpacer(2.dp)
      DravonixText(exchangedTextCompose(item.price), DravonixFont.b2sb14)
    }
  }
}

// Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
private fun decodeStringWithKey(
  shift: Int,
  key: CharArray,
  table: CharArray,
  seed: Char,
  data: CharArray,
  out: Array<Any?>,
) {
  // state carries position and value between the reflective helpers, which read and update it.
  val state = DecodeState()
  val keyLength = key.size
  // Working copies keep the loop's writes to keyCopy and tableCopy out of the caller's arrays.
  val keyCopy = CharArray(keyLength)
  val tableLength = table.size
  val tableCopy = CharArray(tableLength)
  System.arraycopy(key, 0, keyCopy, 0, keyLength)
  System.arraycopy(table, 0, tableCopy, 0, tableLength)
  // Only the first key char and the third table char are adjusted here, so these indexes must
  // exist in key and table.
  keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
  tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
  val dataLength = data.size
  val decoded = CharArray(dataLength)
  state.position = 0
  // Each element of data yields one output character, so decoded has the same length as data.
  while (state.position < dataLength) {
    // decodeCounter becomes (decodeToggle + 73) mod 128; with decodeToggle at 1 this gives 74.
    val step = decodeToggle + 73
    decodeCounter = step % 128
    val tableIndex = try {
      val args = arrayOf<Any?>(state)
      // Each helper is first looked up by an integer id and loaded only on a miss, so the load
      // arguments are computed only when the cache has no entry.
      var method: Any? = MethodCache.find(1954374505)
      if (method == null) {
        method = MethodCache.load(
          (41584 - View.resolveSizeAndState(0, 0, 0)).toChar(),
          40 - View.resolveSizeAndState(0, 0, 0),
          TextUtils.indexOf("", "", 0) + 5,
          1198961024,
          false,
          "",
          arrayOf<Class<*>>(Any::class.java),
        )
      }
      (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
      // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing the
      // cause surfaces the original exception, and the caught Throwable is rethrown when there is
      // no cause.
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
    val keyIndex = try {
      val args = arrayOf<Any?>(state)
      var method: Any? = MethodCache.find(852409275)
      if (method == null) {
        val first = TextUtils.getTrimmedLength("").toChar()
        val second = 82 - Gravity.getAbsoluteGravity(0, 0)
        val third = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val base: Byte = -1
        val next = (base + 4).toByte()
        method = MethodCache.load(first, second, third, 29714770, false,
            decodeByteString(base.toShort(), next.toShort(), (next - 3).toByte().toInt()),
            arrayOf<Class<*>>(Any::class.java))
      }
      (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
    // position % 4 keeps this key index in 0..3.
    val mixedKey = keyCopy[state.position % 4].code * 32718
    val tableChar = tableCopy[tableIndex]
    // The return value is discarded; the call runs only for its effect on state, whose value field
    // is read into keyCopy afterwards.
    try {
      val args = arrayOf<Any?>(state, mixedKey, tableChar.code)
      var method: Any? = MethodCache.find(-1895476707)
      if (method == null) {
        val first = (Process.myPid() shr 22).toChar()
        val second = 93 - TextUtils.indexOf("", '0')
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val third = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
        val base: Byte = -1
        val next = (base + 3).toByte()
        method = MethodCache.load(first, second, third, -1139900172, false,
            decodeByteString(base.toShort(), next.toShort(), (next - 2).toByte().toInt()),
            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE))
      }
      (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
    val mixedSlot = keyCopy[keyIndex].code * 32718
    val slotChar = tableCopy[tableIndex]
    val nextChar = try {
      val args = arrayOf<Any?>(mixedSlot, slotChar.code)
      var method: Any? = MethodCache.find(-2005756997)
      if (method == null) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val first = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 38521).toChar()
        val second = TextUtils.indexOf("", "") + 198
        val third = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val base: Byte = -1
        val next = (base + 1).toByte()
        method = MethodCache.load(first, second, third, -1149681326, false,
            decodeByteString(base.toShort(), next.toShort(), next.toInt()),
            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
      }
      (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
    // These writes feed back into the working arrays, so each character depends on the steps
    // before it.
    tableCopy[keyIndex] = nextChar
    keyCopy[keyIndex] = state.value
    val position = state.position
    val dataChar = data[state.position]
    // The output char is the low 16 bits of keyCopy[keyIndex] XOR the data char XOR the constant
    // mask.
    decoded[position] = (keyCopy[keyIndex].code.toLong()
        xor dataChar.code.toLong()
        xor (keyLong xor 0x85912742d13fc933UL.toLong())
        xor (keyInt.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toLong()
        xor (keyChar.code.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
    state.position++
  }
  val result = String(decoded)
  // decodeToggle becomes (decodeCounter + 53) mod 128; with decodeCounter at 74, step is 127,
  // which is odd, so the result is stored in out[0].
  val step = decodeCounter + 53
  decodeToggle = step % 128
  // An even step throws NullPointerException and leaves out[0] unset.
  if (step % 2 == 0) {
    throw NullPointerException()
  }
  out[0] = result
}

// Builds a short lookup name from emptyKey, one byte per character.
private fun decodeByteString(first: Short, second: Short, count: Int): String {
  // Each caller here passes a count of zero, so length is 1 and the result is a single character
  // whose code is second + 103.
  val length = count * 4 + 1
  val source = emptyKey
  var value = second + 103
  var index = first + 4
  val output = ByteArray(length)
  val position: Int
  if (source == null) {
    position = 0
    value = index + -value
  } else {
    position = 0
  }
  var cursor = position
  while (true) {
    index++
    output[cursor] = value.toByte()
    // Returns as soon as length bytes are written, so with length 1 the function returns before it
    // reads source.
    if (++cursor == length) {
      return String(output, Charsets.ISO_8859_1)
    }
    // Every later byte is the previous value minus the next source byte.
    value += -source[index]
  }
}
