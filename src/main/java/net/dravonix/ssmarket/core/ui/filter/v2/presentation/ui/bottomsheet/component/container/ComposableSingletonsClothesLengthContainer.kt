/*
 * Supplies preview content for ClothesLengthContainer. It builds one list from two groups, length
 * options of Category type and sleeve options of Sleeves type, then passes it through read and
 * renders it with a no-op callback. The list keeps the length group first and the sleeve group
 * second. The callback is remembered in the composer, so recompositions reuse one lambda.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption

import x.bsc
import x.read

public object ComposableSingletonsClothesLengthContainerKt {
  internal val clothesLengthContainerPreview: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-1319602277, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1319602277, changed, -1,
                "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ComposableSingletons${'$'}ClothesLengthContainerKt.lambda$-1319602277.<anonymous> (ClothesLengthContainer.kt:95)")
          }
          // buildList appends the groups in call order. The finished list holds 7 items: 3 lengths
          // followed by 4 sleeves.
          val options: bsc = read(
            buildList {
              val lengthList = listOf("크롭", "레귤러", "롱")
              // Each id is the label's index plus one, so the three length labels get ids 1, 2 and
              // 3. Every item in this group shares the same Category header.
              addAll(lengthList.mapIndexed { index, s ->
                ClothesLengthOption(
                  ClothesLengthOption.Type.Category("상의 기장"),
                  (index + 1).toLong(),
                  s,
                  false
                )
              })

              val sleevesList = listOf("민소매", "반소매", "7부", "긴소매")
              // The ids restart at 1 here, giving ids 1 to 4. Ids 1 to 3 therefore appear in both
              // groups, and only the Type value tells those options apart.
              addAll(sleevesList.mapIndexed { index, s ->
                ClothesLengthOption(
                  ClothesLengthOption.Type.Sleeves("소매 기장"),
                  (index + 1).toLong(),
                  s,
                  false
                )
              })
            }
          )
          // No-op selection callback, remembered across recompositions
          var onSelectOption = composer.rememberedValue()
          if (onSelectOption == Composer.Empty) {
            // The lambda takes a ClothesLengthOption rather than an Option, matching the parameter
            // type ClothesLengthContainer is called with below.
            onSelectOption = { _: ClothesLengthOption -> }
            composer.updateRememberedValue(onSelectOption)
          }
          // If shouldExecute returns false, this call is not made and the composer skips to the
          // group end instead.
          ClothesLengthContainer(
            optionList = options,
            modifier = null,
            onSelectOption = onSelectOption as (ClothesLengthOption) -> Unit,
            `$composer` = composer,
            `$changed` = 384,
            `$default` = 2
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer?, Int, Unit>
}
