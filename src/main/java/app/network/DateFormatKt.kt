/*
 * Formats epoch-millisecond timestamps as text with SimpleDateFormat, parses text back into
 * milliseconds, and turns the span between two timestamps into a short relative label. The time
 * zone ID, the default pattern and the error text used inside come from decodePairs and
 * decodeChars, which put their result in the one slot of an output array. Those decoders get their
 * round and step functions from MethodCache by integer id and resolve each one on a cache miss.
 * They also read the keys that initKeys sets while formatFunction is initialised, and many
 * functions here update the shared counters flowA/flowB and cycleA/cycleB.
 */
package app.network

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.`SomeApprovalFragment$3`
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Round keys for decodePairs: keyA and keyC go into the mixed terms, and keyB and keyD are passed
 * as the round keys. They stay zero until initKeys runs.
 */
private var keyA: Char = '\u0000'
private var keyB: Char = '\u0000'
private var keyC: Char = '\u0000'
private var keyD: Char = '\u0000'
/**
 * decodeChars xors this with a constant and applies the result to every decoded value.
 */
private var charMask: Long = 0L
/**
 * decodeName reads its source bytes from here.
 */
private val nameBytes: ByteArray = byteArrayOf()
/**
 * Each counter is set as (other counter + constant) % 128, so it starts at 0 or 1 and stays in
 * 0..127.
 */
private var cycleA = 0
private var cycleB = 1
private var flowA = 0
private var flowB = 1
private var initA = 0
private var initB = 1

/**
 * The keys are declared above this property, so their zero defaults are assigned first and
 * initKeys then overwrites them. That means the keys are set before any decoder is reached through
 * this file's functions.
 */
private val formatFunction: (DurationFormatter, Long, Long, String) -> String = run {
  initKeys()
  val function: (DurationFormatter, Long, Long, String) -> String =
    { span, start, end, pattern -> formatDurationText(span, start, end, pattern) }
  val i = initA + 109
  initB = i % 128
  function
}

/**
 * Uses the default locale. The time zone is not the device default but a decoded ID (see
 * formatWithLocale).
 */
fun formatDate(millis: Long, pattern: String): String {
  val i1 = flowA + 103
  flowB = i1 % 128
  val locale = Locale.getDefault()
  val result = formatWithLocale(millis, pattern, locale)
  val i3 = flowB + 117
  flowA = i3 % 128
  return result
}

private fun formatWithLocale(millis: Long, pattern: String, locale: Locale): String {
  val formatter = SimpleDateFormat(pattern, locale)
  val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
  // complexToFraction of all zeros gives 0.0, so length is 10 and only the first 10 decoded chars
  // are kept.
  val length = 10 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
  val out = arrayOfNulls<Any>(1)
  decodePairs(charArrayOf(), length, out)
  // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a wrong decoded ID
  // changes the output without an error.
  formatter.timeZone = TimeZone.getTimeZone((out[0] as String).intern())
  // DateFormat.format(Object) takes a Number as epoch milliseconds, so the Long is formatted
  // directly.
  val result = formatter.format(millis)
  val i2 = flowB + 75
  flowA = i2 % 128
  if (i2 % 2 != 0) {
    throw NullPointerException()
  }
  return result
}

/**
 * Builds a new SimpleDateFormat on every call, so callers share no formatter state. The receiver
 * is epoch milliseconds, and the locale and zone default to the device settings.
 */
fun Long.formatDateWith(pattern: String, locale: Locale = Locale.getDefault(), timeZone: TimeZone = TimeZone.getDefault()): String {
  val formatter = SimpleDateFormat(pattern, locale)
  formatter.timeZone = timeZone
  val result = formatter.format(this)
  val i1 = flowB + 117
  flowA = i1 % 128
  return result
}

/**
 * Parses with the device's default locale and time zone, the inverse of formatDateWith with its
 * defaults.
 */
fun formatDateParse(str: String, pattern: String): Long {
  val i1 = flowA + 81
  flowB = i1 % 128
  val locale = Locale.getDefault()
  val timeZone = TimeZone.getDefault()
  val time = parseWithZone(str, pattern, locale, timeZone)
  val i3 = flowA + 41
  flowB = i3 % 128
  return time
}

