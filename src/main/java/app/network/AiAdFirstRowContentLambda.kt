/*
 * Wraps a first-row banner's Compose content as a (Composer, Int) function object, so the holder
 * can supply it as composable content.
 */
package app.network

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalAiAdFirstRowViewHolder

// 첫 번째 행 뷰홀더의 Compose 콘텐츠
class AiAdFirstRowContentLambda(
    private val stateRef: Ref.ObjectRef<BannerSection.BannerGroup?>,
    private val selectionRef: Ref.ObjectRef<By.Group?>,
    private val banner: BannerSection.BannerGroup,
    private val holder: SomeHomeTotalAiAdFirstRowViewHolder
) : (Composer, Int) -> Unit {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The two Ref boxes are passed as-is, so values the holder reads or replaces are shared
        // with whoever created this lambda.
        holder.setDataOnViewContent(stateRef, selectionRef, banner, composer, changed)
    }
}
