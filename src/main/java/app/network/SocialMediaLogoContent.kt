/*
 * Builds a composable lambda that draws a social media account's logo with a 12dp start inset
 * only, so callers can pass it as slot content.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Callers must supply an account whose type has a non-null logo; otherwise the !! throws
 * NullPointerException when the lambda composes, not when it is built.
 */
internal fun SocialMediaLogoContent(
    socialMedia: SocialMediaAccountUiModel
): @Composable () -> Unit = {
    Image(
        painter = painterResource(socialMedia.type.logo!!),
        contentDescription = "sns logo image",
        modifier = Modifier.padding(
            start = 12.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    )
}
