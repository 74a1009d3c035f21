package net.dravonix.ssmarket.core.appbase.actionbar

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonCartGuideBinding
import x.BaseActivity

/**
 * 커스텀한 ActionBar 생성을 돕는 클래스
 */
class ActionBarHelperCartGuide : AbstractActionBarHelper() {
    /**
     * Assigned only in create; the setters below throw if called before create.
     */
    private lateinit var binding: ActionbarCommonCartGuideBinding

    override fun create(activity: BaseActivity, actionBar: ActionBar?, title: String?, showCart: Boolean) {
        // 헤더 바인딩 세팅
        binding = ActionbarCommonCartGuideBinding.inflate(LayoutInflater.from(activity))
        // The shared init wires title, back, cart and engineer mode views from this layout's
        // binding.
        init(activity, actionBar, title, showCart, binding, binding.titleTextView, binding.subTextView, binding.backImageView, binding.cartLayout, binding.cartBadgeTextView, binding.engineerModeView)
    }

    /** 이용 방법 텍스트 동적 변경 메소드 */
    fun setGuideText(text: String) {
        binding.guideButton.text = text
    }

    /** 이용 방법 버튼 클릭 리스너 세팅 */
    fun setOnGuideClickListener(action: () -> Unit) {
        // Each call replaces the previous listener on the button.
        binding.guideButton.setOnClickListener {
            action()
        }
    }

    /** 이용 방법 버튼 보이기 */
    fun showUseInformationButton() {
        binding.guideButton.visibility = View.VISIBLE
    }

    /** 이용 방법 버튼 숨기기 */
    fun hideUseInformationButton() {
        // GONE also frees the button's space in the bar, unlike INVISIBLE.
        binding.guideButton.visibility = View.GONE
    }
}
