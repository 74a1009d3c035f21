/*
 * Builds an action bar with an optional right-hand icon and right-hand text. Both report taps
 * through this class's own actionbarCallback field rather than the base class's
 * actionBarCallbacks, sending 0 for the icon and 1 for the text. create inflates the binding and
 * passes its views to init; every setter reads the lateinit binding, so create must run before any
 * of them.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonRightTextAndIconBinding
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback

class ActionBarHelperRightTextAndIcon: AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonRightTextAndIconBinding

    var actionbarCallback: ActionbarCallback? = null

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean
    ) {
        binding = ActionbarCommonRightTextAndIconBinding.inflate(LayoutInflater.from(activity))
        init(activity, actionBar, title, showCart, binding, binding.tvEngineerMode, binding.tvSubTitle, binding.ivBack, binding.clCart, binding.tvCartCount, binding.ivUnderLine)
    }

    fun setRightIcon(imgResourceId: Int) {
        // The icon takes the cart view's place, so the cart is hidden; the !! throws if clCart is
        // null.
        clCart!!.visibility = View.GONE
        binding.ivRightIcon.visibility = View.VISIBLE
        binding.ivRightIcon.setImageDrawable(
            ContextCompat.getDrawable(activity, imgResourceId)
        )

        binding.ivRightIcon.setOnClickListener {
            this.actionbarCallback?.onCustomAction(0)
        }
    }
    fun setIsVisibleRightIcon(isVisible: Boolean) {
        binding.ivRightIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    fun setRightText(rightText: String) {
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = rightText
        binding.tvRight.setOnClickListener {
            this.actionbarCallback?.onCustomAction(1)
        }
    }
    fun setRightText(rightText: String, color: String, textSize: Float? = null) {
        setRightText(rightText)
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else.
        binding.tvRight.setTextColor(Color.parseColor(color))
        if (textSize != null) {
            // textSize is in dp and is turned into pixels, so 14 at density 2.0 gives 28 px;
            // setting it in PX units skips the sp font scaling that a plain setTextSize would
            // apply.
            val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, context.resources.displayMetrics)
            binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, applyDimension)
        }
    }
    fun setRightTextVisibility(show: Boolean) {
        if (show) binding.tvRight.visibility = View.VISIBLE
        else binding.tvRight.visibility = View.GONE
    }
    fun setRightTextEnable(enable: Boolean) {
        binding.tvRight.isEnabled = enable
    }
}
