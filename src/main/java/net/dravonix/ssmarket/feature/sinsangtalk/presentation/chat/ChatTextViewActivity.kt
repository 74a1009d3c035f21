/*
 * Shows the full text of one chat message, read from the INTENT_TEXT_CONTENTS extra, under a
 * toolbar titled with a fixed label. A long press highlights the text and opens a bottom sheet
 * with a single copy entry. Choosing that entry copies the message and shows a toast, and closing
 * the sheet clears the highlight. The screen name depends on login state and market type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.text.util.removeUrlUnderline
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatTextViewBinding
import app.network.ChatTextViewActivityBase
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.R as CoreResources
import x.AppSettings
import app.network.MarketType
import net.dravonix.ssmarket.R as FeatureResources
import app.network.SessionChecker
import app.network.ToastUtil

class ChatTextViewActivity :
    ChatTextViewActivityBase<ActivityChatTextViewBinding, BaseViewModel>() {
    private val emptyValue: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel by viewModels()

    /**
     * Null when logged out. Otherwise it is a fixed Korean label, the wholesale one when
     * MarketType.isDome() holds and the retail one when it does not.
     */
    override val screenName: String?
        get() = if (!AppSettings.isLoggedIn()) {
            null
        } else if (MarketType.isDome()) {
            "도매_신상톡_메세지_전체보기"
        } else {
            "소매_신상톡_메세지_전체보기"
        }

    override val bindingInflater: (LayoutInflater) -> ActivityChatTextViewBinding
        get() = ActivityChatTextViewBinding::inflate
    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar becomes the support action bar first, so supportActionBar refers to it when
        // it is passed to setActionBar and the helper sets the title.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "전체보기", false)

        // null-safe하게 intent 확인
        val message: String = intent.getStringExtra("INTENT_TEXT_CONTENTS") ?: ""
        // The long-press copy action later puts this same string on the clipboard, not whatever
        // the view shows at that moment.
        binding.tvChatTextContents.text = message

        // Runs after the text is assigned, so it acts on the message just set.
        binding.tvChatTextContents.let {
            it.removeUrlUnderline()
        }

        binding.tvChatTextContents.setOnLongClickListener {
            // The #ebebeb highlight stays while the sheet is open. bottomSheetClosed resets it to
            // color 0, which is fully transparent.
            binding.tvChatTextContents.setBackgroundColor(Color.parseColor("#ebebeb"))
            // linkedMapOf keeps insertion order, so the copy entry is the first and only item,
            // which is why the click handler checks position 0.
            val menuItems = linkedMapOf(
                FeatureResources.drawable.ic_some_file_text_gray_800_24_n to "텍스트 복사"
            )
            CommonBottomSheetDialogFragment.newInstance(
                CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
                "추가기능",
                menuItems,
                object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                    override fun bottomMapItemClicked(position: Int, key: Int) {
                        // The first item copies the text to the clipboard
                        if (position == 0) {
                            CommonUtil.clipboardCopy(this@ChatTextViewActivity, message)
                            ToastUtil.show(getString(CoreResources.string.loc_text_2902))
                        }
                    }

                    override fun bottomSheetClosed() {
                        binding.tvChatTextContents.setBackgroundColor(0)
                    }
                }
            ).show(supportFragmentManager, TAG)
            // Returning true consumes the long press, so no further long-click handling runs.
            true
        }
    }

    /**
     * This override and the other lifecycle and attachBaseContext overrides only call through to
     * the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object
}
