/*
 * Builds the cart-guide variant of the action bar: create inflates its binding and passes the
 * shared views to the base init, and the other methods control the extra guide view. Call create
 * before any guide method, because binding is lateinit and reading it earlier throws.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonCartGuideBinding

class ActionBarHelperCartGuide : AbstractActionBarHelper() {
    private lateinit var binding: ActionbarCommonCartGuideBinding

    override fun create(activity: AppCompatActivity, actionBar: ActionBar?, title: String?, showCart: Boolean) {
        binding = ActionbarCommonCartGuideBinding.inflate(LayoutInflater.from(activity))
        // The base init gets the shared views, but tvGuide is not passed and is handled only by
        // this class.
        init(
            activity = activity,
            actionBar = actionBar,
            title = title,
            showCart = showCart,
            binding = binding,
            tvEngineerMode = binding.tvEngineerMode,
            tvSubTitle = binding.tvSubTitle,
            ivBack = binding.ivBack,
            clCart = binding.clCart,
            tvCartCount = binding.tvCartCount,
            ivUnderLine = binding.ivUnderLine,
            ivHome = binding.ivHome
        )
    }

    fun setGuideText(text: String) {
        binding.tvGuide.text = text
    }

    fun setOnGuideClickListener(action: () -> Unit) {
        binding.tvGuide.setOnClickListener { action() }
    }

    /**
     * Switching between VISIBLE and GONE means a hidden guide takes no layout space.
     */
    fun showUseInformationButton() {
        binding.tvGuide.visibility = View.VISIBLE
    }

    fun hideUseInformationButton() {
        binding.tvGuide.visibility = View.GONE
    }
}
