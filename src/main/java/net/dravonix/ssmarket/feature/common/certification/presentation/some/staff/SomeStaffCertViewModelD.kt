/*
 * Reacts to a certification result by toggling the refresh indicator and, on failure or error,
 * emitting a snackbar whose text is rebuilt at run time by decryptChars. decryptChars maps a
 * shared char table through methods looked up reflectively by class and name, then slices, chains,
 * rotates, reverses and shifts the result. Each Method is cached in ClassResolver.methodCache
 * under a fixed integer key, so only the first call per key resolves it. decodeKeyPart builds
 * those method names from keyBytes.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import shared.ClassResolver
import app.network.IndexHolder
import x.ResultState
import shared.SnackBarIntent
import shared.StatePayload
import java.lang.reflect.Method

/**
 * Decodes an embedded string. The per-character transforms are resolved
 * reflectively and cached in [ClassResolver.methodCache].
 */
private fun decryptChars(z: Boolean, `is`: IntArray, bs: ByteArray?): String {
  val counter = IndexHolder()
  // The array holds offset, length, shift and rotation in that order; offset and length pick the
  // slice of the table that forms this string.
  val offset: Int = `is`[0]
  val length: Int = `is`[1]
  val shift: Int = `is`[2]
  val rotation: Int = `is`[3]
  var source: CharArray = encodedChars
  run {
    // The whole table goes through a one-argument char transform on every call, before any
    // slicing.
    val decoded = CharArray(source.size)
    for (i in decoded.indices) {
      seqHigh = (seqLow + 109) % 128
      decoded[i] = try {
        // The Method is resolved only when key 521056811 is absent; later calls reuse the cached
        // instance.
        var method = ClassResolver.methodCache.get(521056811)
        if (method == null) {
          val cls = ClassResolver.resolveClass(
              (44868 - TextUtils.getCapsMode("", 0, 0)).toChar(),
              (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
              337 - Drawable.resolveOpacity(0, 0)
          ) as Class<*>
          val nameOffset = (methodNameSeed and 0xa).toByte()
          val nameStart = (nameOffset - 2).toByte()
          method = cls.getMethod(
              decodeKeyPart(nameOffset.toInt(), nameStart.toInt(), nameStart),
              Int::class.javaPrimitiveType
          )
          ClassResolver.methodCache.put(521056811, method)
        }
        (method as Method).invoke(null, source[i].code) as Char
      } catch (e: Throwable) {
        // Method.invoke wraps thrown exceptions in InvocationTargetException, so rethrowing the
        // cause lets the caller see the original exception.
        throw e.cause ?: e
      }
    }
    source = decoded
  }
  var chars = CharArray(length)
  // Takes length chars starting at offset; offset plus length must stay within the table or
  // arraycopy throws.
  System.arraycopy(source, offset, chars, 0, length)
  // With bs, each char is transformed together with the previously produced char, so positions
  // must be handled in order; a flag of 1 selects one two-argument method and any other value
  // selects the other.
  if (bs != null) {
    val mixed = CharArray(length)
    counter.index = 0
    // The first position is paired with the zero char because no output exists yet.
    var previous = '\u0000'
    while (counter.index < length) {
      if (bs[counter.index].toInt() == 1) {
        val position = counter.index
        val current = chars[counter.index]
        mixed[position] = try {
          var method = ClassResolver.methodCache.get(1616243309)
          if (method == null) {
            val cls = ClassResolver.resolveClass(
                (Color.rgb(0, 0, 0) + 16790332).toChar(),
                AndroidCharacter.getMirror('0').code - 43,
                382 - (android.os.Process.myTid() shr 22)
            ) as Class<*>
            val nameOffset: Byte = 0
            val nameStart: Byte = nameOffset
            method = cls.getMethod(
                decodeKeyPart(nameOffset.toInt(), nameStart.toInt(), nameStart),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ClassResolver.methodCache.put(1616243309, method)
          }
          (method as Method).invoke(null, current.code, previous.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      } else {
        val position = counter.index
        val current = chars[counter.index]
        mixed[position] = try {
          var method = ClassResolver.methodCache.get(-330002222)
          if (method == null) {
            val resolveChar = TextUtils.getOffsetAfter("", 0).toChar()
            val resolveIndex = TextUtils.indexOf("", '0', 0) + 6
            val complexToFloat = TypedValue.complexToFloat(0)
            val cls = ClassResolver.resolveClass(
                resolveChar,
                resolveIndex,
                290 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val nameOffset = (methodNameSeed and 0xb).toByte()
            val nameStart = (nameOffset - 3).toByte()
            method = cls.getMethod(
                decodeKeyPart(nameOffset.toInt(), nameStart.toInt(), nameStart),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ClassResolver.methodCache.put(-330002222, method)
          }
          (method as Method).invoke(null, current.code, previous.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // This output char becomes the second argument for the next position.
      previous = mixed[counter.index]
      // Advances counter.index
      try {
        // The same IndexHolder is passed as both arguments; the while condition depends on this
        // call moving counter.index forward.
        var method = ClassResolver.methodCache.get(2053134149)
        if (method == null) {
          val cls = ClassResolver.resolveClass(
              (47394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
              5 - (ViewConfiguration.getPressedStateDuration() shr 16),
              223 - Color.blue(0)
          ) as Class<*>
          val nameOffset = keyBytes.size.toByte()
          val nameStart = (nameOffset - 4).toByte()
          method = cls.getMethod(
              decodeKeyPart(nameOffset.toInt(), nameStart.toInt(), nameStart),
              Any::class.java,
              Any::class.java
          )
          ClassResolver.methodCache.put(2053134149, method)
        }
        (method as Method).invoke(null, counter, counter)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    chars = mixed
  }
  if (rotation > 0) {
    seqHigh = (seqLow + 113) % 128
    val copy = CharArray(length)
    System.arraycopy(chars, 0, copy, 0, length)
    // Left rotation: with length 5 and rotation 2, split is 3, so "abcde" becomes "cdeab".
    val split: Int = length - rotation
    System.arraycopy(copy, 0, chars, split, rotation)
    System.arraycopy(copy, rotation, chars, 0, split)
  }
  // Reversal runs after rotation, so rotation applies to the unreversed text.
  if (z) {
    seqHigh = (seqLow + 125) % 128
    val reversed = CharArray(length)
    var i = 0

    while (i < length) {
      seqLow = (seqHigh + 57) % 128
      reversed[i] = chars[length - i - 1]
      i++
    }
    chars = reversed
  }
  if (shift > 0) {
    counter.index = 0
    while (counter.index < length) {
      // Subtracts shift from each char code; shift 3 turns 'd' into 'a'.
      chars[counter.index] = chars[counter.index] - shift
      counter.index++
      seqLow = (seqHigh + 109) % 128
    }
  }
  return String(chars)
}

/**
 * decodeKeyPart reads its differences from this array, and its size sets the name offset for the
 * counter-advance method.
 */
private val keyBytes = byteArrayOf()

/**
 * Masked with 0xa or 0xb to derive the name offsets passed to decodeKeyPart.
 */
private val methodNameSeed = 39

/**
 * Produces 1 - salt*4 chars: the first has code 106 - offset, and each later one is the previous
 * code minus the next keyBytes entry, starting at index 4 - revCount*4; only the low eight bits
 * are kept.
 */
@Suppress("SpellCheckingInspection")
private fun decodeKeyPart(offset: Int, revCount: Int, salt: Byte): String {
  val source = keyBytes
  var position = 3 - revCount * 4
  val outLen = 1 - salt * 4
  var value = 106 - offset

  val decoded = ByteArray(outLen)
  var idx = 0
  while (true) {
    position++
    val next = idx + 1
    decoded[idx] = value.toByte()
    // A salt of 0 gives outLen 1, which returns here before keyBytes is read.
    if (next == outLen) {
      // Each byte becomes the low eight bits of a char
      return String(CharArray(outLen) { (decoded[it].toInt() and 0xff).toChar() })
    }
    value += -source[position]
    idx = next
  }
}

/**
 * Every decoded string is sliced from this one table after the first mapping stage.
 */
@Suppress("MagicNumber")
private val encodedChars = charArrayOf()

private var seqHigh = 1

private var seqLow = 0
private var opCountA = 0
private var opCountB = 1

internal suspend fun SomeStaffCertViewModel.handleCertState(
  state: ResultState<out StatePayload>
) {
  when (state) {
    ResultState.Loading -> {
      opCountB = (opCountA + 123) % 128
      // Loading shows the refresh indicator; Failure and Error both hide it before reporting.
      setRefreshing(true)
    }
    is ResultState.Failure -> {
      setRefreshing(false)
      // Failure and Error decode the same message from the same flag pattern; intern() lets
      // repeated decodes share one String instance.
      emitEvent(
          SnackBarIntent(
              decryptChars(
                  false,
                  intArrayOf(),
                  byteArrayOf(1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1)
              ).intern()
          )
      )
    }
    is ResultState.Error -> {
      setRefreshing(false)
      emitEvent(
          SnackBarIntent(
              decryptChars(
                  false,
                  intArrayOf(),
                  byteArrayOf(1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1)
              ).intern()
          )
      )
    }
  }
}
