/*
 * Tracks which screen is shown and reports each change. setScreenEvent skips a repeat of the same
 * hashCode and screen name; otherwise it moves screenCurrent into screenPast, measures the time
 * since the previous reported screen, writes a debug line through Logger and uploads the pair with
 * that gap through KinesisDravonixPageView. All of this state lives in one singleton, so every
 * caller shares screenCurrent, screenPast, hashCode and lastTime. Fixed texts such as the log tag
 * and separators come from decodeString, which needs the char keys set by initCharKeys first.
 */
package net.dravonix.ssmarket.core.utils.analytics

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixPageView
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import app.network.CharDecodeState
import app.network.Logger
import x.MethodResolver

// 화면 기록 로깅용 객체
object ScreenLog {

  // 문자열 복원에 쓰이는 키 값
  private var charKeyA = '\u0000'
  private var charKeyB = '\u0000'
  private var charKeyC = '\u0000'
  private var charKeyD = '\u0000'

  private val encodedBytes: ByteArray = byteArrayOf()
  private val seedValue: Int = 0x66

  /**
   * Initializers in an object run top to bottom, so this block must stay above TAG and any other
   * decodeString use; below TAG, the tag would be built before the keys are set.
   */
  init {
    initCharKeys()
  }

  /**
   * Built once when the object loads and reused as a constant.
   */
  private val TAG: String = arrayOfNulls<Any>(1).let {
    decodeString(charArrayOf(), 9 - AudioTrack.getMinVolume().compareTo(0.0f), it)
    (it[0] as String).intern()
  }

  // 현재 화면 객체
  var screenCurrent: ScreenEvent? = null
    get() = field
    set(value) { field = value }

  // 직전 화면 객체
  var screenPast: ScreenEvent? = null
    get() = field
    set(value) { field = value }

  // 화면 로깅 체크용 hashCode 값 (멀티 화면용)
  var hashCode = -1
    get() = field
    set(value) { field = value }

  // 이전 화면과의 시간차 계산을 위한 last Time
  private var lastTime: Long = -1

  // 진짜시간을 가져오는 메서드
  private fun getCurrentTime() : Long {
    return TrueTimeManager.now().time
  }

  // 1. 화면을 입력하는 메서드
  fun setScreenEvent(hashCode: Int, ignoreHashCode: Boolean = false, screenEvent: ScreenEvent) : Boolean {
    // 현재 hashCode 가 저장된 hashCode 와 다를 경우만 save, 동일한 경우 리턴, 단 savedScreen Name 이 동일한 경우도 리턴
    if (this.hashCode == hashCode && (screenCurrent?.screenName == screenEvent.screenName) && !ignoreHashCode) {
      // For example, the same hashCode with the same screenName and ignoreHashCode false gives
      // false and changes nothing; passing ignoreHashCode true forces the save.
      return false
    }

    // save 진행
    this.hashCode = hashCode

    // Order matters: screenPast must take the old screenCurrent before it is overwritten, or both
    // would point at the new event.
    screenPast = screenCurrent
    screenCurrent = screenEvent

    // analytics log 전송
    screenCurrent?.let { currentScreen ->
      if (currentScreen.screenName != null) {
        var dif = 0L

        when {
          // The first reported screen only starts the clock, so its dif stays 0.
          lastTime == -1L -> lastTime = getCurrentTime()
          else -> {
            val now = getCurrentTime()
            // For example, lastTime 1000 and now 3500 give dif 2500, logged below as 2.5.
            dif = (now - lastTime)
            lastTime = now
          }
        }

        val message = StringBuilder()
          .append(screenPast?.screenName)
          .append(arrayOfNulls<Any>(1).let {
            decodeString(charArrayOf('\uda3f', '\u733a'), 1 - TextUtils.indexOf("", ""), it)
            (it[0] as String).intern()
          })
          .append(screenPast?.screenCode)
          .append(arrayOfNulls<Any>(1).let {
            decodeString(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 6, it)
            (it[0] as String).intern()
          })
          .append(currentScreen.screenName)
          .append(arrayOfNulls<Any>(1).let {
            decodeString(charArrayOf('\uda3f', '\u733a'), SystemClock.elapsedRealtime().compareTo(0L), it)
            (it[0] as String).intern()
          })
          .append(currentScreen.screenCode)
          .append(arrayOfNulls<Any>(1).let {
            decodeString(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11, it)
            (it[0] as String).intern()
          })
          .append(dif / 1000.0f)
          .append(arrayOfNulls<Any>(1).let {
            decodeString(charArrayOf('\u5d97', '\uf5f3'), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, it)
            (it[0] as String).intern()
          })
          .toString()

        // The first argument is the decoded tag and the second is the built message.
        Logger.d(
          arrayOfNulls<Any>(1).let {
            decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9, it)
            (it[0] as String).intern()
          },
          message
        )
        KinesisDravonixPageView.uploadAction(currentScreen, screenPast, dif)
        // Returns true only when a screen with a non-null name was logged and uploaded.
        return true
      }
    }