private fun parseWithZone(str: String, pattern: String, locale: Locale, timeZone: TimeZone): Long {
  val formatter: DateFormat = SimpleDateFormat(pattern, locale)
  formatter.timeZone = timeZone
  // DateFormat.parse throws ParseException when the start of str does not match the pattern. It
  // does not need to consume the whole string.
  val time = formatter.parse(str).time
  val i1 = flowB + 7
  flowA = i1 % 128
  return time
}

/**
 * The default pattern is decoded on each call that omits it. TextUtils.getOffsetAfter("", 0)
 * returns 0, so the pattern is the first 16 decoded chars. The default func is formatDurationText.
 */
fun formatDuration(
  start: Long,
  end: Long,
  pattern: String = run {
    val out = arrayOfNulls<Any>(1)
    decodePairs(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 16, out)
    (out[0] as String).intern()
  },
  func: (DurationFormatter, Long, Long, String) -> String = formatFunction
): String = formatRange(start, end, pattern, func)

/**
 * Wraps both instants in Date only to compute the difference for DurationFormatter. func still
 * gets the raw start and end values.
 */
private fun formatRange(start: Long, end: Long, pattern: String, func: (DurationFormatter, Long, Long, String) -> String): String {
  val startDate = Date()
  startDate.time = start
  val endDate = Date()
  endDate.time = end
  val result = func(DurationFormatter.of(DateMath.difference(endDate, startDate)), start, end, pattern)
  val i1 = flowA + 33
  flowB = i1 % 128
  return result
}

/**
 * Returns the first case that applies: the dispatch check is positive, giving start as an absolute
 * date; coarseUnits is positive, giving a count plus suffix; fineUnits is positive, giving a count
 * plus another suffix; or fineUnits is zero, giving a fixed string. Otherwise it throws. Both
 * sides of the counter parity test run the same dispatch check.
 */
internal fun formatDurationText(af: DurationFormatter, start: Long, end: Long, pattern: String): String {
  val i1 = flowB + 55
  flowA = i1 % 128
  if (i1 % 2 != 0) {
    val args = arrayOf<Any?>(af.rawValue())
    val i2 = `SomeApprovalFragment$3`.token()
    val i3 = `SomeApprovalFragment$3`.token()
    val i4 = `SomeApprovalFragment$3`.token()
    if ((DurationFormatter.dispatch(args, -1983381390, i2, i3, `SomeApprovalFragment$3`.token(), 1983381390, i4) as Long) > 0L) {
      // Locale.US keeps month names and digits the same on every device.
      return start.formatDateWith(pattern, Locale.US)
    }
  } else {
    val args = arrayOf<Any?>(af.rawValue())
    val i2 = `SomeApprovalFragment$3`.token()
    val i3 = `SomeApprovalFragment$3`.token()
    val i4 = `SomeApprovalFragment$3`.token()
    if ((DurationFormatter.dispatch(args, -1983381390, i2, i3, `SomeApprovalFragment$3`.token(), 1983381390, i4) as Long) > 0L) {
      return start.formatDateWith(pattern, Locale.US)
    }
  }
  if (DurationFormatter.coarseUnits(af.rawValue()) > 0L) {
    val count = DurationFormatter.coarseUnits(af.rawValue())
    val suffix = AppUtils.getString(ResourceIds2.StringIds.loc_text_1674)
    return StringBuilder().append(count).append(suffix).toString()
  }
  if (DurationFormatter.fineUnits(af.rawValue()) > 0L) {
    val count = DurationFormatter.fineUnits(af.rawValue())
    val suffix = AppUtils.getString(ResourceIds2.StringIds.loc_text_1146)
    return StringBuilder().append(count).append(suffix).toString()
  }
  // fineUnits is already known to be at most 0 here, so this matches only exactly 0.
  if (DurationFormatter.fineUnits(af.rawValue()) > -1L) {
    val i2 = flowB + 21
    flowA = i2 % 128
    return AppUtils.getString(ResourceIds2.StringIds.loc_text_1013)
  }
  val out = arrayOfNulls<Any>(1)
  // AndroidCharacter.getMirror returns '0' unchanged because '0' has no mirror, so the length is
  // 54 - 48 = 6.
  decodePairs(charArrayOf(), 54 - AndroidCharacter.getMirror('0').code, out)
  val prefix = (out[0] as String).intern()
  val builder = StringBuilder(prefix).append(start)
  // The shift gives 0 for any fade duration below 65536 ms, which leaves the key at 40927.
  val key = 40927 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
  val out2 = arrayOfNulls<Any>(1)
  decodeChars(charArrayOf(), key, out2)
  val message = builder.append((out2[0] as String).intern()).append(end).toString()
  // The message holds the decoded prefix, start, the decoded separator and end, so the rejected
  // range can be seen in the exception.
  throw IllegalArgumentException(message)
}

