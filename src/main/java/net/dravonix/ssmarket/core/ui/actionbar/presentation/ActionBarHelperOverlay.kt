/*
 * Builds an action bar with an overlay strip that can cover it for an edit or delete mode. create
 * inflates the binding and passes its views, cart included, to the base init.
 * setActionBarViewWithRightIcon fills in the overlay message and the right icon and routes taps to
 * the base actionBarCallbacks. The overlay's visibility is the only record of the mode that
 * setEditMode writes and isEditMode reads.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonOverlayBinding

class ActionBarHelperOverlay : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonOverlayBinding

    override fun create(
        activity: AppCompatActivity,
        actionbar: ActionBar?,
        title: String?,
        isShowCart: Boolean
    ) {
        binding = ActionbarCommonOverlayBinding.inflate(LayoutInflater.from(activity))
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
    }

    /**
     * iconRes is a drawable resource id and msgRes a string resource id. Taps report
     * onCustomAction(1) for the right icon and onCustomAction(0) for the overlay's close button;
     * both read actionBarCallbacks at tap time and do nothing if it is null.
     */
    fun setActionBarViewWithRightIcon(iconRes: Int, msgRes: Int) {
        binding.icOverlay.tvMainOverayTitle.setText(msgRes)
        binding.ivRightIcon.setImageResource(iconRes)
        binding.ivRightIcon.visibility = View.VISIBLE
        binding.ivRightIcon.setOnClickListener {
            actionBarCallbacks?.onCustomAction(1)
        }
        binding.icOverlay.ivMainOverayClose.setOnClickListener {
            actionBarCallbacks?.onCustomAction(0)
        }
    }

    fun setEditMode(isDeleteMode: Boolean) {
        if (isDeleteMode)
            // GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
            binding.icOverlay.root.visibility = View.VISIBLE
        else
            binding.icOverlay.root.visibility = View.GONE
    }

    /**
     * No separate flag is kept, so this returns true after setEditMode(true), or when the overlay
     * is visible because the inflated layout made it so.
     */
    fun isEditMode(): Boolean {
        return binding.icOverlay.root.visibility == View.VISIBLE
    }
}
