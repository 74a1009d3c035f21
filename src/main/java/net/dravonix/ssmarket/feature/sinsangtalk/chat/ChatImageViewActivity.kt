/*
 * Shows one chat image full-screen from a URL passed in the launching intent, with a title, a save
 * button and a close button. onCreate reads the URL and title extras, loads the image through
 * Glide using the file's withDefaultOptions extension, and wires both buttons. The save handler
 * reuses the same URL and builds a file name from TrueTimeManager.now() before handing both to
 * ImageSaver.saveImage. screenName depends on login state and the stored MEMBERPART preference.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Locale
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatImageViewBinding
import x.AppSettings
import x.BaseBindingActivity
import x.ImageSaver
import app.network.Inject
import app.network.SessionChecker as SessionChecker2

class ChatImageViewActivity: BaseBindingActivity<ActivityChatImageViewBinding, BaseViewModel>() {
    override val screenCode: Nothing? = null

    /**
     * Null when logged out; otherwise a MEMBERPART of "W" picks the wholesale label, and any other
     * value, including a missing one defaulted to "", picks the retail label.
     */
    override val screenName: String? get() {
        return if (!AppSettings.isLoggedIn()) null
        else if (AppSettings.getPreferenceManager().preferences.getString("MEMBERPART", "") == "W") "도매_신상톡_이미지_상세보기"
        else "소매_신상톡_이미지_상세보기"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityChatImageViewBinding
        get() = ActivityChatImageViewBinding::inflate
    override val vm: BaseViewModel by viewModels()
    @Inject
    override lateinit var sessionChecker: SessionChecker2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, so Glide and the title view always get a non-null
        // value, even an empty URL.
        val imageUrl = intent.getStringExtra("INTENT_IMAGE_URL") ?: ""
        val title = intent.getStringExtra("INTENT_TITLE") ?: ""

        // Loads asynchronously into the image view with automatic disk caching from
        // withDefaultOptions.
        Glide.with(this).load(imageUrl).withDefaultOptions().into(binding.ivChatImageView)
        binding.tvTitle.text = title

        binding.flSaveImage.setOnClickListener {
            // The saved file is named after the current time
            val fileName = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.KOREA).format(TrueTimeManager.now())
            ImageSaver.saveImage(requireActivity(), imageUrl, fileName, "신상마켓")
        }
        binding.ivCloseImageView.setOnClickListener { finish() }
    }

    companion object
}

/** Glide's default request options (automatic disk caching). */
private fun <T> RequestBuilder<T>.withDefaultOptions(): RequestBuilder<T> =
    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

