/*
 * Shows a bottom sheet dialog whose Compose content depends on a SplusBottomType, and routes the
 * user on button taps using that type, a job-class string and a business-certification flag.
 * newInstance packs the three values into the fragment arguments; onCreate reads them back, and
 * onViewCreated sets the sheet's expanded offset and uploads an exposure event. onClickJoin
 * compares jobClass against strings built at run time by the companion's decodeString.
 * decodeString maps a shared character table through reflectively resolved methods, then reads its
 * input backwards while subtracting a key; the companion flags set in initDecodeState choose which
 * of its branches runs.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AppResources
import app.network.CertificationNavigator
import x.DravonixRouter
import app.network.DecodeState4
import app.network.ensureBehavior
import x.KinesisCartAction
import x.MethodResolver

@AndroidEntryPoint
class SomeSinsangPlusBottomSheet : Hilt_SomeSinsangPlusBottomSheet<BaseViewModel>() {
  override val vm by viewModels<BaseViewModel>()

  /**
   * These defaults stay in effect when arguments are absent or a key is missing: NONE type, empty
   * job class, not confirmed.
   */
  private var type: SplusBottomType = SplusBottomType.NONE
  private var jobClass: String = ""
  private var isBusinessCertConfirmed: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A non-null saved state means the dialog is being recreated by the system, so it is dismissed
    // instead of restored.
    if (savedInstanceState != null) {
      dismissAllowingStateLoss()
    }
    arguments?.let {
      type = it.getParcelable<SplusBottomType>(KEY_SPLUS_BOTTOM_TYPE) ?: SplusBottomType.NONE
      jobClass = it.getString(KEY_JOB_CLASS) ?: ""
      isBusinessCertConfirmed = it.getBoolean(KEY_IS_BUSINESS_CERT_CONFIRMED)
    }

    // setStyle has to run before the dialog is created, which happens after onCreate, so it is
    // applied here.
    setStyle(STYLE_NORMAL, net.dravonix.ssmarket.core.ui.bottomsheet.R.style.BottomSheetDialogTheme)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The dialog exists by now; the cast inside configureBottomSheet throws if the dialog is not a
    // BottomSheetDialog.
    configureBottomSheet()

    // The exposure event is uploaded every time the view is created, including on each recreation.
    KinesisCartAction().apply {
      set("event", "exposure_component")
      set("subEvent", "rmbsBlockBottom")
    }.also {
      KinesisDravonixActions.uploadAction(it)
    }
  }

  private fun configureBottomSheet() {
    val d = dialog as BottomSheetDialog
    // ensureBehavior runs only when no behavior is attached, so the expandedOffset assignment
    // below always has a behavior to write to.
    if (d.behavior == null) {
      d.ensureBehavior()
    }
    d.behavior.expandedOffset = DeviceUtil.HEIGHT_PIXEL
  }

  @Composable
  override fun ComposeContent() {
    SomeSinsangPlusBottomSheetScreen(
      type = type,
      onDetailClick = ::onClickMore,
      onButtonClick = ::onClickJoin
    )
  }

  fun onClickMore() {
    DravonixRouter.open(requireActivity())
    KinesisDravonixActions.clickButton("rmbsDetails")
    dismissAllowingStateLoss()
  }

  fun onClickJoin() {
    // Without a confirmed business certificate the user gets a toast, and the method returns
    // before the click event at the end is sent.
    if (isBusinessCertConfirmed == false) {
      Toast.customToastShow( net.dravonix.ssmarket.core.utils.essential.common.getString(AppResources.string.loc_text_1254) )
      return
    }

    // A one-slot array acts as an out parameter that decodeString fills with its result.
    val certificationJobClass = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), null, null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, certificationJobClass)
    // The certification match is tested first, so it takes priority over the type check even for
    // COUPON_AFTER_SSD_ORDER.
    if (jobClass == (certificationJobClass[0] as String).intern()) {
      CertificationNavigator.open(requireActivity())
      dismissAllowingStateLoss()
    } else if (type == SplusBottomType.COUPON_AFTER_SSD_ORDER) {
      val excludedJobClass = arrayOfNulls<Any>(1)
      decodeString(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, excludedJobClass)
      if (jobClass == (excludedJobClass[0] as String).intern()) {
        Toast.customToastShow( AppResources.string.loc_retailmembership_176 )
      } else {
        DravonixRouter.open(requireActivity())
        dismissAllowingStateLoss()
      }
    } else {
      Toast.customToastShow( AppResources.string.loc_retailmembership_176 )
    }

    // This click event is sent after each branch above, but never after the early return for an
    // unconfirmed certificate.
    KinesisDravonixActions.clickButton("")
  }

  companion object {
    const val KEY_SPLUS_BOTTOM_TYPE = "KEY_SPLUS_BOTTOM_TYPE"
    const val KEY_JOB_CLASS = "KEY_JOB_CLASS"
    const val KEY_IS_BUSINESS_CERT_CONFIRMED = "KEY_IS_BUSINESS_CERT_CONFIRMED"

    /**
     * Values go into the arguments bundle rather than constructor parameters, so the fragment can
     * be recreated with them.
     */
    fun newInstance(type: SplusBottomType, jobClass: String, isBusinessCertConfirmed: Boolean): SomeSinsangPlusBottomSheet {
      val bundle = Bundle()
      bundle.putParcelable(KEY_SPLUS_BOTTOM_TYPE, type)
      bundle.putString(KEY_JOB_CLASS, jobClass)
      bundle.putBoolean(KEY_IS_BUSINESS_CERT_CONFIRMED, isBusinessCertConfirmed)
      return SomeSinsangPlusBottomSheet().apply {
        arguments = bundle
      }
    }

    /**
     * Companion fields are shared by every instance of the sheet; the init block below fills them
     * once, when the companion is first loaded.
     */
    private val decodeBytes: ByteArray = byteArrayOf()
    private lateinit var charTable: CharArray
    private var seed: Int = 0
    private var isAltPath: Boolean = false
    private var isDecodeMode: Boolean = false

    init {
      initDecodeState()
    }

    /**
     * Both isDecodeMode and isAltPath are set true, and decodeString tests isDecodeMode first, so
     * its encoded-bytes branch is the one taken.
     */
    private fun initDecodeState() {
      charTable = charArrayOf()
      seed = -1139497828
      isAltPath = true
      isDecodeMode = true
    }

    // Builds the lookup name passed to MethodResolver from the byte table
    private fun decodeFromBytes(offsetA: Byte, offsetB: Short, offsetC: Byte): String {
      // When offsetA is 0, size is 1, so the loop returns after its first write and payload is
      // never read.
      var index = 3 - offsetC * 3
      var value = 115 - offsetB
      val size = 1 - offsetA * 4
      val payload = decodeBytes
      val output = ByteArray(size)
      var position = 0
      while (true) {
        val next = position + 1
        output[position] = value.toByte()
        if (next == size) {
          return String(output, Charsets.ISO_8859_1)
        }
        // index is incremented before the read, so the first payload byte read is at 4 - 3 *
        // offsetC.
        index++
        value += payload[index]
        position = next
      }
    }

    // Decodes one of the obfuscated strings into result[0]
    private fun decodeString(encoded: ByteArray?, values: IntArray?, letters: CharArray?, offset: Int, result: Array<Any?>) {
      // state holds the output length and a cursor; the reflective call inside each decode loop
      // advances that cursor.
      val state = DecodeState4()
      var table = charTable
      val mapped = CharArray(table.size)
      for (i in table.indices) {
        mapped[i] = try {
          // Each resolver call first tries a cached lookup by id and resolves the method only on a
          // miss.
          var method = MethodResolver.lookup(-338114455)
          if (method == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val first = 6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val second = 221 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            method = MethodResolver.resolve(
              first, second, (Process.myPid() shr 22).toChar(), -598098605, false,
              decodeFromBytes(0, 1, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
          }
          (method as Method).invoke(null, table[i].code) as Char
        } catch (e: Throwable) {
          // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface the
          // original error.
          throw e.cause ?: e
        }
      }
      table = mapped

      // The key subtracted from every output char is derived from the shared seed through another
      // resolved method.
      val key: Int = try {
        var method = MethodResolver.lookup(606617737)
        if (method == null) {
          method = MethodResolver.resolve(
            (Process.myPid() shr 22) + 5, 82 - View.getDefaultSize(0, 0), (Color.blue(0) + 13873).toChar(), 329856435, false,
            decodeFromBytes(0, 2, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
          )
        }
        (method as Method).invoke(null, seed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      if (isDecodeMode) {
        state.length = encoded!!.size
        val chars = CharArray(state.length)
        state.output = 0
        while (state.output < state.length) {
          // The input is read from its last element, so output is reversed; offset shifts each
          // byte before indexing the mapped table.
          chars[state.output] = table[encoded[state.length - 1 - state.output] + offset] - key
          try {
            var method = MethodResolver.lookup(612062611)
            if (method == null) {
              val elapsedCpuTime = Process.getElapsedCpuTime()
              val maxVolume = AudioTrack.getMaxVolume()
              method = MethodResolver.resolve(
                TextUtils.getOffsetAfter("", 0) + 5,
                162 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                335159465, false, decodeFromBytes(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(chars)
        return
      }

      if (isAltPath) {
        state.length = letters!!.size
        val chars = CharArray(state.length)
        state.output = 0
        while (state.output < state.length) {
          // This branch reads char codes from letters and subtracts offset before indexing, unlike
          // the byte branch, which adds it.
          chars[state.output] = table[letters[state.length - 1 - state.output].code - offset] - key
          try {
            var method = MethodResolver.lookup(612062611)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              method = MethodResolver.resolve(
                5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 160,
                Color.red(0).toChar(),
                335159465, false, decodeFromBytes(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(chars)
        return
      }

      // The int branch advances the cursor itself through next instead of calling a resolved
      // method.
      var next = 0
      state.length = values!!.size
      val chars = CharArray(state.length)
      while (true) {
        state.output = next
        if (state.output >= state.length) {
          break
        }
        chars[state.output] = table[values[state.length - 1 - state.output] - offset] - key
        next = state.output + 1
      }
      result[0] = String(chars)
    }
  }
}
