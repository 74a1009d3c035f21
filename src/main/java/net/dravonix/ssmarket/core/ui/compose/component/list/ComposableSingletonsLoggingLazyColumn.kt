/*
 * Provides three prebuilt composable bodies for lazy column items: a bottom loading indicator, a
 * "no more items" footer, and a notice for an empty list. Each is created once by
 * composableLambdaInstance and held in an object field, so everyone who reads the field gets the
 * same lambda instance. All three bodies follow one path: ask the composer whether to run, bracket
 * the content with trace markers only while tracing is on, and otherwise skip to the group end.
 * None of them reads its LazyItemScope argument.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
 * The fields are internal, so only this module can read them; each lambda is built once, when the
 * object is first initialised.
 */
object `ComposableSingletons$LoggingLazyColumnKt` {

  // Bottom loading indicator item
  internal val `lambda$1475481116`: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      1475481116,
      false,
      { scope: LazyItemScope, composer: Composer, changed: Int ->
        // Runs the body unless nothing changed and the composer may skip it
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
          // Start and end are both gated on the same tracing flag, so an end event is only emitted
          // in the branch that could emit a start.
          if (isTraceInProgress()) {
            // The first argument repeats the key given to composableLambdaInstance, tying trace
            // events to this lambda.
            traceEventStart(
              1475481116, changed,
              -1,
              "net.dravonix.ssmarket.core.ui.compose.component.list.ComposableSingletons${'$'}LoggingLazyColumnKt.lambda\$1475481116.<anonymous> (LoggingLazyColumn.kt:260)"
            )
          }
          ListItemComposeBottomLoading(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Taken when nothing changed and skipping is allowed, so the content drawn last time is
          // kept without running the body again.
          composer.skipToGroupEnd()
        }
      }) as Function3<LazyItemScope, Composer, Int, Unit>

  // "No more items" footer
  internal val `lambda$-1415616994`: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -1415616994,
      false,
      { scope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -1415616994, changed,
              -1,
              "net.dravonix.ssmarket.core.ui.compose.component.list.ComposableSingletons${'$'}LoggingLazyColumnKt.lambda\$-1415616994.<anonymous> (LoggingLazyColumn.kt:272)"
            )
          }
          // The caller supplies nothing of its own here: null, null and 0.dp fill the footer's
          // first three parameters.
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
      }) as Function3<LazyItemScope, Composer, Int, Unit>

  // Empty list notice
  internal val `lambda$-713682401`: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -713682401,
      false,
      { scope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -713682401, changed,
              -1,
              "net.dravonix.ssmarket.core.ui.compose.component.list.ComposableSingletons${'$'}LoggingLazyColumnKt.lambda\$-713682401.<anonymous> (LoggingLazyColumn.kt:278)"
            )
          }
          // The notice spans the full width, with 72.dp of space above and below it.
          val modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 72.dp)
          // The text comes from stringResource, which reads through the composer, so it follows
          // the current configuration.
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
          // Same skip path as the other two bodies.
          composer.skipToGroupEnd()
        }
      }) as Function3<LazyItemScope, Composer, Int, Unit>
}
