/*
 * Builds the guide action bar, which has no cart, and adds an optional text button on the right.
 * create inflates the binding and passes its views to the base init with null cart views.
 * setRightText shows the right text and reports taps through actionbarCallback.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonGuideBinding
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback

class ActionBarHelperGuide : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonGuideBinding
    /**
     * A field of this helper, separate from the actionBarCallbacks used by the overlay helper. If
     * it is null when tvRight is tapped, the tap is ignored.
     */
    var actionbarCallback: ActionbarCallback? = null

    override fun create(
        activity: AppCompatActivity,
        actionbar: ActionBar?,
        title: String?,
        isShowCart: Boolean
    ) {
        binding = ActionbarCommonGuideBinding.inflate(LayoutInflater.from(activity))
        init(
            activity,
            actionbar,
            title,
            isShowCart,
            binding,
            tvEngineerMode = binding.tvEngineerMode,
            tvSubTitle = binding.tvSubTitle,
            ivBack = binding.ivBack,
            clCart = null,
            tvCartCount = null,
            ivUnderLine = binding.ivUnderLine
        )
    }

    /**
     * Safe to call more than once, since each call replaces the text and the click listener.
     */
    fun setRightText(rightText: String) {
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = rightText
        binding.tvRight.setOnClickListener {
            // Action id 1 marks the right-text tap. The callback is read at tap time, so one
            // assigned after setRightText still receives it.
            actionbarCallback?.onCustomAction(1)
        }
    }
}
