/*
 * Builds one page-view analytics record from a current and a past ScreenEvent plus a duration,
 * sends it as JSON to a Kinesis stream through KinesisHelper, and then logs it. uploadAction puts
 * the duration into a JsonObject, sendResult wraps that content with a KSMeta in a KSAction and
 * submits its stream serialization, and printLog writes its log serialization. Every JSON key, log
 * tag and log text piece comes from decodeString, which rebuilds characters from stored values
 * through static methods found by reflection and cached in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package net.dravonix.ssmarket.core.analytics.kinesis.stream

import java.lang.reflect.Method

import com.google.gson.JsonObject
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.analytics.kinesis.helper.KinesisHelper
import net.dravonix.ssmarket.core.analytics.model.KSAction
import net.dravonix.ssmarket.core.analytics.model.KSMeta
import net.dravonix.ssmarket.core.utils.essential.common.Log

import x.DecodeBuffer
import app.network.ReflectionCache

/**
 * 측정에 필요한 expectation :
 *  - Meta(referrer, referrerLabel, screenName, screenLabel)
 *  - Content(duration)
 *
 */
object KinesisDravonixPageView {
  /**
   * XORed with stored bytes, table entries and the int constants below before they are used as
   * numbers; the toInt, toByte and toShort conversions keep only the low bits of each result.
   */
  private const val XOR_KEY: Long = 0x5960b5c07602aa3dL

  // Source bytes for reflective method names
  private val nameBytes = byteArrayOf()

  /**
   * Passed as the third argument to the cached append method in decodeString.
   */
  private val keyBase: Int = -1147158116

  /**
   * Passed with keyIndex to the length lookup and, once XORed with XOR_KEY, added to a length read
   * from a table.
   */
  private val keyFormat: Int = 1979886199

  /**
   * Passed with start to the index lookup, and once XORed with XOR_KEY it shifts every read
   * position.
   */
  private val keyOffset: Int = -612926599

  /**
   * Preferred data source: when it is non-null, decodeString reads characters from here rather
   * than from charTable.
   */
  private val encodedBytes: ByteArray? = byteArrayOf()

  private val charTable: ShortArray? = null

  /**
   * Decoded once when the object is initialized; intern returns the pooled instance of the string.
   */
  private val TAG = decodeString(845321386, 1384787644, -27, -48, 0).intern()

  /**
   * The duration is stored as its decimal text, so 1500 becomes "1500"; either screen event may be
   * null.
   */
  fun uploadAction(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, duration: Long) {
    // Content를 만든다.
    val content = JsonObject()
      .apply {
        put(decodeString(845321411, 1384787709, 123, -66, 0).intern(), duration.toString())
      }
    sendResult(screenCurrent, screenPast, content)
  }

  /**
   * Safe calls turn a null screen event into null meta fields instead of an exception.
   */
  private fun sendResult(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, content: JsonObject) {
    val ksResult = KSAction()
    val screenName = screenCurrent?.screenName
    val screenCode = screenCurrent?.screenCode
    val pastScreenName = screenPast?.screenName
    val pastScreenCode = screenPast?.screenCode
    ksResult.meta = KSMeta(
      referrer = screenName,
      referrerLabel = screenCode,
      screenName = pastScreenName,
      screenLabel = pastScreenCode
    )
    ksResult.content = content

    // 전송할 데이터를 submit 한다.
    KinesisHelper.submit(
      KinesisHelper.KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW,
      KinesisHelper.gsonForStream.toJson(ksResult)
    )
    // Runs after submit and serializes with gsonForLog, a separate Gson instance from the
    // gsonForStream used for sending.
    printLog(ksResult)
  }

  private fun printLog(ksResult: KSAction) {
    val result = KinesisHelper.gsonForLog.toJson(ksResult)
    Log.e(
      TAG,
      decodeString(845321394, 1384787669, -120, -64, 0).intern() +
          KinesisHelper.KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW +
          decodeString(845321404, 1384787678, -32, -72, 0).intern() + result
    )
    // Kotlin string concatenation writes any null meta field as the text "null".
    val meta = ksResult.meta
    Log.e(
      decodeString(845321406, 1384787679, -15, -47, 0).intern(),
      meta.referrer +
          decodeString(845321351, 1384787705, -5, -73, 0).intern() +
          meta.referrerLabel +
          decodeString(845321352, 1384787705, -8, -69, 0).intern() +
          meta.screenName +
          decodeString(845321351, 1384787705, -5, -73, 0).intern() +
          meta.screenLabel +
          decodeString(845321352, 1384787709, 28, -73, 0).intern()
    )
  }

