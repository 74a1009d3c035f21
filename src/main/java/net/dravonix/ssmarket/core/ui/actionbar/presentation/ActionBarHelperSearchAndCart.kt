/*
 * Builds an action bar with a title, subtitle, cart and search button: create inflates the
 * binding, passes its views to the shared init, then registers this helper as flSearch's click
 * listener. onClick sends search taps to the constructor's searchClick and passes every other view
 * to the base class.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonSearchAndCartBinding

class ActionBarHelperSearchAndCart(
    val searchClick: () -> (Unit)
) : AbstractActionBarHelper() {
    lateinit var binding: ActionbarCommonSearchAndCartBinding

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean
    ) {
        val binding = ActionbarCommonSearchAndCartBinding.inflate(LayoutInflater.from(activity))
        this.binding = binding
        init(
            activity,
            actionBar,
            title,
            showCart,
            binding,
            binding.tvEngineerMode,
            binding.tvSubTitle,
            binding.ivBack,
            binding.clCart,
            binding.tvCartCount,
            null
        )
        // This registration comes after init, so taps on flSearch reach the onClick override
        // below.
        binding.flSearch.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any view other than flSearch falls through to the base class's onClick.
        if (v.id == R.id.flSearch) {
            searchClick.invoke()
        } else {
            super.onClick(v)
        }
    }
}
