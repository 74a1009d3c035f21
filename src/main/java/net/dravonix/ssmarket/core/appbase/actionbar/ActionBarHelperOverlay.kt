/*
 * Supplies the overlay-style action bar from its own binding. It can add a right icon and a text
 * menu that forward taps to the inherited actionBarCallbacks as custom action codes. It also shows
 * or hides an edit-mode section. That section's visibility is the only record of edit mode, and
 * isEditMode reads it back. Every method here reads binding, so none may run before create.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonOverlayBinding
import shared.BaseActivity

/**
 * 오버레이용 ActionBar Helper.
 */

class ActionBarHelperOverlay : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonOverlayBinding

    override fun create(
        activity: BaseActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        binding = ActionbarCommonOverlayBinding.inflate(LayoutInflater.from(activity as Context))

        init(
            activity,
            actionBar,
            title,
            showCart,
            binding,
            binding.actionbarContent,
            binding.tvTitle,
            binding.ivBack,
            binding.btnCombineCart,
            binding.viewDim,
            binding.btnCart,
        )
    }

    /**
     * The icon reports code 1 and the text menu button reports code 0, so the callback tells the
     * two apart by that number. Nothing happens while actionBarCallbacks is null.
     */
    fun setActionBarViewWithRightIcon(@DrawableRes res: Int, @StringRes strRes: Int) {
        binding.layoutTextMenu.tvTextMenu.setText(strRes)

        binding.ivRightIcon.setImageResource(res)
        binding.ivRightIcon.visibility = View.VISIBLE
        binding.ivRightIcon.setOnClickListener {
            actionBarCallbacks?.onCustomAction(1)
        }

        binding.layoutTextMenu.btnTextMenu.setOnClickListener {
            actionBarCallbacks?.onCustomAction(0)
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden edit-mode section takes up no layout space.
     */
    fun setEditMode(isDeleteMode: Boolean) {
        if (isDeleteMode) {
            binding.layoutTextMenu.layoutEditMode.visibility = View.VISIBLE
        } else {
            binding.layoutTextMenu.layoutEditMode.visibility = View.GONE
        }
    }

    /**
     * Edit mode is derived from the view's visibility, so anything else that changes that
     * visibility changes this result too.
     */
    fun isEditMode(): Boolean =  binding.layoutTextMenu.layoutEditMode.visibility == View.VISIBLE
}
