/*
 * Builds an action bar from the right-text-and-icon layout and lets callers show and configure a
 * right icon and a right text label. create inflates the binding and hands its views to the base
 * init. Taps on the icon and the label report to actionbarCallback with codes 0 and 1. create must
 * run before any setter, because every setter reads the lateinit binding.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonRightTextAndIconBinding
import net.dravonix.ssmarket.core.utils.essential.common.getMyDrawable
import net.dravonix.ssmarket.R

class ActionBarHelperRightTextAndIcon : AbstractActionBarHelper() {

    /**
     * Receives the right-side taps. While it is null, taps on the icon or the label do nothing.
     */
    var actionbarCallback: ActionbarCallback? = null

    /**
     * Assigned only in create. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionbarCommonRightTextAndIconBinding

    override fun create(
        activity: R,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean
    ) {
        binding = ActionbarCommonRightTextAndIconBinding.inflate(LayoutInflater.from(activity))
        init(
            activity = activity,
            actionBar = actionBar,
            screenTitle = title,
            showCart = showCart,
            actionBarHost = binding,
            backButton = binding.backButton,
            subtitleText = binding.subtitleText,
            titleText = binding.titleText,
            cartLayout = binding.cartLayout,
            cartButton = binding.cartButton,
            rightIcon = binding.actionButton,
        )
    }

    /**
     * Hides the cart layout returned by getClCart, then shows the icon and routes its taps to
     * onCustomAction with code 0.
     */
    fun setRightIcon(@DrawableRes imgResourceId: Int) {
        getClCart()!!.visibility = View.GONE

        binding.rightIcon.visibility = View.VISIBLE
        binding.rightIcon.setImageDrawable(activity.getMyDrawable(imgResourceId))
        binding.rightIcon.setOnClickListener { actionbarCallback?.onCustomAction(0) }
    }

    fun setIsVisibleRightIcon(isVisible: Boolean) {
        binding.rightIcon.isVisible = isVisible
    }

    /**
     * Shows the label and reports its taps with code 1, which lets the callback tell it apart from
     * the icon's code 0.
     */
    fun setRightText(rightText: String) {
        binding.rightText.visibility = View.VISIBLE
        binding.rightText.text = rightText
        binding.rightText.setOnClickListener { actionbarCallback?.onCustomAction(1) }
    }

    /**
     * color goes through toColorInt, so a string such as "#FF0000" works and an unparseable one
     * throws IllegalArgumentException.
     */
    fun setRightText(
        rightText: String,
        color: String,
        textSize: Float? = null
    ) {
        setRightText(rightText)
        binding.rightText.setTextColor(color.toColorInt())

        // textSize is taken as dp and converted to pixels with the display density, for example 14
        // at density 2.0 gives 28 px. It is then applied as a pixel size so it is not scaled a
        // second time. A null textSize leaves the current size.
        textSize?.let {
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                it,
                context.resources.displayMetrics
            )
            binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
        }
    }

    /**
     * Hiding uses GONE, so the label gives up its space in the layout.
     */
    fun setRightTextVisibility(show: Boolean) {
        if(show) binding.rightText.visibility = View.VISIBLE
        else binding.rightText.visibility = View.GONE
    }

    fun setRightTextEnable(enable: Boolean) {
        binding.rightText.isEnabled = enable
    }
}
