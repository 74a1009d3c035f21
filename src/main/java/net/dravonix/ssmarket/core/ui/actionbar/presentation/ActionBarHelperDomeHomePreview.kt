/*
 * Inflates the same layout as the common helper for a preview screen and switches the bar to its
 * transparent look right away. create assigns the binding, passes its views to the base init
 * without a home view, then calls changeTransparent(true). The two branches of changeTransparent
 * set the same group of views as matching pairs: the action-bar drawable, the background row, the
 * subtitle color, the underline, and the back and cart icon tints.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonBinding

class ActionBarHelperDomeHomePreview : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonBinding

    override fun create(
        activity: AppCompatActivity,
        actionbar: ActionBar?,
        title: String?,
        isShowCart: Boolean
    ) {
        binding = ActionbarCommonBinding.inflate(LayoutInflater.from(activity))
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
            ivUnderLine = binding.ivUnderLine
        )

        // Placed after the binding is assigned and init has run, because changeTransparent reads
        // binding along with the inherited actionBar and context.
        changeTransparent(true)
    }

    private fun changeTransparent(isTransParent: Boolean) {
        // Transparent look: the window action bar and the inflated background row are both
        // cleared. The subtitle turns primary04, and the underline is set to GONE, so it also
        // gives up its space.
        if (isTransParent) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            )
            binding.llBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.primary04))
            binding.ivUnderLine.visibility = View.GONE
        } else {
            // Opaque look: the bar is filled with primary04, the subtitle switches to g100 so it
            // stands out against that fill, and the underline is shown again.
            actionBar.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.primary04))
            )
            binding.llBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary04
                )
            )
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.g100))
            binding.ivUnderLine.visibility = View.VISIBLE
        }

        // The icons follow the same rule as the subtitle: primary04 over a clear bar, g100 over a
        // filled one.
        val color = if (isTransParent) {
            ContextCompat.getColor(context, R.color.primary04)
        } else {
            ContextCompat.getColor(context, R.color.g100)
        }

        // SRC_IN paints every non-transparent pixel of the icon with color and keeps only the
        // icon's alpha shape.
        binding.ivBack.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
        binding.ivCart.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }
}
