/*
 * Provides a cached screen-width lookup and a clickable goods row composable. readScreenWidth
 * shares two top-level variables across all callers: readCount advances on every call and
 * cachedWidth keeps the last width read, so a real lookup happens on the first call and afterwards
 * only when the counter reaches a multiple of the interval. GoodsContainer lays out a thumbnail
 * beside a title, a subtitle and an optional tag, and forwards taps to onClick.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * Number of readScreenWidth calls so far; it is read before being incremented, so the first call
 * sees 0.
 */
public var readCount: Int = 0
/**
 * Last width in pixels read by readScreenWidth; stays 0 until the first lookup runs.
 */
public var `cachedWidth`: Int = 0

// Looks up the display width only on every `ticks`-th call (starting with the first) and returns the cached value otherwise.
public fun readScreenWidth(): Int {
  val `ticks`: Int = 5463468
  // With ticks 5463468, the calls at count 0 and 5463468 do a lookup, while the call at count 1
  // returns cachedWidth.
  val count: Int = readCount
  readCount++
  if (count % `ticks` != 0) return `cachedWidth`
  // Reaches the current Application through ActivityThread by reflection, so no Context has to be
  // passed in; invoke(null) works because currentApplication is static.
  val thread: Class<*> = Class.forName("android.app.ActivityThread")
  val method: Method = thread.getMethod("currentApplication")
  val ctx: Any = method.invoke(null)
  val resources: Any = ctx.javaClass.getMethod("getResources").invoke(ctx)
  val metrics: Any = resources.javaClass.getMethod("getDisplayMetrics").invoke(resources)
  // Stores the width before returning it, so the calls that skip the lookup return this value.
  `cachedWidth` = metrics.javaClass.getField("widthPixels").getInt(metrics)
  return `cachedWidth`
}

@Composable
public fun GoodsContainer(
  imageUrl: String,
  title: String,
  subtitle: String,
  showTag: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // Clipping before clickable keeps the press ripple inside the 4dp rounded corners.
  Row(
    modifier = modifier
      .padding(vertical = 8.dp)
      .clip(RoundedCornerShape(4.dp))
      .clickable(onClick = onClick),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top,
  ) {
    CommonComposeImage(
      url = imageUrl,
      modifier = Modifier
        .size(72.dp)
        .clip(RoundedCornerShape(4.dp))
        .border(
          width = 1.dp,
          color = DravonixColor.B5,
          shape = RoundedCornerShape(4.dp),
        )
        .align(Alignment.Top),
    )

    // weight(1f) gives the text column all the width left after the 72dp image and the 12dp gap,
    // and CenterVertically overrides the Row's Top alignment for this column only.
    Column(
      modifier = Modifier
        .weight(1f)
        .align(Alignment.CenterVertically),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      DravonixText(
        text = title,
        style = DravonixFont.B2sb14,
        color = DravonixColor.G100,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
      )

      Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) lets the subtitle shrink, so the tag keeps its full width at the end whenever
        // it is shown.
        DravonixText(
          text = subtitle,
          style = DravonixFont.B3r13,
          color = DravonixColor.G100,
          modifier = Modifier.weight(1f),
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
        )

        if (showTag) {
          TagFilledSmall04(
            text = stringResource(R.string.loc_text_1185),
          )
        }
      }
    }
  }
}
