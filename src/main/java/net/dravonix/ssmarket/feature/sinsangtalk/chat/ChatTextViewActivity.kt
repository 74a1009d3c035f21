/*
 * Shows the full text of a chat message passed in the intent under a toolbar titled "전체보기", and
 * offers copying it through a bottom sheet on long-press. onCreate installs the toolbar, reads the
 * INTENT_TEXT_CONTENTS extra (empty if absent) and adjusts the text view. A long-press tints the
 * text grey and opens a one-item bottom sheet; its listener copies the text and shows a toast for
 * item 0, and its close callback clears the tint, so the highlight lasts exactly as long as the
 * sheet.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatTextViewBinding
import app.network.AppResources3
import x.AppSettings
import x.BaseBindingActivity as BaseToolbarActivity
import app.network.Inject
import app.network.SessionChecker as SessionChecker2

class ChatTextViewActivity: BaseToolbarActivity<ActivityChatTextViewBinding, BaseViewModel>() {
    override val screenCode: Nothing? = null

    /**
     * Null when logged out; a MEMBERPART of "W" gives the wholesale label, anything else the
     * retail one.
     */
    override val screenName: String? get() {
        return if (!AppSettings.isLoggedIn()) {
            null
        } else if (AppSettings.getPreferenceManager().preferences.getString("MEMBERPART", "") == "W") {
            "도매_신상톡_메세지_전체보기"
        } else {
            "소매_신상톡_메세지_전체보기"
        }
    }
    override val bindingInflater: (LayoutInflater) -> ActivityChatTextViewBinding
        get() = ActivityChatTextViewBinding::inflate
    override val vm: BaseViewModel by viewModels()
    @Inject
    override lateinit var sessionChecker: SessionChecker2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setSupportActionBar must run first so that supportActionBar is set before it is passed
        // on and the helper gets the "전체보기" title.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "전체보기", false)

        val contents = intent.getStringExtra("INTENT_TEXT_CONTENTS") ?: ""
        binding.tvChatTextContents.text = contents

        val tv = binding.tvChatTextContents
        ViewUtils.setTextViewUnderLineRemove(tv)
        binding.tvChatTextContents.setOnLongClickListener {
            // Highlight the text while the copy menu is open
            binding.tvChatTextContents.setBackgroundColor(Color.parseColor("#ebebeb"))
            // linkedMapOf keeps insertion order, and with a single entry the copy item can only be
            // position 0, which the click handler checks.
            val map = linkedMapOf(
                AppResources3.drawable.ic_some_file_text_gray_800_24_n to "텍스트 복사"
            )
            val listener = object : CommonBottomSheetFragment.BottomSheetListener() {
                override fun bottomMapItemClicked(position: Int, itemId: Int) {
                    // Copies the captured contents string, not the view's current text; any other
                    // position is ignored.
                    if (position == 0) {
                        CommonUtil.clipboardCopy(this@ChatTextViewActivity, contents)
                        val msg = getString(AppResources3.string.loc_text_2902)
                        Toast.customToastShow(msg)
                    }
                }

                // Resets the long-press highlight whether or not an item was chosen.
                override fun bottomSheetClosed() {
                    binding.tvChatTextContents.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // Opens the sheet as NORMAL_WITH_IMAGE with the header "추가기능" on the activity's
            // fragment manager.
            CommonBottomSheetFragment.newInstance(CommonBottomSheetFragment.BottomSheetType.NORMAL_WITH_IMAGE, "추가기능", map, listener).show(supportFragmentManager, TAG)
            // Returning true marks the long click as handled.
            true
        }
    }

    companion object

}