  private fun decodeString(seed: Int, start: Int, shift: Short, keyIndex: Int, mask: Byte): String {
    // The catch below rethrows the cause, so an exception raised inside a reflective call surfaces
    // as itself rather than wrapped, and a Throwable with no cause is rethrown unchanged.
    try {
      val buffer = DecodeBuffer()
      val builder = StringBuilder()
      var length: Int
      // The first call loads the class and resolves the Method, then caches it, so later calls
      // skip the lookup; the same key is reused for the index lookup below.
      var lookupMethod = ReflectionCache.methodCache.get(-604270877)
      if (lookupMethod == null) {
        val type = ReflectionCache.loadClass(0.toChar(), 5, 65) as Class<*>
        val first: Byte = 0
        val second = (first - 1).toByte()
        lookupMethod = type.getMethod(
          decodeName(first, second, (-second).toByte()),
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType
        )
        ReflectionCache.methodCache.put(-604270877, lookupMethod)
      }
      // A result of -1 switches to reading the length from a table instead.
      length = (lookupMethod as Method).invoke(null, keyIndex, keyFormat) as Int

      // flagged is also added to the starting read position further down.
      val flagged = if (length == -1) 1 else 0
      if (flagged != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          for (i in 0 until size) {
            var byteMethod = ReflectionCache.methodCache.get(91857874)
            if (byteMethod == null) {
              val type = ReflectionCache.loadClass(57172.toChar(), 5, 248) as Class<*>
              val first: Byte = 0
              val second = (first - 1).toByte()
              byteMethod = type.getMethod(
                decodeName(first, second, (second + 1).toByte()),
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methodCache.put(91857874, byteMethod)
            }
            decoded[i] = (byteMethod as Method).invoke(null, bytes[i].toInt()) as Byte
          }
          bytes = decoded
        }
        if (bytes != null) {
          val table = encodedBytes
          var indexMethod = ReflectionCache.methodCache.get(-604270877)
          if (indexMethod == null) {
            val type = ReflectionCache.loadClass(0.toChar(), 5, 65) as Class<*>
            val first: Byte = 0
            val second = (first - 1).toByte()
            indexMethod = type.getMethod(
              decodeName(first, second, (-second).toByte()),
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache.put(-604270877, indexMethod)
          }
          val tableIndex = (indexMethod as Method).invoke(null, start, keyOffset) as Int
          // Truncating to a byte puts the length in -128..127, and any value of zero or less makes
          // the result an empty string.
          length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
              (keyFormat.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          // Same derivation from charTable, truncated to a short instead of a byte.
          length = ((charTable!![start + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
            .toInt().toShort() + (keyFormat.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }

      if (length > 0) {
        // The position starts near the end of the run and drops by one on each read, so characters
        // are read backwards.
        buffer.position = start + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt() + flagged
        var appendMethod = ReflectionCache.methodCache.get(1376945679)
        if (appendMethod == null) {
          val type = ReflectionCache.loadClass(0.toChar(), 5, 362) as Class<*>
          val first: Byte = 0
          val second = (first - 1).toByte()
          appendMethod = type.getMethod(
            decodeName(first, second, (second + 3).toByte()),
            Any::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Any::class.java
          )
          ReflectionCache.methodCache.put(1376945679, appendMethod)
        }
        // A null receiver means a static method; it supplies the first character in
        // buffer.current.
        val target = (appendMethod as Method).invoke(null, buffer, seed, keyBase, builder)
        (target as StringBuilder).append(buffer.current)
        // previous seeds the running sum that each later character is added to.
        buffer.previous = buffer.current

        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          for (i in 0 until size) {
            decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
          }
          bytes = decoded
        }
        val hasBytes = if (bytes != null) 1 else 0
        buffer.index = 1
        // The first character already came from the append method, so length 4 runs indices 1 to 3
        // and gives 4 characters in total.
        while (buffer.index < length) {
          if (hasBytes != 0) {
            val value = (encodedBytes!![buffer.position--].toLong() xor XOR_KEY).toInt().toByte()
            // Each character is the previous code plus a delta: previous 100, value 3, shift 2 and
            // mask 0 give 100 + (5 xor 0) = 105; value plus shift wraps as a byte first.
            buffer.current = (buffer.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value = (charTable!![buffer.position--].toLong() xor XOR_KEY).toInt().toShort()
            buffer.current = (buffer.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(buffer.current)
          buffer.previous = buffer.current
          buffer.index++
        }
      }
      return builder.toString()
    } catch (e: Throwable) {
      // Unwrap reflective invocation failures
      throw e.cause ?: e
    }
  }

  /**
   * The result has 1 - 3*count bytes; the first is base*4 + 112, and each later byte subtracts
   * nameBytes at a position that advances from offset + 5.
   */
  private fun decodeName(count: Byte, offset: Byte, base: Byte): String {
    var position = offset + 4
    val source = nameBytes
    val scaled = count * 3
    var value = base * 4 + 112
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index: Int
    if (source == null) {
      index = 0
      value = -position + value
    } else {
      index = 0
    }
    while (true) {
      position++
      result[index] = value.toByte()
      // last equals result.size - 1, so the method returns right after the final byte is stored.
      if (index == last) {
        // Each byte becomes a char in 0..255 (high byte zero)
        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
      }
      index++
      value = -source[position] + value
    }
  }
}
