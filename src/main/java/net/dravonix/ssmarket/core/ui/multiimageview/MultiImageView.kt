/*
 * A frame layout holding a ViewPager2 that cycles through image URLs, jumping one page without
 * animation every 1.3 s after a random start delay of up to 200 ms. setData replaces the adapter's
 * list, resets to the first page, records whether cycling is allowed and starts it. Attach and
 * detach set isAttached and start or stop the coroutine. The loop checks the enabled and attached
 * flags after the start delay and after every page change.
 */
package net.dravonix.ssmarket.core.ui.multiimageview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MultiImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val viewPager: ViewPager2 = ViewPager2(context)
    private var glideManager = Glide.with(this)
    val adapter = MultiImageViewAdapter(glideManager)

    private var currentIndex = 0
    private var isEnabled = false

    private var switchJob: Job? = null
    private var isAttached: Boolean = false

    init {
        viewPager.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        viewPager.offscreenPageLimit = 4
        viewPager.adapter = adapter
        addView(viewPager)
    }

    fun setData(
        data: List<String>,
        originImageUrl: String,
        enabled: Boolean,
        roundedRadius: Int = 4
    ) {
        currentIndex = 0
        // An empty list falls back to the single origin URL, so the pager always has a page, and
        // startSwitching then does no cycling.
        adapter.imageUrls = data.ifEmpty { listOf(originImageUrl) }
        adapter.roundedRadius = roundedRadius

        viewPager.setCurrentItem(currentIndex, false)
        isEnabled = enabled
        startSwitching()
    }

    fun startSwitching() {
        // With one or no image, or when cycling is disabled, no loop is launched.
        if (adapter.imageUrls.size <= 1 || !isEnabled) return
        stopSwitching()
        switchJob = CoroutineScope(Dispatchers.Main).launch {
            // The random start delay keeps views started together from flipping in lockstep.
            delay((0L..PRE_DELAY_MILLI_SECOND).random())
            if (!isActive || !isEnabled || !isAttached) return@launch

            do {
                delay(DELAY_MILLI_SECOND)
                // Wraps around: with 3 images, index 2 becomes (2+1) % 3 = 0.
                currentIndex = (currentIndex + 1) % adapter.imageUrls.size
                viewPager.setCurrentItem(currentIndex, false)
            } while (isActive && isEnabled && isAttached)
        }
    }

    /**
     * Besides cancelling the job, this puts the pager back on the first page.
     */
    fun stopSwitching() {
        switchJob?.cancel()
        currentIndex = 0
        viewPager.setCurrentItem(currentIndex, false)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        startSwitching()
    }

    override fun onDetachedFromWindow() {
        // Cleared before stopping, so a loop that is still running sees it and ends.
        isAttached = false
        stopSwitching()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val PRE_DELAY_MILLI_SECOND = 200L
        private const val DELAY_MILLI_SECOND = 1300L
    }
}
