/*
 * Holds optional composable content and passes it to accordionAnimatedContent, along with the
 * AnimatedVisibilityScope and Composer given at invoke time.
 */
package net.dravonix.designsystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AccordionLambda5(
    val content: @Composable (() -> Unit)?
) : Function3<AnimatedVisibilityScope?, Composer?, Int, Unit> {

    override fun invoke(p1: AnimatedVisibilityScope?, p2: Composer?, p3: Int) {
        // content can be null, and it is forwarded without a check.
        accordionAnimatedContent(content, p1, p2, p3)
    }
}
