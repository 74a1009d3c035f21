package net.dravonix.ssmarket.core.ui.recyclerview.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding

/**
 * Hosts a ComposeView (cvItem) inside a view-binding container so Compose rows share the general
 * view holder plumbing.
 */
abstract class ComposeViewHolder : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding> {

    constructor(itemView: View) : super(itemView)
    constructor(binding: ViewholderComposeContainerBinding) : super(binding)

    // 스크롤 점프 케이스 발생할 경우 활성화 해야함
    open fun enableRequestLayoutOnBindViewHolder(): Boolean = false

    /**
     * 요청이 있는 경우에만 활성화 해야함 기본 false
     * 활성화된 경우 ComposeView 의 첫 번째 자식 뷰에 requestLayout 을 호출함
     */
    internal fun requestLayoutToPreventScrollJumping() {
        // Opt-in only; subclasses override the flag to force a relayout of the first ComposeView
        // child after binding.
        if (enableRequestLayoutOnBindViewHolder()) {
            // Null when the composition has not yet created its child, so the call is skipped.
            val viewChild = binding.cvItem.getChildAt(0)
            viewChild?.requestLayout()
        }
    }
}
