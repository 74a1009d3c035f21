package app.network

import androidx.compose.runtime.Composable

/**
 * A section of the premium home setting screen (photo, stats, introduction, keywords): its title,
 * an optional subtitle, an optional icon row beside the title, then its content, drawn by
 * SectionLayoutCompose. Written from its callers (PhotoSectionCompose, StatSectionCompose,
 * IntroductionSectionCompose, KeywordSectionCompose).
 */
@Composable
fun Section(
    title: String,
    subTitle: CharSequence?,
    iconContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    SectionLayoutCompose(title = title, subtitle = subTitle, header = iconContent, content = content)
}
