/*
 * Shows a tabbed pager screen with a toolbar, an overlay frame and a guide card, and keeps the
 * selected tab in the view model. onCreate sets up the action bar first, then updateBinding wires
 * the pager, tabs and click listeners, and observeLifecycle then registers a lifecycle-bound
 * callback under a key rebuilt at runtime by decodeString. Tab choices reach viewModel.selectedTab
 * from the tab listener or from a tap on the guide card. The registered callback moves the pager
 * to index 2, and the companion helpers rebuild strings from char and byte data through methods
 * loaded by reflection.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import android.content.Context
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.feature.some.agency.databinding.ActivitySomeAgencyListBinding
import app.network.AgencyPagerAdapter
import app.network.AppUtils
import app.ResourceIds
import app.network.DecodeState
import app.network.HiltBindingActivity2
import app.network.Inject
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.SessionChecker

class SomeAgencyListActivity : HiltBindingActivity2<ActivitySomeAgencyListBinding, SomeAgencyListViewModel>(), ActionbarCallback {
    /**
     * Assigned in updateBinding, so it must not be read before onCreate has run that step.
     */
    private lateinit var pagerAdapter: AgencyPagerAdapter

    /**
     * Declared as Nothing?, so this can only ever be null; screenCode below works the same way.
     */
    override val screenName: Nothing? = null

    override val screenCode: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Activity-scoped view model; vm below returns this same instance.
     */
    val viewModel: SomeAgencyListViewModel by viewModels()

    override val vm: SomeAgencyListViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivitySomeAgencyListBinding
        get() = ActivitySomeAgencyListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setSupportActionBar must run before supportActionBar is read, or the helper would
        // receive null.
        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar
        actionBarHelper = ActionBarHelperRightTextAndIcon()
        // Creates the helper with the screen title from a string resource; setRightIcon and
        // actionbarCallback are only on the concrete helper type, hence the casts.
        actionBarHelper.create(this, actionBar, AppUtils.getString(ResourceIds.string.loc_text_1954), false)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightIcon(net.dravonix.ssmarket.R.drawable.ic_info_24_gray100_ver01)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).actionbarCallback = this
        actionBarHelper.hideUnderLine()

        updateBinding()

        // Registered last, so the callback can only fire after the pager and its adapter exist.
        observeLifecycle()
    }

    /**
     * The actionId is ignored, so any custom action shows the overlay frame; tapping the frame
     * hides it again through hideFrame.
     */
    override fun onCustomAction(actionId: Int) {
        binding.frameLayout.isVisible = true
    }

    private fun observeHideFrame() {
        // Sets only a click listener: a tap on the guide card copies the current page into the
        // view model and hides the card.
        binding.cvGuide.setOnClickListener { updateTabState() }
    }

    private fun observeLifecycle() {
        // One-slot out array; decodeString stores its result in decoded[0], which is then cast to
        // String.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 44 - Process.getGidForName(""), decoded)
        // The callback is tied to this activity's lifecycle, and the state it receives is passed
        // on unchanged.
        LifecycleFlowRegistry.register((decoded[0] as String).intern(), lifecycle) { state: Any ->
            onCallbackResult(state)
        }
    }

    private fun updateBinding() {
        pagerAdapter = AgencyPagerAdapter(supportFragmentManager)
        // On API 29 and above, three pages on each side stay alive; older versions keep the pager
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pager.offscreenPageLimit = 3
        }
        binding.pager.adapter = pagerAdapter
        // Restores the saved tab index without animation before the tabs are linked, so the screen
        // opens on that page.
        binding.pager.setCurrentItem(viewModel.tabCurrentIndex, false)
        val pageMargin = AppUtils.dpToPx(4)
        binding.pager.pageMargin = pageMargin
        binding.tabs.myOnTabSelectedListener = object : CommonTabLayout.MyOnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?, first: Boolean) {
                // A null tab writes null into selectedTab, and the first flag is ignored.
                viewModel.selectedTab.value = tab?.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }
        // Linked after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tabs.setupWithViewPager(binding.pager)
        observeHideFrame()
        binding.frameLayout.setOnClickListener { hideFrame() }
        // The top button shows the guide card again after a short delay.
        binding.fabTop.setOnClickListener { postDelayedOpen() }

        binding.cvGuide.setSSMContent {
        }
    }

    private fun updateTabState() {
        // Only indexes 0 to 2 are copied; for example, currentItem 1 sets selectedTab to 1 and
        // hides the card, while index 3 returns early and leaves the card visible.
        when (binding.pager.currentItem) {
            0 -> viewModel.selectedTab.value = 0
            1 -> viewModel.selectedTab.value = 1
            2 -> viewModel.selectedTab.value = 2
            else -> return
        }
        binding.cvGuide.isVisible = false
    }

    private fun hideFrame() {
        binding.frameLayout.isVisible = false
    }

    private fun postDelayedOpen() {
        // The 200 ms delay is given in milliseconds to the base class postDelay.
        postDelay(200L) {
            binding.cvGuide.isVisible = true
        }
    }

    private fun onCallbackResult(state: Any) {
        // The state argument is ignored; every callback result selects the page at index 2.
        binding.pager.currentItem = 2
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Source bytes that decodeBytes adds up one by one.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * The KEY constants are XORed with KEY_MASK and cut to a char before they are mixed in;
         * the ARG constants go to the reflective calls as their fourth argument.
         */
        private const val FIRST_ROUND_KEY = '\u64cd'
        private const val FIRST_ROUND_ARG = '\u953e'
        private const val SECOND_ROUND_KEY = '\u8f7d'
        private const val SECOND_ROUND_ARG = '\u088f'

        // 0xaa02804bc172a5fe as a signed Long
        private const val KEY_MASK = -0x55fd7fb43e8d5a02L

        // Decodes the encrypted chars two at a time over 16 rounds and stores the result in out[0]
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The loop never increments state.index itself; the reflective call at the end of each
            // block receives state and is what moves the index forward.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            // Each pass reads encoded[index] and encoded[index + 1], so encoded needs an even
            // length.
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // Starts at 58224 and drops by 40503 after every round, for example 17721 after
                // the first round.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        val firstMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val firstShift = left.code ushr 5
                        // Looks up a cached Method and loads it only on a miss; the second half of
                        // the round repeats this for the same id.
                        var firstMethod = ReflectionCache.getMethod(-962983028)
                        if (firstMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            firstMethod = ReflectionCache.loadMethod(
                                (7540 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                67 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                TextUtils.lastIndexOf("", '0') + 6,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        // Invoked with a null receiver, so the method is static; its Char result
                        // replaces block[1].
                        val firstValue = (firstMethod as Method)
                            .invoke(null, right.code, firstMix, firstShift, FIRST_ROUND_ARG.code) as Char
                        block[1] = firstValue

                        // The second half uses the new block[1] value together with the unchanged
                        // block[0].
                        val current = block[0]
                        val secondMix = (firstValue.code + sum) xor
                            ((firstValue.code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val secondShift = firstValue.code ushr 5
                        var secondMethod = ReflectionCache.getMethod(-962983028)
                        if (secondMethod == null) {
                            val touchSlopChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 7540).toChar()
                            val tapOffset = 67 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            secondMethod = ReflectionCache.loadMethod(
                                touchSlopChar,
                                tapOffset,
                                5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        val secondValue = (secondMethod as Method)
                            .invoke(null, current.code, secondMix, secondShift, SECOND_ROUND_ARG.code) as Char
                        block[0] = secondValue
                        sum -= 40503
                    }
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so that the underlying error is the one
                    // thrown.
                    throw e.cause ?: e
                }
                // Both halves go back to the same positions they were read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var advanceMethod = ReflectionCache.getMethod(-895938823)
                    if (advanceMethod == null) {
                        val seed: Byte = -1
                        val zero = (seed + 1).toByte()
                        advanceMethod = ReflectionCache.loadMethod(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            244 - ExpandableListView.getPackedPositionChild(0L),
                            TextUtils.getCapsMode("", 0, 0) + 5,
                            -107815920,
                            false,
                            decodeBytes(seed, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must be between 0 and encoded.size, or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds a string from the running sum of NAME_BYTES
        private fun decodeBytes(seed: Byte, count: Short, offset: Short): String {
            // count sets the output length: count 1 gives 5 bytes, read as source[seed + 5]
            // through source[seed + 8] after the first byte.
            val size = count * 4 + 1
            var index = seed + 4
            // The first byte is offset * 3 + 120, and each later byte adds the next source byte to
            // the running value.
            var value = offset * 3 + 120
            val source: ByteArray? = NAME_BYTES
            val result = ByteArray(size)
            var position: Int
            // A null source raises the starting value by size; both branches start writing at
            // position 0.
            if (source == null) {
                value = size + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == size) {
                    // The high-byte constructor turns each byte into a char with the upper 8 bits
                    // set to zero.
                    return java.lang.String(result, 0).toString()
                }
                // index is raised before each read, so the first byte read is at seed + 5.
                value += source!![index]
                position = next
            }
        }
    }
}
