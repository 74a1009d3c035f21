/*
 * Shows a single chat image with its title and offers save and close buttons. onCreate reads the
 * URL and title from the launching intent. It loads the URL with Glide into the image view using
 * automatic disk caching, then wires the buttons: save passes the same URL and a formatted
 * timestamp to ImageDownloader, and close finishes the activity. The remaining lifecycle overrides
 * only call super.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatImageViewBinding
import x.AppFlags
import x.BaseBindingActivity
import x.ImageDownloader
import app.network.SessionChecker

class ChatImageViewActivity() : BaseBindingActivity<ActivityChatImageViewBinding, BaseViewModel>() {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityChatImageViewBinding
        get() = ActivityChatImageViewBinding::inflate

    /**
     * Null when tracking is off; otherwise AppFlags.isWholesale() chooses between the wholesale
     * and retail image-detail labels.
     */
    override val screenName: String?
        get() = if (AppFlags.isTrackingEnabled) {
            if (AppFlags.isWholesale()) "도매_신상톡_이미지_상세보기"
            else "소매_신상톡_이미지_상세보기"
        } else null

    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, so a screen opened without them shows a blank title
        // and still hands the empty URL to Glide and to the downloader.
        val imgUrl = intent.getStringExtra("INTENT_IMAGE_URL") ?: ""
        val title = intent.getStringExtra("INTENT_TITLE") ?: ""

        Glide.with(this)
            .load(imgUrl)
            .withDefaultOptions()
            .into(binding.ivChatImageView)
        binding.tvTitle.text = title


        binding.flSaveImage.setOnClickListener {
            // Locale.KOREA keeps the formatted digits independent of the device locale. The time
            // part uses hyphens instead of colons, so the resulting string contains no colon. The
            // instant comes from TrueTimeManager.now().
            val currentTime = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.KOREA).format(TrueTimeManager.now())
            ImageDownloader.download(
                ImageDownloader.instance, requireActivity() as ComponentActivity, imgUrl, currentTime, "신상마켓",
                "다운로드가 완료되었습니다.", "다운로드가 실패하였습니다."
            )
        }
        binding.ivCloseImageView.setOnClickListener {
            finish()
        }
    }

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

/** Glide's default request options (automatic disk caching). */
private fun <T> RequestBuilder<T>.withDefaultOptions(): RequestBuilder<T> =
    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

