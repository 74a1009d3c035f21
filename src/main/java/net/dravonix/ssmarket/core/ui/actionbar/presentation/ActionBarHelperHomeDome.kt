/*
 * Drives a custom action bar that switches between three looks: a home look with a title image, a
 * sub look with a text title and underline that can also show search and more icons, and a my-page
 * look that is transparent with a black overlay. create must run first, because it inflates
 * binding, which every other method reads. It also passes shared views to
 * AbstractActionBarHelper.init and subscribes to alarm-count updates for the activity's lifecycle.
 * Most taps are turned into EventBus events rather than handled here. A search strip can replace
 * the sub title. State kept between calls is homeWasTransparent and the last overlay alpha.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.dravonix.ssmarket.core.ui.actionbar.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarDomeMainBinding
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.HomeActionBar
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import x.ActivityNavigator
import x.AlarmCounter

class ActionBarHelperHomeDome : AbstractActionBarHelper(), View.OnClickListener, HomeActionBar {
    lateinit var binding: ActionbarDomeMainBinding
    /**
     * Read by changeHome to choose a transparent or opaque home background; it starts true, and
     * within this class it is only ever set to true.
     */
    var homeWasTransparent = true
    /**
     * The last value given to changeDarkByAlpha, which changeMyPage re-applies so the overlay
     * returns at the same darkness.
     */
    private var myPageAlpha = 0f

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean
    ) {
        // Inflation must come before super.init, because init receives views taken from this
        // binding.
        binding = ActionbarDomeMainBinding.inflate(LayoutInflater.from(activity))

        super.init(
            activity = activity,
            actionBar = actionBar,
            title = title,
            showCart = showCart,
            rootView = binding,
            engineerMode = binding.tvEngineerMode,
            mainTitle = binding.tvSubTitle,
            alarmNew = null,
            subContainer = null,
            subTitle = null,
            underLine = binding.ivUnderLine
        )

        binding.clAlarm.setOnClickListener(this)
        binding.ivRight2nd.setOnClickListener(this)
        binding.ivRight1st.setOnClickListener(this)
        binding.tvUseInformation.setOnClickListener(this)
        binding.icSearchMode.ivSearchBack.setOnClickListener(this)
        binding.icSearchMode.etTopRecentSearch.setOnClickListener(this)
        binding.icSearchMode.tvSearchCancel.setOnClickListener(this)
        binding.icSearchMode.flHiddenClear.setOnClickListener(this)

        // The subscription is tied to the activity lifecycle, and each event re-reads the count
        // into the badge.
        EventBus.register("EVENT_UPDATE_DOME_ALARM_COUNT", this.activity.lifecycle) {
            updateAlarm()
        }

        setHome()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.clAlarm -> ActivityNavigator.open(activity, ".presentation.AlarmActivity")
            R.id.ivRight2nd -> EventBus.sendEvent("EVENT_CHAT_MENU_SEARCH", "")
            // Tapping the search field resends its current text, while the search icon and the
            // clear button send an empty query.
            R.id.etTopRecentSearch -> EventBus.sendEvent("EVENT_CHAT_MENU_SEARCH", binding.icSearchMode.etTopRecentSearch.text.toString())
            R.id.flHiddenClear -> EventBus.sendEvent("EVENT_CHAT_MENU_SEARCH", "")
            R.id.ivRight1st -> EventBus.sendEvent("EVENT_CHAT_ROOM_MENU_MORE")
            R.id.tvUseInformation -> EventBus.sendEvent("EVENT_CHAT_MENU_USE_INFORMATION")
            R.id.ivSearchBack, R.id.tvSearchCancel -> {
                resetSearchMode()
            }
            else -> {
                // Any id not handled above falls through to the base helper's click handling.
                super.onClick(view)
            }
        }
    }

    private fun setHome() {
        binding.ivMainTitle.visibility = View.VISIBLE
        binding.tvSubTitle.visibility = View.GONE
        binding.ivRight2nd.visibility = View.GONE
        binding.ivRight1st.visibility = View.GONE
        binding.ivUnderLine.visibility = View.GONE

        binding.tvUseInformation.visibility = View.GONE
        binding.clAlarm.visibility = View.VISIBLE

    }

    private fun setSub(title: String?) {
        binding.ivMainTitle.visibility = View.GONE
        binding.tvSubTitle.visibility = View.VISIBLE
        binding.tvSubTitle.text = title
        binding.ivRight2nd.visibility = View.GONE
        binding.ivRight1st.visibility = View.GONE
        binding.ivUnderLine.visibility = View.VISIBLE

        binding.tvUseInformation.visibility = View.GONE
        binding.clAlarm.visibility = View.VISIBLE

        // Sub screens are forced opaque; changeMyPage overrides this afterwards by calling
        // changeTransparent(true).
        changeTransparent(false)
    }

    fun changeHome(forceTransparent: Boolean = false) {
        showUnderLine()
        // resetSearchMode shows the underline and subtitle, so setHome must run after it to hide
        // them again for the home look.
        resetSearchMode()

        setHome()
        // A forced call leaves the flag true for later changeHome calls too.
        if (forceTransparent) homeWasTransparent = true
        changeTransparent(homeWasTransparent)
        removeDarkBackground()
    }

    fun changeSub(title: String, sTalk: Boolean) {
        showUnderLine()
        resetSearchMode()

        setSub(title)
        removeDarkBackground()

        // setSub has already hidden both icons, so they appear only in this branch, where they
        // also take the alarm's place.
        if (sTalk) {
            binding.ivRight2nd.setImageResource(R.drawable.ic_search)
            binding.ivRight1st.setImageResource(R.drawable.ic_more_horiz)
            binding.ivRight1st.visibility = View.VISIBLE
            binding.ivRight2nd.visibility = View.VISIBLE
            binding.clAlarm.visibility = View.GONE
        }
    }

    fun changeMyPage() {
        // The order matters: changeSub makes the bar opaque and hides the overlay, so the next
        // lines restore transparency and show the overlay at the stored alpha.
        changeSub("", false)
        changeTransparent(true)
        resetSearchMode()
        changeDarkByAlpha(myPageAlpha)
    }

    fun changeTransparent(needActionBarTransParent: Boolean) {
        if (needActionBarTransParent) {
            binding.llBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        } else {
            binding.llBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.primary04))
            actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.primary04)))
        }

        // SRC_IN recolours the alarm icon while keeping its shape: primary04 on a transparent bar
        // and g100 on an opaque primary04 bar.
        binding.ivAlarm.setColorFilter(
            if (needActionBarTransParent) {
                ContextCompat.getColor(context, R.color.primary04)
            } else {
                ContextCompat.getColor(context, R.color.g100)
            },
            PorterDuff.Mode.SRC_IN)
    }

    private fun updateAlarm() {
        // The badge text comes from AlarmCounter.count() and is shown through the base
        // updateBadgeCount on tvAlarmNew.
        updateBadgeCount(AlarmCounter.count(), binding.tvAlarmNew)
    }

    private fun removeDarkBackground() {
        binding.flMyPageBackground.visibility = View.GONE
    }

    /**
     * alpha is expected to run from 0 to 1 and is scaled to 0–255. For example, 0.5 gives 127
     * after truncation and 1 gives 255, which is opaque black. The overlay is made visible even at
     * 0, where it is fully clear.
     */
    fun changeDarkByAlpha(alpha: Float) {
        myPageAlpha = alpha
        binding.flMyPageBackground.visibility = View.VISIBLE
        binding.flMyPageBackground.setBackgroundColor(
            Color.argb(
                (alpha * 255).toInt(),
                 0, 0, 0)
        )
    }

    /**
     * Sends the cancel event on every call, even when the search strip is already hidden. It also
     * shows the subtitle and underline, so callers that need the home look must follow it with
     * setHome.
     */
    fun resetSearchMode() {
        binding.icSearchMode.etTopRecentSearch.setText("")
        binding.icSearchMode.root.visibility = View.GONE
        binding.ivUnderLine.visibility = View.VISIBLE
        binding.tvSubTitle.visibility = View.VISIBLE
        EventBus.sendEvent("EVENT_CHAT_SEARCH_CANCEL")
    }

    /**
     * Hides the underline and subtitle so that the search strip stands in for the title.
     */
    override fun setSearchMode(searchText: String) {
        binding.icSearchMode.etTopRecentSearch.setText(searchText)
        binding.icSearchMode.root.visibility = View.VISIBLE
        binding.ivUnderLine.visibility = View.GONE
        binding.tvSubTitle.visibility = View.GONE
    }

    fun showUseInformationButton() {
        binding.tvUseInformation.visibility = View.VISIBLE
    }

    fun hideUseInformationButton() {
        binding.tvUseInformation.visibility = View.GONE
    }

    /**
     * Search state is not stored in a field; it is read from whether the search strip is visible.
     */
    fun isSearchMode(): Boolean {
        return binding.icSearchMode.root.visibility == View.VISIBLE
    }
}
