/*
 * Supplies preview content for ColorContainer using 30 ColorOption items that differ only in
 * optionId. All of them share one label resource, one icon drawable, an empty labelResList and
 * hasBorder set to true. The list goes through read, and a remembered no-op callback is passed as
 * the selection handler.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ColorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import x.bsc
import x.read

public object ComposableSingletonsColorContinaerKt {
  internal val colorContainerPreview: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(279131566, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(279131566, changed, -1,
                "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ComposableSingletons${'$'}ColorContinaerKt.lambda$279131566.<anonymous> (ColorContinaer.kt:61)")
          }
          // optionId is taken straight from the loop index, unlike the other previews that convert
          // it with toLong, so the ids are 0 to 29.
          val options: bsc = read(
            (0 until 30).map {
              // Every chip uses the same icon resource and has a border, so in this preview the
              // chips can be told apart only by their position.
              ColorOption(
                optionId = it,
                labelRes = R.string.app_name,
                labelResList = emptyList<Long>(),
                iconRes = R.drawable.img_colorchip_blue_45,
                hasBorder = true
              )
            }
          )
          // No-op selection callback, remembered across recompositions
          var onSelectOption = composer.rememberedValue()
          // The callback is stored in the composer's slots on the first composition, so every
          // later recomposition passes the identical lambda to ColorContainer.
          if (onSelectOption == Composer.Empty) {
            onSelectOption = { _: Option -> }
            composer.updateRememberedValue(onSelectOption)
          }
          ColorContainer(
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
          // When shouldExecute returns false, the previously composed chips stay in place and none
          // of the options are rebuilt.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer?, Int, Unit>
}