// Decodes a string by running 16 rounds over each pair of characters; the round helpers are resolved reflectively.
private fun decodePairs(input: CharArray, length: Int, out: Array<Any?>) {
  // The cipher state carries the read position. The resolved step call at the end of each pass is
  // the only code here that changes state.index.
  val state = PairCipherState()
  val decoded = CharArray(input.size)
  state.index = 0
  val block = CharArray(2)
  // Reads two chars per pass, so the even-parity branch reads input[index + 1] and needs an even
  // input length.
  while (state.index < input.size) {
    val i2 = cycleB + 117
    cycleA = i2 % 128
    // delta starts at 58224 and drops by 40503 each round. After 16 rounds it is -589824, which is
    // far from Int overflow.
    var delta = 58224
    if (i2 % 2 != 0) {
      block[0] = input[state.index]
      block[1] = input[state.index]
    } else {
      block[0] = input[state.index]
      block[1] = input[state.index + 1]
    }
    var round = 0
    // Each round replaces block[1] using a value derived from block[0], then replaces block[0]
    // using the new block[1].
    while (round < 16) {
      val i6 = cycleB + 59
      cycleA = i6 % 128
      val right = block[1]
      val left = block[0]
      // After toInt() and `and 0xFFFF`, only the low 16 bits of keyA xor the constant are added to
      // left shl 4.
      val mixed = (left.code + delta) xor
        ((left.code shl 4) + ((keyA.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt() and 0xFFFF))
      val shifted = left.code ushr 5
      val roundKey = keyB
      val result: Char
      try {
        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
        // MethodCache.find returns the cached Method for this id. On a miss, resolve looks it up
        // with the given parameter types.
        var method: Any? = MethodCache.find(-962983028)
        if (method == null) {
          method = MethodCache.resolve(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7540).toChar(),
            View.MeasureSpec.getMode(0) + 67, 5 - KeyEvent.normalizeMetaState(0),
            -174991003, false, "",
            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
          )
        }
        result = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        // Reflection wraps callee exceptions in InvocationTargetException. Rethrowing the cause
        // passes on the callee's own exception.
        throw e.cause ?: e
      }
      block[1] = result
      val other = block[0]
      val mixed2 = (result.code + delta) xor
        ((result.code shl 4) + ((keyC.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt() and 0xFFFF))
      val shifted2 = result.code ushr 5
      val roundKey2 = keyD
      val result2: Char
      try {
        val args = arrayOf<Any?>(other.code, mixed2, shifted2, roundKey2.code)
        var method: Any? = MethodCache.find(-962983028)
        if (method == null) {
          method = MethodCache.resolve(
            (7540 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            View.resolveSizeAndState(0, 0, 0) + 67, MotionEvent.axisFromString("") + 6,
            -174991003, false, "",
            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
          )
        }
        result2 = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      block[0] = result2
      delta -= 40503
      round++
    }
    // Stores the transformed pair at the same two positions it was read from.
    decoded[state.index] = block[0]
    decoded[state.index + 1] = block[1]
    try {
      val args = arrayOf<Any?>(state, state)
      var method: Any? = MethodCache.find(-895938823)
      if (method == null) {
        val c = View.MeasureSpec.getMode(0).toChar()
        val i6 = 245 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val minVolume = AudioTrack.getMinVolume()
        val i7 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
        method = MethodCache.resolve(c, i6, i7, -107815920, false, decodeName(0, 0, 3),
          arrayOf<Class<*>>(Any::class.java, Any::class.java))
      }
      (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    val i6 = cycleA + 107
    cycleB = i6 % 128
  }
  // Keeps only the first `length` chars. This throws StringIndexOutOfBoundsException if length is
  // larger than the input size.
  val s = String(decoded, 0, length)
  val i2 = cycleA + 9
  cycleB = i2 % 128
  out[0] = s
}

// Decodes a string char by char with a key mixed into reflectively computed values.
private fun decodeChars(input: CharArray, key: Int, out: Array<Any?>) {
  // Works in two passes: the first computes a masked Long per input char, and the second narrows
  // each Long to a char.
  val state = CharCipherState()
  state.key = key
  val length = input.size
  val values = LongArray(length)
  state.index = 0
  while (state.index < input.size) {
    val i1 = cycleA + 47
    cycleB = i1 % 128
    val position = state.index
    val c = input[state.index]
    val value: Long
    try {
      // The resolved function gets the char code together with the state, which also carries the
      // key, so each value can depend on both position and key.
      val args = arrayOf<Any?>(c.code, state, state)
      var method: Any? = MethodCache.find(-425555394)
      if (method == null) {
        val c1 = ((ViewConfiguration.getTapTimeout() shr 16) + 21694).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val i4 = 179 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val i5 = View.combineMeasuredStates(0, 0) + 5
        method = MethodCache.resolve(c1, i4, i5, -710321961, false, decodeName(0, 0, 1),
          arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
      }
      value = (method as Method).invoke(null, *args) as Long
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // The mask is charMask xor the constant. The later toInt().toChar() keeps only the low 16 bits
    // of the result.
    values[position] = value xor (charMask xor 0x89740E5633840018uL.toLong())
    // This step call is what moves state.index on. The loop has no other increment.
    try {
      val args = arrayOf<Any?>(state, state)
      var method: Any? = MethodCache.find(-820789072)
      if (method == null) {
        val c1 = (48806 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val i4 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 239
        val i5 = (android.os.Process.myPid() shr 22) + 5
        method = MethodCache.resolve(c1, i4, i5, -65531303, false, decodeName(0, 0, 0),
          arrayOf<Class<*>>(Any::class.java, Any::class.java))
      }
      (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  val decoded = CharArray(length)
  // Rewinds the shared state so the second pass walks the same positions from the start.
  state.index = 0
  val i1 = cycleB + 35
  cycleA = i1 % 128
  while (state.index < input.size) {
    val i3 = cycleA + 81
    cycleB = i3 % 128
    if (i3 % 2 == 0) {
      decoded[state.index] = values[state.index].toInt().toChar()
      try {
        val args = arrayOf<Any?>(state, state)
        var method: Any? = MethodCache.find(-820789072)
        if (method == null) {
          val c = (AndroidCharacter.getMirror('0').code + 48758).toChar()
          val i4 = 240 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
          val i5 = 5 - View.MeasureSpec.getMode(0)
          method = MethodCache.resolve(c, i4, i5, -65531303, false, decodeName(0, 0, 0),
            arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      throw NullPointerException()
    }
    // toInt().toChar() keeps the low 16 bits of each masked value.
    decoded[state.index] = values[state.index].toInt().toChar()
    try {
      val args = arrayOf<Any?>(state, state)
      var method: Any? = MethodCache.find(-820789072)
      if (method == null) {
        val minVolume = AudioTrack.getMinVolume()
        val c = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 48806).toChar()
        val i4 = View.MeasureSpec.getSize(0) + 240
        val i5 = TextUtils.getOffsetBefore("", 0) + 5
        method = MethodCache.resolve(c, i4, i5, -65531303, false, decodeName(0, 0, 0),
          arrayOf<Class<*>>(Any::class.java, Any::class.java))
      }
      (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  out[0] = String(decoded)
}

/**
 * Must run before decodePairs or decodeChars, because both read these fields. The formatFunction
 * initializer calls it first.
 */
internal fun initKeys() {
  keyC = '\u7aae'
  keyD = '\u754b'
  keyA = '\udca2'
  keyB = '\ueeaa'
  charMask = -1711456208428786770L
}

// Builds a member name from the seed bytes; each byte maps to the char of the same value.
private fun decodeName(count: Int, offset: Int, seed: Byte): String {
  // Every call in this file passes count 0, so length is 1. The loop then stores the starting
  // value and returns without reading source.
  val length = count * 2 + 1
  // The first output byte depends only on seed, and offset sets where reading of source begins.
  var value = seed * 2 + 114
  var index = 4 - offset * 3
  val source: ByteArray? = nameBytes
  val result = ByteArray(length)
  var position: Int
  if (source == null) {
    index++
    value = length + value
    position = 0
  } else {
    position = 0
  }
  // Each pass stores the current value as a byte, then adds the next source byte to get the
  // following char. Each output char is therefore a running sum of the source bytes.
  while (true) {
    val next = position + 1
    result[position] = value.toByte()
    if (next == length) {
      return String(result, Charsets.ISO_8859_1)
    }
    // Bytes are read in order from index, and the loop stops once `length` bytes have been
    // written.
    val b = source!![index]
    index++
    value += b
    position = next
  }
}
