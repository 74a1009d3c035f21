/*
 * Shows a request form for one connection item passed in the launching intent, with that item's
 * name bolded in the prompt, and a second text field limited by input filters. Clicks and results
 * come back from the view model as LiveData. Two taps open bottom-sheet pickers, one for the
 * contact channel and one for the country code. Both pickers share one sheet reference and one
 * busy flag, so only one can be open at a time. The companion builds the intent extra key at
 * runtime through reflectively loaded methods looked up in ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.agency.databinding.ActivitySomeAgencyRequestBinding
import app.network.ResourceIds23
import app.network.BaseVmActivity6
import app.network.DecodeState
import app.network.Inject
import app.ResourceIds
import app.network.AppUtils
import app.network.ConnectionList
import app.network.PatternInputFilter
import app.network.ReflectionCache
import app.network.SessionChecker
import java.lang.reflect.Method
import java.util.Locale

class SomeAgencyRequestActivity : BaseVmActivity6<ActivitySomeAgencyRequestBinding, SomeAgencyRequestViewModel>() {

    private val screenNameValue = "\uc18c\ub9e4_\uc5d0\uc774\uc804\uc2dc_\uc5f0\uacb0\uc694\uccad"

    /**
     * Typed as Nothing?, so this can only ever hold null, and screenCode therefore always returns
     * null.
     */
    private val screenCodeValue: Nothing? = null

    override val screenName: String get() = screenNameValue

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: SomeAgencyRequestViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivitySomeAgencyRequestBinding
        get() = ActivitySomeAgencyRequestBinding::inflate


    /**
     * super.onCreate must run first so that binding and actionBarHelper are ready before the title
     * is set and initView fills the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            getString(ResourceIds.string.loc_text_1958),
            false
        )

        initView()
    }

    /**
     * Every touch goes through the base helper, and its return value is used as the dispatch
     * result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = processHideKeyboardExceptEditText(ev)

    private fun initView() {
        // The form's fields and buttons are bound to the view model (ActivitySomeAgencyRequestBindingImpl).
        binding.lifecycleOwner = this
        // The view model is bound to the layout before any LiveData is observed. Because
        // lifecycleOwner is set just above, the bound views refresh on their own while the screen
        // is active.
        binding.setVariable(14, vm)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, null)
        // The refresh layout is styled by the util call and then switched off, so the user cannot
        // pull it to refresh.
        binding.swipeRefresh.isEnabled = false

        // The key is built by decodeString and interned. The !! means the activity must be started
        // with this extra, or it throws here before any view is filled.
        vm.connectionItem = intent.getParcelableExtra<ConnectionList.ConnectionItem>(
            decodeString(
                173 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                false,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(0) - 70,
                Drawable.resolveOpacity(0, 0) + 1,
                charArrayOf()
            ).intern()
        )!!
        // The item name is placed into the template and then bolded where it appears in the
        // resulting text.
        binding.textViewSecond.setBoldText(
            AppUtils.getString(ResourceIds.string.loc_text_1949, vm.connectionItem.name),
            vm.connectionItem.name
        )

        // Input is capped at 20 characters, and PatternInputFilter(7) applies as a second filter.
        binding.ssmEditTextSecond.filters = arrayOf(
            InputFilter.LengthFilter(20),
            PatternInputFilter(7)
        )

        // The click value is cast to Int? and sent to handleClick, which ignores ids it does not
        // know.
        vm.click.observe(this, LambdaObserver { handleClick(it as Int?) })
        // Result 0 shows an alert whose listener is FinishAlertListener, and result 1 shows one
        // with an empty listener. Any other value shows nothing.
        vm.resultCode.observe(this, LambdaObserver {
            if (it == 0) {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    true,
                    true,
                    null,
                    AppUtils.getString(ResourceIds.string.loc_text_1984),
                    FinishAlertListener(this)
                )
            } else if (it == 1) {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    true,
                    true,
                    null,
                    AppUtils.getString(ResourceIds.string.loc_text_3028),
                    EmptyAlertListener()
                )
            }
        })
    }

    /**
     * Null or unmatched ids fall through the when without doing anything.
     */
    private fun handleClick(id: Int?) {
        when (id) {
            ResourceIds23.Id.etSnsSelect -> {
                // open bottom sheet
                showSnsBottomSheet()
            }
            ResourceIds23.Id.etCountrySelect -> {
                // open bottom sheet
                showCountryCodeBottomSheet()
            }
        }
    }

    /**
     * Busy flag checked by both pickers. It is set when a sheet opens and cleared after 300 ms, so
     * repeated taps in that window open nothing.
     */
    internal var isCountryBottomSheetShown = false
    /**
     * One reference shared by both pickers. While the current sheet is still added, neither picker
     * opens a new one.
     */
    private var snsBottomSheet: CommonBottomSheetDialogFragment? = null
    /**
     * -1 means nothing has been chosen yet. The value is passed to the sheet as the initially
     * checked row.
     */
    internal var selectedCountryIndex = -1
    internal var selectedRemoteIndex = -1

    /**
     * Selecting a row stores its position and copies the row text into firstInput. For example,
     * position 3 sets firstInput to "WhatsApp".
     */
    private fun showSnsBottomSheet() {
        if (!isCountryBottomSheetShown && (snsBottomSheet == null || snsBottomSheet?.isAdded == false)) {
            val snsTypeList = arrayListOf(
                "WeChat",
                "LINE",
                "",
                "WhatsApp",
                "Instagram",
                "Facebook",
                "Email",
                ""
            )
            snsBottomSheet = CommonBottomSheetDialogFragment.newInstance(
                CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
                getString(ResourceIds.string.loc_text_3215),
                snsTypeList,
                selectedRemoteIndex,
                object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                    override fun bottomItemClicked(position: Int, item: String) {
                        selectedRemoteIndex = position
                        vm.firstInput.value = snsTypeList[position]
                        // The listed update runs 200 ms after the choice, once the sheet has had
                        // time to close.
                        postDelay(200L, UpdateEditTextLambda(this@SomeAgencyRequestActivity))
                    }

                    override fun bottomSheetClosed() {
                        binding.editTextSecond.isActivated = false
                    }

                }
            )
            snsBottomSheet!!.show(
               supportFragmentManager,
                "SomeAgencyRequestActivity.FRAGMENT_TAG_SNS_TYPE_BOTTOM_SHEET"
            )
            isCountryBottomSheetShown = true
            binding.editTextSecond.isActivated = true
            // Clears the busy flag, so a later tap can open a sheet again.
            postDelay(300L) {
                isCountryBottomSheetShown = false
            }
        }
    }

    /**
     * Uses the same guard and shared sheet reference as showSnsBottomSheet. Selection is handled
     * by AgencySelectionListener, which gets the same list, and the first edit text is highlighted
     * instead of the second.
     */
    private fun showCountryCodeBottomSheet() {
        if (!isCountryBottomSheetShown && (snsBottomSheet == null || snsBottomSheet?.isAdded == false)) {
            val countryCodeList = arrayListOf(
                "Mainland China(+86)",
                "Japan(+81)",
                "",
                "Taiwan(+886)",
                "Hong Kong(+852)",
                "Canada(+1)",
                ""
            )
            snsBottomSheet = CommonBottomSheetDialogFragment.newInstance(
                CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
                getString(ResourceIds.string.loc_text_495),
                countryCodeList,
                selectedCountryIndex,
                AgencySelectionListener(this, countryCodeList)
            )
            snsBottomSheet!!.show(
                supportFragmentManager,
                "SomeAgencyRequestActivity.FRAGMENT_TAG_COUNTRY_CODE_BOTTOM_SHEET"
            )
            isCountryBottomSheetShown = true
            binding.editTextFirst.isActivated = true
            // Unlike the other picker, the 300 ms follow-up here is RefreshLambda instead of an
            // inline reset.
            postDelay(300L, RefreshLambda(this))
        }
    }

    // Makes the occurrence of each given word inside the text bold
    private fun TextView.setBoldText(fullText: String, vararg boldWords: String) {
        val builder = SpannableStringBuilder(fullText)
        for (word in boldWords) {
            if (word.isNotEmpty() && word.trim() != "") {
                val lowerText = fullText.lowercase(Locale.US)
                val lowerWord = word.lowercase(Locale.US)
                val start = lowerText.indexOf(lowerWord)
                val end = start + lowerWord.length
                if (start >= 0 && end >= 0) {
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                }
            }
        }
        setText(builder)
    }

    /**
     * onStart, onResume, onPause and attachBaseContext only call through to super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override val screenCode: String? get() = screenCodeValue

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    companion object {
        /**
         * Passed as the second argument to the per-character method called in decodeString.
         */
        private val cipherKey = 30751704
        private val methodNameBytes = byteArrayOf()

        // Decodes a string from its encoded characters, rotating and reversing it as requested
        private fun decodeString(base: Int, reverse: Boolean, length: Int, shift: Int, chars: CharArray): String {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val decoded = try {
                    // find returns the cached Method for this id. On a miss, load builds it from
                    // the given arguments.
                    var method = ReflectionCache.find(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 6,
                            Color.green(0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.find(-890660369)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectionCache.load(
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            157 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.resolveSize(0, 0) + 5,
                            -102610170,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which must not exceed length or arraycopy throws. For
            // example, "abcde" with shift 2 becomes "cdeab": "ab" moves to the end and "cde" to
            // the front.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Writes the characters back to front into a new array, and advances the index through
            // the same step method as above.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.find(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (-1 - Process.getGidForName("")).toChar(),
                                Process.getElapsedCpuTime().compareTo(0L) + 157,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                -102610170,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds the name of the reflectively called step method
        private fun decodeMethodName(first: Short, second: Short, third: Short): String {
            val bytes: ByteArray? = methodNameBytes
            val length = second * 4 + 1
            var index = 3 - first * 4
            var value = 99 - third * 3
            val result = ByteArray(length)
            var position = 0
            // The byte array is a non-null field, so this adjustment applies only if it were null.
            if (bytes == null) {
                value += length
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (++position == length) {
                    // This String constructor builds each char from the high byte 0 and one byte,
                    // so the bytes map straight to chars.
                    @Suppress("DEPRECATION")
                    return java.lang.String(result, 0).toString()
                }
                value += bytes!![index]
            }
        }
    }
}
