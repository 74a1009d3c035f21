/*
 * Draws a 72dp-high, full-width clickable row for a category, with a 40dp image at the start, a
 * label filling the rest and a 1dp divider along the bottom. Children are placed with
 * ConstraintLayout references. A tap does not call onClick directly: it launches a coroutine in a
 * composition-bound scope that runs DelayedClickAction, which waits 100 ms first.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

 @Composable
 fun Depth1CategoryItem(
     text: String,
     imageUrl: String,
     onClick: () -> Unit
 ){
     // The scope is bound to this composition, so a click still pending when the item leaves
     // composition is cancelled and onClick never runs.
     val coroutineScope= rememberCoroutineScope()
     ConstraintLayout(
         modifier= Modifier
             .height(72.dp)
             .fillMaxWidth()
             .background(DravonixColor.primary04)
             .clickable {
                 // Each tap starts its own coroutine, so two taps within 100 ms call onClick
                 // twice.
                 coroutineScope.launch(block = DelayedClickAction(onClick))
             }
     ){
         val (image, label)= createRefs()

         CommonComposeImage(
             imageUrl,
             "Category Image",
             modifier = Modifier.size(40.dp).constrainAs(image){
                 start.linkTo(parent.start, 16.dp)
                 centerVerticallyTo(parent)
             }
         )

         DravonixText(
             modifier = Modifier.constrainAs(label){
                 start.linkTo(image.end, 12.dp)
                 end.linkTo(parent.end, 16.dp)
                 centerVerticallyTo(parent)
                 // The text width spans from the image's end plus 12dp to the parent's end minus
                 // 16dp.
                 width= Dimension.fillToConstraints
             },
             style= DravonixFont.sh3r16,
             color= DravonixColor.g100,
             text = text,
         )

         val divider = createRef()
         HorizontalDivider(
             modifier = Modifier.constrainAs(divider) {
                 bottom.linkTo(parent.bottom)
             },
             thickness = 1.dp,
             color = DravonixColor.g20
         )
     }
 }
