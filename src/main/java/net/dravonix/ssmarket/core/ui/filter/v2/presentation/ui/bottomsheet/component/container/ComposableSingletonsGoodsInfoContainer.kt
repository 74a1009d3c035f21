/*
 * Supplies preview content for GoodsInfoContainer. Each time the body runs, it first gives SSMUtil
 * the Context read from LocalContext. It then builds 30 GoodsInfoOption items, passes them through
 * read, and renders them with a remembered no-op selection callback.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

import x.bsc
import x.read

public object ComposableSingletonsGoodsInfoContainerKt {
  internal val goodsInfoContainerPreview: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-444802489, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-444802489, changed, -1,
                "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ComposableSingletons${'$'}GoodsInfoContainerKt.lambda$-444802489.<anonymous> (GoodsInfoContainer.kt:52)")
          }
          // The Context is read from LocalContext through composer.consume, which ties this body
          // to that composition local. It is handed to SSMUtil before GoodsInfoContainer is
          // composed below.
          SSMUtil.setContext(composer.consume(LocalContext))

          val options: bsc = read(
            (0 until 30).map {
              // Each id is the loop index, and every item shares one string resource. Only index 2
              // gets the ic_home_filled drawable; all others pass null. The fourth argument is
              // true for multiples of 5, which are 0, 5, 10, 15, 20 and 25, so 6 of the 30 items
              // have it set.
              GoodsInfoOption(
                it.toLong(),
                R.string.app_name,
                if (it == 2) net.dravonix.designsystem.R.drawable.ic_home_filled else null,
                it % 5 == 0
              )
            }
          )
          // No-op selection callback, remembered across recompositions
          var onSelectOption = composer.rememberedValue()
          // Composer.Empty marks an empty slot, so the no-op lambda is created once and the same
          // instance is reused on later recompositions.
          if (onSelectOption == Composer.Empty) {
            onSelectOption = { _: Option -> }
            composer.updateRememberedValue(onSelectOption)
          }
          GoodsInfoContainer(
            optionList = options,
            modifier = null,
            onSelectOption = onSelectOption as (Option) -> Unit,
            `$composer` = composer,
            `$changed` = 384,
            `$default` = 2
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // When shouldExecute returns false, the body is skipped, including the
          // SSMUtil.setContext call.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer?, Int, Unit>
}
