/*
 * Collects view-model events for the goods detail screen and acts on each one by its name. For
 * every event, handleEvent first builds a 29-character comparison name with callCached. callCached
 * produces each character by chaining static methods found by reflection over charTable, keyLong
 * and a seed character. decodeName supplies the names of those methods, and ReflectionCache keeps
 * each Method found so later calls reuse it. An event that matches the built name passes its
 * Boolean value to the activity, and OPEN_DETAIL_CUT_GUIDE shows a language-specific image bottom
 * sheet wired to CutGuideListener.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale
import net.dravonix.ssmarket.core.appbase.view.common.CommonImageBottomSheetFragment
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.AnalyticsEvent
import app.network.FlowCollector
import app.network.IndexHolder
import net.dravonix.ssmarket.R
import app.network.ReflectionCache

/**
 * 뷰모델 이벤트 처리
 *
 * - 인코딩된 이름의 이벤트: Boolean 값을 액티비티에 전달
 * - OPEN_DETAIL_CUT_GUIDE: 언어별 안내 이미지 바텀시트 표시
 */
internal class AnalyticsEventCollector(private val activity: SomeGoodsDetailActivity) : FlowCollector<AnalyticsEvent> {
  companion object {
    /**
     * Key passed as the third argument of the per-character encoding call in callCached.
     */
    private var keyLong = 3416305380269574268L

    private val dataLength = 92
    /**
     * Byte source that decodeName walks; reads begin at position * 3 + 4, so a caller's position
     * and size must keep every read inside this array.
     */
    private val encodedData = byteArrayOf()

    /**
     * Characters read by callCached at offsets derived from methodId; each one is converted to a
     * Long by a reflective call before encoding.
     */
    private var charTable = charArrayOf()
    private var stateA: Int = 0
    /**
     * stateB, stateC and stateD are only ever assigned values taken modulo 128, so each stays in
     * 0..127; stateA is only read, as the base of step in callCached.
     */
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1

    // 리플렉션으로 찾을 메서드 이름 디코딩
    private fun decodeName(position: Int, size: Byte, seed: Int, result: Array<Any?>) {
      val source = encodedData
      var index = position * 3 + 4
      val length = size * 2 + 1
      var current = seed + 113
      val array = ByteArray(length)
      var written = 0
      array[written++] = current.toByte()
      while (written != length) {
        // current keeps full Int precision across steps, but only its low 8 bits are stored in
        // each byte.
        current -= source[index++]
        array[written++] = current.toByte()
      }
      result[0] = String(array, Charsets.ISO_8859_1)
    }

    // 캐시된 리플렉션 메서드로 문자열 디코딩
    private fun callCached(nameId: Int, methodId: Int, charVar: Char, result: Array<Any?>) {
      val state = IndexHolder()
      val lArray = LongArray(nameId)
      state.index = 0
      stateB = (stateA + 65) % 128
      while (true) {
        // With every slot filled, each long is narrowed to its low 16 bits as a char. index is
        // reset to 0 so the same advancing call drives this second pass.
        if (state.index >= nameId) {
          val charArray = CharArray(nameId)
          state.index = 0
          while (state.index < nameId) {
            charArray[state.index] = lArray[state.index].toInt().toChar()
            try {
              // Methods are cached under fixed int keys. On a miss, the class is located from
              // platform values computed at run time, the method name is decoded, and the Method
              // is stored so later passes skip the search.
              var method = ReflectionCache.cache[748743824]
              if (method == null) {
                val target = ReflectionCache.findClass(
                  ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 5801).toChar(),
                  (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                  ExpandableListView.getPackedPositionChild(0L) + 219
                ) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                decodeName(0, 0, 1, name)
                method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.cache[748743824] = method
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              // A reflective call wraps whatever the target throws, so the cause is rethrown when
              // present and callers see the method's own exception.
              throw e.cause ?: e
            }
          }
          result[0] = String(charArray)
          return
        }

        // An odd step reads charTable[methodId + index], and an even step reads charTable[methodId
        // % index].
        val step = stateA + 59
        stateB = step % 128
        if (step % 2 != 0) {
          // The slot position is captured here because the advancing call at the end of the pass
          // changes state.index.
          val position = state.index
          val tableChar = charTable[methodId + state.index]
          val mixed = try {
            var method = ReflectionCache.cache[-1368199036]
            if (method == null) {
              val classChar = (ExpandableListView.getPackedPositionGroup(0L) + 45198).toChar()
              val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              val target = ReflectionCache.findClass(
                classChar,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 69
              ) as Class<*>
              val name = arrayOfNulls<Any?>(1)
              decodeName(0, 0, 0, name)
              method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.cache[-1368199036] = method
            }
            (method as Method).invoke(null, tableChar.code) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }

          val indexValue = state.index.toLong()
          val key = keyLong
          val encoded = try {
            var method = ReflectionCache.cache[-714502691]
            if (method == null) {
              val classChar = (28269 - View.MeasureSpec.getMode(0)).toChar()
              val nanos = SystemClock.elapsedRealtimeNanos()
              val target = ReflectionCache.findClass(
                classChar,
                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4,
                KeyEvent.getDeadChar(0, 0) + 268
              ) as Class<*>
              val name = arrayOfNulls<Any?>(1)
              decodeName(0, 0, 2, name)
              method = target.getMethod(
                name[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.cache[-714502691] = method
            }
            (method as Method).invoke(null, mixed, indexValue, key, charVar.code) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }

          lArray[position] = encoded
          try {
            var method = ReflectionCache.cache[748743824]
            if (method == null) {
              val classChar = ((android.os.Process.myTid() shr 22) + 5801).toChar()
              val minVolume = AudioTrack.getMinVolume()
              val target = ReflectionCache.findClass(
                classChar,
                5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (android.os.Process.myPid() shr 22) + 218
              ) as Class<*>
              val name = arrayOfNulls<Any?>(1)
              decodeName(0, 0, 1, name)
              method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.cache[748743824] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          continue
        }

        // Runs the same per-slot sequence as the odd branch; only the charTable entry read and the
        // run-time values used to find classes on a cache miss differ.
        val position = state.index
        val tableChar = charTable[methodId % state.index]
        val mixed = try {
          var method = ReflectionCache.cache[-1368199036]
          if (method == null) {
            val target = ReflectionCache.findClass(
              (KeyEvent.getModifierMetaStateMask().toByte() + 45199).toChar(),
              View.resolveSize(0, 0) + 5,
              70 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeName(0, 0, 0, name)
            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.cache[-1368199036] = method
          }
          (method as Method).invoke(null, tableChar.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        val indexValue = state.index.toLong()
        val key = keyLong
        val encoded = try {
          var method = ReflectionCache.cache[-714502691]
          if (method == null) {
            val target = ReflectionCache.findClass(
              (TextUtils.indexOf("", '0', 0) + 28270).toChar(),
              ExpandableListView.getPackedPositionGroup(0L) + 5,
              (ViewConfiguration.getDoubleTapTimeout() shr 16) + 268
            ) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeName(0, 0, 2, name)
            method = target.getMethod(
              name[0] as String,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.cache[-714502691] = method
          }
          (method as Method).invoke(null, mixed, indexValue, key, charVar.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        lArray[position] = encoded
        try {
          var method = ReflectionCache.cache[748743824]
          if (method == null) {
            val elapsed = SystemClock.elapsedRealtime()
            val target = ReflectionCache.findClass(
              ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 5800).toChar(),
              5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
              217 - TextUtils.indexOf("", '0')
            ) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeName(0, 0, 1, name)
            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.cache[748743824] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }
  }

  override suspend fun emit(value: AnalyticsEvent) {
    // The flow calls this for each item on the collecting coroutine, and handleEvent finishes
    // synchronously before emit returns.
    stateC = (stateD + 19) % 128
    handleEvent(value)
    stateC = (stateD + 113) % 128
  }

  private fun handleEvent(event: AnalyticsEvent) {
      stateC = (stateD + 71) % 128
      val arr1 = arrayOfNulls<Any?>(1)
      // Rebuilds the 29-character name on every event; Color.red(0) is 0, so nameId is 29. Only
      // the Method lookups are cached, and the character work repeats each time.
      callCached(29 - Color.red(0), (ViewConfiguration.getJumpTapTimeout() shr 16), (TextUtils.getOffsetAfter("", 0) + 36102).toChar(), arr1)
      // Branches are compared in order by equality, and a name that matches neither is ignored
      // because this when has no else branch.
      when (event.name) {
          (arr1[0] as String).intern() -> {
              // A value that is null or not a Boolean makes this cast throw, which ends
              // handleEvent for this event.
              val flag = event.value as Boolean
              SomeGoodsDetailActivity.applyEventFlag(activity, flag)
              stateC = (stateD + 95) % 128
          }

          "OPEN_DETAIL_CUT_GUIDE" -> {
              // 팝업 이미지 설정
              val imageResId = when (LanguageUtil.getCurrentLanguage()) {
                  // 일본어
                  Locale.JAPAN.language -> R.drawable.img_270_ver04

                  // 중국어 간체
                  Locale.SIMPLIFIED_CHINESE.language -> {
                      val branch = stateD + 111
                      stateC = branch % 128
                      if (branch % 2 != 0) {
                          84 / 0
                      }
                      R.drawable.img_270_ver03
                  }

                  // 중국어 번체
                  Locale.TRADITIONAL_CHINESE.language -> R.drawable.img_270_ver05

                  // 영어
                  Locale.US.language -> {
                      stateD = (stateC + 101) % 128
                      R.drawable.img_270_ver02
                  }

                  // 기본
                  else -> R.drawable.img_270_ver01
              }

              // Arguments are the chosen image, four localized strings and a CutGuideListener
              // bound to the same activity, which handles the right-hand button.
              val bottomSheetFragment = CommonImageBottomSheetFragment.newInstance(
                  imageResId,
                  getString(R.string.loc_globaldetail_1),
                  getString(R.string.loc_globaldetail_2),
                  getString(R.string.loc_text_2844),
                  getString(R.string.loc_text_2365),
                  CutGuideListener(activity)
              )
              // Added through the activity's support fragment manager under a fixed tag.
              bottomSheetFragment.showAllowingStateLoss(activity.supportFragmentManager, "CommonImageBottomSheetFragment")
          }
      }
  }
}
