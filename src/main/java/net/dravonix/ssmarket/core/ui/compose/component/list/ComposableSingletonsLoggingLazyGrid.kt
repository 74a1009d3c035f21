/*
 * Provides three prebuilt composable bodies for lazy grid items, matching the lazy column set: a
 * bottom loading indicator, a "no more items" footer, and an empty-list notice. Each is created
 * once by composableLambdaInstance and kept in an object field, so every reader of that field
 * shares one lambda instance. Each body asks the composer whether it must run, wraps its content
 * in trace start and end events only while tracing is active, and otherwise jumps to the group
 * end. None of them uses the LazyGridItemScope it receives.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function3

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomLoading
import net.dravonix.ssmarket.core.ui.compose.component.list.component.ListItemComposeBottomNoMore

import app.network.ResourceIds2

/**
 * The fields are internal, so they are visible only inside this module; each lambda is built a
 * single time, when the object is initialised.
 */
object `ComposableSingletons$LoggingLazyGridKt` {

  // Bottom loading indicator item
  internal val `lambda$826871164`: Function3<LazyGridItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      826871164,
      false,
      { scope: LazyGridItemScope, composer: Composer, changed: Int ->
        // Runs the body unless nothing changed and the composer may skip it
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
          // Both trace calls check the same flag, so an end event is only emitted in the branch
          // that could emit a start.
          if (isTraceInProgress()) {
            // The numeric key matches the one passed to composableLambdaInstance, so trace events
            // can be traced back to this lambda.
            traceEventStart(
              826871164, changed,
              -1,
              "net.dravonix.ssmarket.core.ui.compose.component.list.ComposableSingletons${'$'}LoggingLazyGridKt.lambda\$826871164.<anonymous> (LoggingLazyGrid.kt:232)"
            )
          }
          ListItemComposeBottomLoading(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Taken when the inputs are unchanged and skipping is permitted, so the previous content
          // stays in place and the body does not run.
          composer.skipToGroupEnd()
        }
      }) as Function3<LazyGridItemScope, Composer, Int, Unit>

  // "No more items" footer
  internal val `lambda$-580854786`: Function3<LazyGridItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -580854786,
      false,
      { scope: LazyGridItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -580854786, changed,
              -1,
              "net.dravonix.ssmarket.core.ui.compose.component.list.ComposableSingletons${'$'}LoggingLazyGridKt.lambda\$-580854786.<anonymous> (LoggingLazyGrid.kt:244)"
            )
          }
          // No caller-specific values are given: null, null and 0.dp fill the footer's first three
          // parameters.
          ListItemComposeBottomNoMore(
            null,
            null,
            0.dp,
            composer,
            0,
            7
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as Function3<LazyGridItemScope, Composer, Int, Unit>

  // Empty list notice
  internal val `lambda$-1284717761`: Function3<LazyGridItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -1284717761,
      false,
      { scope: LazyGridItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -1284717761, changed,
              -1,
              "net.dravonix.ssmarket.core.ui.compose.component.list.ComposableSingletons${'$'}LoggingLazyGridKt.lambda\$-1284717761.<anonymous> (LoggingLazyGrid.kt:250)"
            )
          }
          // The notice fills the width of its grid item, with 72.dp of padding above and below.
          val modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 72.dp)
          // The message is loaded through the composer with stringResource, so it tracks the
          // current configuration, and is shown in the NOTICE state.
          ErrorCase(
            stringResource(
              ResourceIds2.StringIds.loc_text_711,
              composer,
              0
            ),
            ErrorCaseState.NOTICE,
            modifier,
            composer,
            432,
            0
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Same skip path as the other grid bodies.
          composer.skipToGroupEnd()
        }
      }) as Function3<LazyGridItemScope, Composer, Int, Unit>
}