    return false
  }

  // 2. 현재 화면을 전달하는 메서드 (화면 이름)
  fun getCurrentScreenName() : String {
    // ScreenEvent 의 screenName 값을 리턴
    return screenCurrent?.screenName ?: arrayOfNulls<Any>(1).let {
      // The decoded default is used when no screen is set or its screenName is null.
      decodeString(charArrayOf(), 9 - Color.argb(0, 0, 0, 0), it)
      (it[0] as String).intern()
    }
  }

  // 암호화된 문자 배열을 두 글자씩 복원해 앞쪽 length 글자를 result[0] 에 담는다
  private fun decodeString(chars: CharArray, length: Int, result: Array<Any?>) {
    val state = CharDecodeState()
    val buffer = CharArray(chars.size)
    state.index = 0
    val block = CharArray(2)
    // Each pass handles two chars, block[0] and block[1], through 16 rounds, then stores both in
    // buffer at the same positions.
    while (state.index < chars.size) {
      block[0] = chars[state.index]
      block[1] = chars[state.index + 1]
      // key drops by 40503 each round: 58224, then 17721, then -22782, and so on, as an Int.
      var key = 58224
      var round = 0
      while (round < 16) {
        val first = block[0]
        try {
          // The lookup by id is tried first; resolve runs only on a cache miss.
          var method = MethodResolver.findCached(1434033542)
          if (method == null) {
            method = MethodResolver.resolve(
              Drawable.resolveOpacity(0, 0) + 5,
              (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
              SystemClock.uptimeMillis().compareTo(0L) + 93,
              2119541670,
              false,
              decodeLookupName(0, 0, 0),
              arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            )
          }
          // The next value of block[1] comes from the invoked method. Its inputs are block[1], a
          // term mixing first with key and the low 16 bits of charKeyD XOR the constant (cut by
          // toChar), first shifted right by 5, and charKeyA.
          block[1] = (method as Method).invoke(
            null,
            block[1].code,
            (first.code + key) xor ((first.code shl 4) + (charKeyD.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code),
            first.code ushr 5,
            charKeyA.code
          ) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps thrown errors, so the cause is rethrown to show the real failure.
          throw e.cause ?: e
        }

        val second = block[1]
        try {
          var method = MethodResolver.findCached(1434033542)
          if (method == null) {
            method = MethodResolver.resolve(
              4 - KeyEvent.getModifierMetaStateMask().toByte(),
              (Color.rgb(0, 0, 0) + 16777216).toChar(),
              95 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
              2119541670,
              false,
              decodeLookupName(0, 0, 0),
              arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            )
          }
          // This mirrors the step above, using the new block[1] with charKeyB and charKeyC to
          // update block[0].
          block[0] = (method as Method).invoke(
            null,
            block[0].code,
            (second.code + key) xor ((second.code shl 4) + (charKeyB.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code),
            second.code ushr 5,
            charKeyC.code
          ) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        key -= 40503
        round++
      }
      buffer[state.index] = block[0]
      buffer[state.index + 1] = block[1]
      // 다음 두 글자로 위치를 옮긴다
      try {
        // The loop ends only because this call moves state.index forward; state is passed as both
        // arguments.
        var method = MethodResolver.findCached(-1711878367)
        if (method == null) {
          method = MethodResolver.resolve(
            5 - (ViewConfiguration.getTapTimeout() shr 16),
            (55453 - View.combineMeasuredStates(0, 0)).toChar(),
            68 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            -1294274303,
            false,
            "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Only the first length chars become the result, so length may be shorter than chars.size.
    result[0] = String(buffer, 0, length)
  }

  private fun initCharKeys() {
    charKeyB = '\ub4e1'
    charKeyC = '\ufe32'
    charKeyD = '\uf1ec'
    charKeyA = '\uc798'
  }

  // 복원용 메서드 이름을 바이트 배열에서 만든다
  private fun decodeLookupName(s: Short, i: Int, b: Byte): String {
    // The output size is 1 - s*4, and the loop stops at index -s*4. With s = 0 the array holds one
    // byte, which is written and returned at once, so source is never read.
    val offset = s * 4
    val source = encodedBytes
    var value = 101 - b * 4
    var index = i * 3 + 4
    val out = ByteArray(1 - offset)
    val end = 0 - offset
    var pos = 0
    while (true) {
      out[pos] = value.toByte()
      if (pos == end) {
        // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
        return java.lang.String(out, 0).toString()
      }
      // Later bytes are running differences: each source byte is subtracted from value to give the
      // next output byte.
      val next = source[index]
      pos++
      index++
      value += -next
    }
  }

}
