/*
 * Holds a multi-image item's eight arguments so that someVipAdMultiImageItemComposeLambda2 can be
 * called again with the same values.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.component

import androidx.compose.runtime.Composer

/*
    SomeVipAdMultiImageItemCompose 재구성 람다
    - 캡처한 인자들을 그대로 넘겨 다시 호출
 */
class SomeVipAdMultiImageItemComposeLambda6(
    private val items: List<VipAdMultiImageDescriptionModel>,
    private val thirdText: String,
    private val secondText: String,
    private val backgroundColor: Long,
    private val textColor: String,
    private val onClick: () -> Unit,
    private val vipAdWidth: Int,
    private val opacity: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and the Int the runtime supplies go after the captured values, in the order the
     * callee declares.
     */
    override fun invoke(p1: Composer, p2: Int) = someVipAdMultiImageItemComposeLambda2(items, thirdText, secondText, backgroundColor, textColor, onClick, vipAdWidth, opacity, p1, p2)
}
