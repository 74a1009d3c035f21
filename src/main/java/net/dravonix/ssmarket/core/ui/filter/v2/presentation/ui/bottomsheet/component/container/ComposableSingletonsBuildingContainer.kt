/*
 * Holds one shared composable lambda that ignores its AnimatedVisibilityScope argument and draws a
 * 4.dp VerticalSpacer. The object creates it once, so every caller gets the same instance instead
 * of a new lambda on each composition.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.VerticalSpacer

public object ComposableSingletonsBuildingContainerKt {
  /**
   * composableLambdaInstance is given a fixed key and stored in an object field, so the lambda is
   * built once and reused wherever this content is passed.
   */
  internal val verticalSpacerContent: Function3<AnimatedVisibilityScope, Composer?, Int, Unit> =
      composableLambdaInstance(-1920550181, false) { _: AnimatedVisibilityScope, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
          // Tracing runs only while a trace is in progress, and each traceEventStart must be
          // matched by the traceEventEnd below.
          traceEventStart(-1920550181, changed, -1,
              "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ComposableSingletons${'$'}BuildingContainerKt.lambda$-1920550181.<anonymous> (BuildingContainer.kt:416)")
        }
        // Unlike the preview lambdas, this body has no shouldExecute check, so the spacer is
        // emitted every time the lambda is invoked.
        VerticalSpacer(height = 4.dp, modifier = null, `$composer` = composer, `$changed` = 6, `$default` = 2)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } as Function3<AnimatedVisibilityScope, Composer?, Int, Unit>
}
