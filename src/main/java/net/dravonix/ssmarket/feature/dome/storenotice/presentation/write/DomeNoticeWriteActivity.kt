package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.util.EmojiTextWatcher
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding
import app.network.AppLogger
import app.network.BaseBindingActivity
import app.network.KeyboardUtil
import app.network.Res
import app.network.SessionCheckerImpl
import app.network.TextResolver
import app.network.TextResource
import app.network.ToastUtil
import app.network.bMe

class DomeNoticeWriteActivity : BaseBindingActivity<ActivityDomeNoticeWriteBinding>() {

    private val viewModel: DomeNoticeWriteViewModel by viewModels()

    override val screenCode: Nothing? = null

    override val screenName: String = "\ub3c4\ub9e4_\uc0c1\uac00_\uacf5\uc9c0\uc0ac\ud56d_\uc791\uc131"

    @bMe
    override lateinit var sessionChecker: SessionCheckerImpl

    override val bindingInflater: (LayoutInflater) -> ActivityDomeNoticeWriteBinding
        get() = ActivityDomeNoticeWriteBinding::inflate

    override val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.currentTypedContentLength = intent.getIntExtra("", 0)
        actionBar = supportActionBar
        actionBarHelper.create(this, actionBar, getString(Res.string.notice_write), false)
        setupViews()
    }

    private fun setupViews() {
        binding.apply {

            ViewFlowerUtil.initSwipeRefreshLayout(swipe, R.color.primary01, 500, null)
            swipe.isEnabled = false

            remainCount.text = TextResolver.resolve(
                TextResource.from(
                    Res.string.remaining_number_with_arg,
                    viewModel.currentTypedContentLength
                )
            )

            send.isEnabled = false

            notificationToggle.setOnClickListener {
                KeyboardUtil.hide(container)
                // Sending a notification is only possible while some are left
                if (viewModel.currentTypedContentLength <= 0) {
                    ToastUtil.showMessage(getString(Res.string.msg_exhausted_notification), true)
                    return@setOnClickListener
                }
                notificationToggle.isSelected = !notificationToggle.isSelected
            }

            titleWatcher = EmojiTextWatcher {
                send.isEnabled = (content.text?.length ?: 0) > 0 && (title.text?.length ?: 0) > 0
            }
            title.addTextChangedListener(titleWatcher)

            contentWatcher = EmojiTextWatcher {
                send.isEnabled = (content.text?.length ?: 0) > 0 && (title.text?.length ?: 0) > 0
            }
            content.addTextChangedListener(contentWatcher)

            container.setOnTouchListener { _, _ ->
                KeyboardUtil.hide(container)
                false
            }

            send.setOnClickListener {
                send.isEnabled = false
                if (title.text!!.isEmpty()) {
                    ToastUtil.showMessage(getString(Res.string.insert_title))
                    return@setOnClickListener
                }
                if (content.text!!.isEmpty()) {
                    ToastUtil.showMessage(getString(Res.string.insert_content))
                    return@setOnClickListener
                }
                viewModel.writeNotice(
                    title.text.toString(),
                    content.text.toString(),
                    notificationToggle.isSelected
                )
            }
        }

        viewModel.run {
            ldIsRefreshing.observe(this@DomeNoticeWriteActivity) { binding.swipe.isRefreshing = it }
            ldNoticeWriteResult.observe(this@DomeNoticeWriteActivity) {
                if (it.meta.isSuccess()) {
                    if (!binding.notificationToggle.isSelected) {
                        ToastUtil.showRes(Res.string.wrote_my_store_notice)
                    } else {
                        ToastUtil.showRes(Res.string.sent_my_store_notice)
                    }

                    finish()

                } else {
                    binding.send.isEnabled = true
                }
            }
        }
    }

    private lateinit var titleWatcher: EmojiTextWatcher
    private lateinit var contentWatcher: EmojiTextWatcher
    override fun onDestroy() {
        binding.title.removeTextChangedListener(titleWatcher)
        binding.content.removeTextChangedListener(contentWatcher)
        super.onDestroy()
    }

    override fun finish() {
        if (!destroy()) return
        super.finish()
    }

    // Asks for confirmation before closing while the notice is still being written
    private fun destroy(): Boolean {

        if (binding.swipe.isRefreshing) {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                null,
                "\uacf5\uc9c0\uc0ac\ud56d \uc791\uc131\uc911\uc785\ub2c8\ub2e4. \ud654\uba74\uc744 \ub2eb\uc544\ub3c4 \uc791\uc5c5\uc740 \ucde8\uc18c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub2eb\uc73c\uc2dc\uaca0\uc2b5\ub2c8\uae4c?",
                object : CommonAlertDialogFragment.CommonAlertDialogListener {
                    override fun onRightButtonClicked() {
                        binding.swipe.isRefreshing = false
                        AppLogger.insert("")
                        finish()
                    }
                })
            return false
        }

        return true
    }
}
