/*
 * Supplies preview content for ChipsContainer. It builds 30 StyleOption items, passes the list
 * through read, and renders the result under a fixed title with a selection callback that does
 * nothing. That callback is stored in the composer's remembered slots, so recompositions reuse one
 * instance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StyleOption

import x.bsc
import x.read

public object ComposableSingletonsChipsContainerKt {
  internal val chipsContainerPreview: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-2023775475, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-2023775475, changed, -1,
                "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ComposableSingletons${'$'}ChipsContainerKt.lambda$-2023775475.<anonymous> (ChipsContainer.kt:62)")
          }
          // The ids run from 0 to 29, and each label number is one higher than its id, so id 0
          // gets label 1 and id 29 gets label 30. Every item is built with false as its third
          // argument.
          val options: bsc = read(
            (0 until 30).map { StyleOption(it.toLong(), "스타일 ${(it + 1)}", false) }
          )
          // No-op selection callback, remembered across recompositions
          var onSelectOption = composer.rememberedValue()
          // Composer.Empty means nothing has been stored in this slot yet. The callback is created
          // and saved only on the first composition, and later passes read back the same lambda.
          if (onSelectOption == Composer.Empty) {
            onSelectOption = { _: Option -> }
            composer.updateRememberedValue(onSelectOption)
          }
          ChipsContainer(
            title = "필터 프리뷰 타이틀",
            optionList = options,
            modifier = null,
            onSelectOption = onSelectOption as (Option) -> Unit,
            `$composer` = composer,
            `$changed` = 3078,
            `$default` = 4
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping to the group end leaves the previously composed content in place, which keeps
          // the slot table aligned with the calls that would have run.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer?, Int, Unit>
}
