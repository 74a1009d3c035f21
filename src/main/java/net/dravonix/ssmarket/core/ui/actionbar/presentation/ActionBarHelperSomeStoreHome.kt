/*
 * Builds the common action bar, passing every view to init, including the cart, cart count and
 * underline. It then switches the bar to transparent styling and hides the underline.
 * changeTransparent toggles between two schemes: a transparent background with a hidden subtitle
 * and primary04 icons, or a primary04 background with a visible g100 subtitle and g100 icons. It
 * reads binding, so it may only run once create has assigned it.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonBinding

class ActionBarHelperSomeStoreHome : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonBinding

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        ActionbarCommonBinding.inflate(LayoutInflater.from(activity)).run {
            binding = this
            init(
                activity = activity,
                actionBar = actionBar,
                title = title,
                showCart = showCart,
                binding = binding,
                tvEngineerMode = tvEngineerMode,
                tvSubTitle = tvSubTitle,
                ivBack = ivBack,
                clCart = clCart,
                tvCartCount = tvCartCount,
                ivUnderLine = ivUnderLine,
            )
            // Called after binding is assigned above, because changeTransparent reads the binding
            // property.
            changeTransparent(true)
            ivUnderLine.visibility = View.GONE
        }
    }

    fun changeTransparent(needActionBarTransParent: Boolean) {
        if (needActionBarTransParent) {
            binding.llBackground.setBackgroundColor(
                ContextCompat.getColor(context, R.color.transparent)
            )
            // The subtitle is hidden in transparent mode, but its color is still set so it is
            // ready if shown.
            binding.tvSubTitle.visibility = View.GONE
            binding.tvSubTitle.setTextColor(
                ContextCompat.getColor(context, R.color.primary04)
            )
        } else {
            binding.llBackground.setBackgroundColor(
                ContextCompat.getColor(context, R.color.primary04)
            )
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.setTextColor(
                ContextCompat.getColor(context, R.color.g100)
            )
        }

        // The back and cart icons share one tint. For example, changeTransparent(false) gives g100
        // icons on a primary04 background, and true gives primary04 icons on a transparent one.
        val colorId = if (needActionBarTransParent) R.color.primary04 else R.color.g100

        binding.ivBack.setColorFilter(
            ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN
        )

        // The cart icon is tinted in both modes, whatever value of showCart was passed to create.
        binding.ivCart.setColorFilter(
            ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN
        )
    }
}
