/*
 * Drives the home screen's custom action bar. create inflates the layout, hands shared views to
 * the base helper and wires the clicks. The public change* methods then switch the bar between
 * home, store, category, talk and my-page layouts by toggling visibility on the same set of views.
 * Each change* method calls resetSearchMode before its private set* step, so the later visibility
 * writes override what the search reset shows. The isSTalk flag, written by those steps, decides
 * whether the two right-hand icons call aQo and aQH or post chat events on EventBus.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.text.KeyboardActions
import androidx.core.content.ContextCompat
import net.dravonix.ssmarket.core.ui.actionbar.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarSomeMainBinding
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.HomeActionBar
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import x.aQH
import x.aQo

class ActionBarHelperHomeSome : AbstractActionBarHelper(), HomeActionBar {
    /**
     * Assigned in create. Because the property is lateinit, any change*, click or search method
     * used before create throws.
     */
    lateinit var binding: ActionbarSomeMainBinding

    /**
     * True only after setTalk. setHome, setStore and setCategory clear it, while setSub and
     * changeMyPage leave it as it was.
     */
    private var isSTalk = false
    /**
     * Holds the last alpha passed to changeDarkByAlpha. changeMyPage resets it to 0.
     */
    private var myPageAlpha = 0f

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        // Inflated before init because init receives views from this binding.
        binding = ActionbarSomeMainBinding.inflate(LayoutInflater.from(activity))
        this.init(
            activity, actionBar, title, showCart,
            binding,
            binding.tvEngineerMode,
            binding.tvSubTitle,
            null,
            binding.clCart,
            binding.tvCartCount,
            binding.ivUnderLine,
        )

        binding.ivRight2nd.setOnClickListener(this)
        binding.ivRight1st.setOnClickListener(this)
        binding.icSearchMode.ivSearchBack.setOnClickListener(this)
        binding.icSearchMode.etTopRecentSearch.setOnClickListener(this)
        binding.icSearchMode.tvSearchCancel.setOnClickListener(this)
        binding.icSearchMode.flHiddenClear.setOnClickListener(this)
        binding.clAlarm.setOnClickListener(this)
        // Starts in the home layout without going through resetSearchMode, so no
        // EVENT_CHAT_SEARCH_CANCEL is posted at creation.
        setHome()

        setCategorySearchInput()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both right-hand icons branch on isSTalk, so what a tap does depends on which change*
            // method ran last.
            R.id.ivRight1st -> {
                // 메인화면 메뉴버튼 (상품 or 스톡톡)
                if (!isSTalk) {
                    aQo.asBinder(activity)
                } else {
                    EventBus.sendEvent("EVENT_CHAT_ROOM_MENU_MORE")
                }
            }

            R.id.ivRight2nd -> {
                // 메인화면 검색버튼
                if (!isSTalk) {
                    aQH.onTransact(activity)
                } else {
                    // Sends an empty query, as flHiddenClear does, whereas etTopRecentSearch sends
                    // the field's current text.
                    EventBus.sendEvent("EVENT_CHAT_MENU_SEARCH", "")
                }
            }

            R.id.etTopRecentSearch -> {
                EventBus.sendEvent(
                    "EVENT_CHAT_MENU_SEARCH",
                    binding.icSearchMode.etTopRecentSearch.text.toString(),
                )
            }

            R.id.flHiddenClear -> {
                EventBus.sendEvent("EVENT_CHAT_MENU_SEARCH", "")
            }

            R.id.ivSearchBack, R.id.tvSearchCancel -> {
                resetSearchMode()
            }

            R.id.clAlarm -> {
                EventBus.sendEvent("EVENT_OPEN_ALARM_CLICK")
            }

            else -> super.onClick(view)
        }

    }

    /**
     * 메인(홈) 메뉴로 변경
     * ActionBar 퀵메뉴 or  장바구니
     * 타이틀 이미지
     */
    private fun setHome() {
        // Sets every view the other layouts touch, so switching back from any screen restores the
        // home look. tvSubTitle is hidden here even though resetSearchMode has just shown it.
        binding.ivMainTitle.visibility = View.VISIBLE
        binding.tvSubTitle.visibility = View.GONE
        binding.ivRight2nd.visibility = View.VISIBLE
        binding.ivRight1st.visibility = View.VISIBLE
        binding.ivUnderLine.visibility = View.GONE

        binding.cvTopSearch.visibility = View.GONE
        binding.blankView.visibility = View.VISIBLE

        binding.ivRight2nd.setImageResource(R.drawable.ic_search)
        binding.ivRight1st.setImageResource(R.drawable.ic_bookmark_1)
        binding.ivCart.setColorFilter(ContextCompat.getColor(context, R.color.primary05), PorterDuff.Mode.SRC_IN)

        binding.clCart.visibility = View.VISIBLE
        binding.clAlarm.visibility = View.GONE
        binding.flMyPageBackground.visibility = View.GONE

        isSTalk = false
    }

    private fun setCategorySearchInput() {
        // The search field is Compose content hosted in cvTopSearch. It is built once from create,
        // and only setCategory makes this container visible.
        binding.cvTopSearch.setSSMContent {
            SearchTextField(
                onSearch = {},
                onEntering = {},
                keyboardDoneText = getString(R.string.action_create),
                keyboardActions = KeyboardActions(),
            )
        }
    }

    private fun setStore() {
        // Runs after setSub, which hid both right icons, so only the search icon comes back and
        // ivRight1st stays hidden.
        binding.ivRight2nd.setImageResource(R.drawable.ic_search)
        binding.ivRight2nd.visibility = View.VISIBLE
        binding.clCart.visibility = View.VISIBLE

        isSTalk = false

    }

    private fun setCategory() {
        // Hides the right icons and swaps blankView for the search container built in
        // setCategorySearchInput.
        binding.ivRight2nd.visibility = View.GONE
        binding.ivRight1st.visibility = View.GONE
        binding.cvTopSearch.visibility = View.VISIBLE
        binding.blankView.visibility = View.GONE
        binding.ivCart.setColorFilter(ContextCompat.getColor(context, R.color.primary05), PorterDuff.Mode.SRC_IN)

        binding.clCart.visibility = View.VISIBLE
        binding.clAlarm.visibility = View.GONE
        binding.flMyPageBackground.visibility = View.GONE

        isSTalk = false
    }

    private fun setTalk() {
        // Reuses the same icon views with chat meanings. The isSTalk flag set below reroutes their
        // clicks in onClick.
        binding.ivRight2nd.setImageResource(R.drawable.ic_search)
        binding.ivRight1st.setImageResource(R.drawable.ic_more_horiz)
        binding.ivRight1st.visibility = View.VISIBLE
        binding.ivRight2nd.visibility = View.VISIBLE
        binding.clCart.visibility = View.GONE

        isSTalk = true
    }

    private fun setSub(title: String) {
        // Hides both right icons and leaves isSTalk unchanged. Callers that need the icons restore
        // them afterwards, as setStore and setTalk do.
        binding.ivMainTitle.visibility = View.GONE
        binding.tvSubTitle.visibility = View.VISIBLE
        binding.tvSubTitle.text = title

        binding.cvTopSearch.visibility = View.GONE
        binding.blankView.visibility = View.VISIBLE


        binding.ivRight2nd.visibility = View.GONE
        binding.ivRight1st.visibility = View.GONE

        binding.ivCart.setColorFilter(ContextCompat.getColor(context, R.color.primary05), PorterDuff.Mode.SRC_IN)

        binding.clCart.visibility = View.VISIBLE
        binding.clAlarm.visibility = View.GONE
        binding.flMyPageBackground.visibility = View.GONE
    }

    private fun setNoTitle() {
        // In changeMyPage this runs after setSub(""), hiding the empty subtitle that setSub has
        // just made visible.
        binding.ivMainTitle.visibility = View.GONE
        binding.tvSubTitle.visibility = View.GONE
    }

    /**
     * 하단 title, search, cart 등 모든 아이템을 다시 표시하고 보여주려고 할 때 사용한다.
     * 각 메뉴로 이동할 때 호출
     */
    fun changeHome() {
        // 메인화면 default = 홈(오늘장) 화면
        showUnderLine()
        // Must come before setHome, because resetSearchMode shows tvSubTitle and setHome hides it
        // again.
        resetSearchMode()
        setHome()
    }

    fun changeStore() {
        // 스토어 화면
        resetSearchMode()
        hideUnderLine()
        // setSub must run before setStore, since it hides ivRight2nd and setStore then shows it
        // again.
        setSub(getString(R.string.loc_text_837))
        setStore()
    }

    fun changeCategory() {
        // 카테고리 화면
        resetSearchMode()
        hideUnderLine()
        setNoTitle()
        setCategory()
    }

    fun changeTalk() {
        // 톡 화면
        showUnderLine()
        resetSearchMode()
        // setTalk follows setSub so that both right icons reappear with the talk images.
        setSub(getString(R.string.loc_text_1828))
        setTalk()
    }

    fun changeMyPage() {
        resetSearchMode()
        setSub("")
        hideUnderLine()
        setNoTitle()
        // The overlay starts fully transparent. changeDarkByAlpha(0f) paints it argb(0,0,0,0) and
        // tints the cart and alarm icons primary05.
        binding.flMyPageBackground.visibility = View.VISIBLE
        myPageAlpha = 0f
        changeDarkByAlpha(0f)

        // Repeats what setSub already set, and shows clAlarm, which setSub had hidden.
        binding.cvTopSearch.visibility = View.GONE
        binding.blankView.visibility = View.VISIBLE
        binding.clAlarm.visibility = View.VISIBLE
    }

    fun changeDarkByAlpha(alpha: Float) {
        myPageAlpha = alpha
        // Maps alpha to an 8-bit black overlay. For example, 0.3f gives argb(76,0,0,0), and 0.5f
        // gives 127 after truncation.
        binding.flMyPageBackground.setBackgroundColor(Color.argb((alpha * 255).toInt(), 0, 0, 0))

        // Below half opacity the icons keep the primary05 tint. From 0.5f upward they turn white
        // to stand out on the darker background.
        if (alpha < 0.5f) {
            binding.ivCart.setColorFilter(ContextCompat.getColor(context, R.color.primary05), PorterDuff.Mode.SRC_IN)
            binding.ivAlarm.setColorFilter(ContextCompat.getColor(context, R.color.primary05), PorterDuff.Mode.SRC_IN)
        } else {
            binding.ivCart.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
            binding.ivAlarm.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
    }

    fun resetSearchMode() {
        // isSearchMode reads back the hidden icSearchMode set here, and the text is cleared along
        // with it.
        binding.icSearchMode.etTopRecentSearch.setText("")
        binding.icSearchMode.root.visibility = View.GONE
        binding.ivUnderLine.visibility = View.VISIBLE
        binding.tvSubTitle.visibility = View.VISIBLE

        // Posted on every call, including each change* screen switch, not only when the user
        // cancels a search.
        EventBus.sendEvent("EVENT_CHAT_SEARCH_CANCEL")
    }

    /**
     * Does the reverse of resetSearchMode but posts no event. The given text is shown in the field
     * as passed.
     */
    override fun setSearchMode(searchText: String) {
        binding.icSearchMode.etTopRecentSearch.setText(searchText)
        binding.icSearchMode.root.visibility = View.VISIBLE
        binding.ivUnderLine.visibility = View.GONE
        binding.tvSubTitle.visibility = View.GONE
    }

    fun isSearchMode(): Boolean {
        // The visibility of icSearchMode is the only search-mode state; no separate flag is kept.
        return binding.icSearchMode.root.visibility == View.VISIBLE
    }

    fun updateAlarmCount(count: Int) {
        // Delegates to the base helper's badge logic, with tvAlarmNew as the target view.
        updateBadgeCount(count, binding.tvAlarmNew)
    }
}
