/*
 * Builds the goods-detail action bar, which starts see-through over the page and turns solid as
 * the page scrolls. create inflates the binding, passes its views to the base init without an
 * underline, clears the bar, tints the back, cart and home icons, wires the home button and pushes
 * the bar below the status bar. Callers may then register a status-bar view and a shadow view.
 * setNestedScrollView calls setActionBarAlpha on each scroll, and that method switches the icon
 * tint, background alpha, status-bar alpha and shadow visibility together. onClick handles the
 * home button and sends other clicks to the base helper.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonGoodsDetailBinding
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ActivityClassResolver
import app.network.ValueRegistry

class ActionBarHelperGoodsDetail : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonGoodsDetailBinding
    /**
     * Both views stay null until setStatusBar or setShadow supplies them, and setActionBarAlpha
     * skips them with ?. while they are null.
     */
    private var statusBar: View? = null
    private var ivShadow: View? = null

    override fun create(
        activity: AppCompatActivity,
        actionbar: ActionBar?,
        title: String?,
        isShowCart: Boolean
    ) {
        binding = net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonGoodsDetailBinding.inflate(
            LayoutInflater.from(activity)
        )
        init(
            activity,
            actionbar,
            title,
            isShowCart,
            binding,
            tvEngineerMode = binding.tvEngineerMode,
            tvSubTitle = binding.tvSubTitle,
            ivBack = binding.ivBack,
            clCart = binding.clCart,
            tvCartCount = binding.tvCartCount,
            ivUnderLine = null,
        )

        // Uses the actionbar parameter with ?., so a null ActionBar just skips this step.
        actionbar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvSubTitle.visibility = View.GONE

        binding.ivBack.setColorFilter(
            ContextCompat.getColor(context, R.color.primary04),
            PorterDuff.Mode.SRC_IN
        )
        binding.ivCart.setColorFilter(
            ContextCompat.getColor(context, R.color.primary04),
            PorterDuff.Mode.SRC_IN
        )
        binding.ivHome.setColorFilter(
            ContextCompat.getColor(context, R.color.primary04),
            PorterDuff.Mode.SRC_IN
        )

        // Sends home taps to this helper's onClick, which matches on the flHome id.
        binding.flHome.setOnClickListener(this)

        // The home button is hidden whenever the cart is hidden, so isShowCart controls both.
        if (!isShowCart) {
            binding.flHome.visibility = View.GONE
        }

        // A top margin equal to the status-bar height keeps the bar's content below the status
        // bar. The cast requires flActionBarContainer's parent to be a LinearLayout, or it throws
        // ClassCastException.
        val statusMargin: Int = ValueRegistry.statusBarHeight
        val params = binding.flActionBarContainer.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, statusMargin, 0, 0)
        binding.flActionBarContainer.layoutParams = params
        binding.flActionBarContainer.requestLayout()
    }

    fun setStatusBar(statusBar: View) {
        // Stored so setActionBarAlpha can fade this view together with the bar background.
        this.statusBar = statusBar

        // Delayed 200ms so the height is set after the view is laid out; the layoutParams height
        // is changed and a relayout is requested.
        statusBar.postDelayed({
            statusBar.layoutParams.height = ValueRegistry.statusBarHeight
            statusBar.requestLayout()
        }, 200)
    }

    /** Keeps the bar clear over the goods image (3:4 of the width) and solid once the page scrolls past it. */
    fun setNestedScrollView(scrollView: NestedScrollView) {
        // Integer math, multiplying before dividing. With width 1080 and a bar height of 150, the
        // threshold is 4320/3 − 150 = 1290, so scrollY 1289 stays transparent and 1290 turns
        // solid. The tint is reapplied on every scroll event, even when the state does not change.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            setActionBarAlpha(scrollY < scrollView.width * 4 / 3 - binding.root.height)
        })
    }

    fun setShadow(ivShadow: ImageView) {
        this.ivShadow = ivShadow
    }

    fun setActionBarAlpha(isTransparent: Boolean) {
        // While transparent, the icons are primary04 so they show over the image; once solid, they
        // switch to g100.
        val color = if (isTransparent) {
            ContextCompat.getColor(context, R.color.primary04)
        } else {
            ContextCompat.getColor(context, R.color.g100)
        }

        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.ivCart.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.ivHome.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        if (isTransparent) {
            // Alpha 0 hides the background but keeps it in layout, so the bar's height does not
            // change between states.
            binding.llBackground.alpha = 0f
            statusBar?.alpha = 0f

        } else {
            binding.llBackground.alpha = 1.0f
            statusBar?.alpha = 1.0f
        }
        // The shadow is the opposite of the background: visible only while the bar is clear.
        ivShadow?.visibility = if (isTransparent) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.dravonix.ssmarket.core.ui.actionbar.R.id.flHome -> {
                activity.startActivity(
                    Intent(
                        context,
                        ActivityClassResolver.load("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity"),
                    ).apply {
                        // With CLEAR_TOP and SINGLE_TOP, if the main activity is already in the
                        // task, the activities above it are finished and the existing instance
                        // receives the intent in onNewIntent instead of being recreated.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
                // Called right after startActivity so it applies to this launch's transition.
                ActivityAnimation.activityAnimateNone(activity)
            }
            else -> {
                // Any view id other than flHome goes to the base helper's onClick.
                super.onClick(view)
            }
        }
    }
}
