/*
 * Renders a row of keyword chips for one KeywordGroup, built from three values taken from the
 * group: the keyword strings, the selected index, and a 100x100 thumbnail URL per item. Each value
 * is kept across calls and rebuilt only when the group changes. A chip tap goes to the holder with
 * a one-based position.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.holder

import composeRuntime.KeywordChips
import composeRuntime.KeywordGroup
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl100x100
import x.Hg
import x.Jd
import x.Jo
import x.Mc
import x.bWs
import x.yg

class TrendKeywordsComposable(
    private val group: KeywordGroup,
    private val holder: TrendKeywordsViewHolder
) : Function2<Hg, Int, Unit> {
    /**
     * For example, p2 = 2 gives 2 and 11 = 2, so the skip is possible; p2 = 3 gives 3, so the body
     * runs.
     */
    override fun invoke(p1: Hg, p2: Int) {
        // Nothing changed and the composer allows skipping: jump to the end of the group
        if ((p2 and 11) == 2 && p1.MediaSessionCompatToken()) {
            p1.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw()
            return
        }

        // Each value below is remembered as derived state and rebuilt when the group changes
        p1.read(578649194)
        val keywordsChanged = p1.AudioAttributesCompatParcelizer(group)
        var rememberedKeywords = p1.PlaybackStateCompat()
        // The value is rebuilt when the group changed or when the stored slot is the same object
        // as Hg.e.read(); otherwise the earlier value is reused.
        if (keywordsChanged || rememberedKeywords === Hg.e.read()) {
            rememberedKeywords = Jd.AudioAttributesCompatParcelizer {
                group.items.map { it.keyword }
            }
            p1.IconCompatParcelizer(rememberedKeywords)
        }
        val keywords = rememberedKeywords as Jo<*>
        p1.MediaBrowserCompatItemReceiver()

        p1.read(578654865)
        val indexChanged = p1.AudioAttributesCompatParcelizer(group)
        var rememberedIndex = p1.PlaybackStateCompat()
        if (indexChanged || rememberedIndex === Hg.e.read()) {
            // A selected keyword that is not in the list maps to 0: with keywords [a, b] and
            // selectedKeyword c, indexOf gives -1 and the first chip is selected.
            rememberedIndex = Jd.AudioAttributesCompatParcelizer {
                (keywords.RemoteActionCompatParcelizer() as List<*>).indexOf(group.selectedKeyword).takeIf { it != -1 } ?: 0
            }
            p1.IconCompatParcelizer(rememberedIndex)
        }
        val selectedIndex = rememberedIndex as Jo<*>
        p1.MediaBrowserCompatItemReceiver()

        p1.read(578665536)
        val thumbnailsChanged = p1.AudioAttributesCompatParcelizer(group)
        var rememberedThumbnails = p1.PlaybackStateCompat()
        if (thumbnailsChanged || rememberedThumbnails === Hg.e.read()) {
            rememberedThumbnails = Jd.AudioAttributesCompatParcelizer {
                // Every item needs at least one image, since first() throws NoSuchElementException
                // on an empty list.
                group.items.map { it.images.first().url.toResizedImageUrl100x100() }
            }
            p1.IconCompatParcelizer(rememberedThumbnails)
        }
        val keywordThumbnails = rememberedThumbnails as Jo<*>
        p1.MediaBrowserCompatItemReceiver()

        // The click handler reads the keyword list at tap time and adds 1 to the index, so tapping
        // the first chip calls onViewClick(0, 1, firstKeyword).
        KeywordChips(
            keywords = bWs.RemoteActionCompatParcelizer(keywords.RemoteActionCompatParcelizer() as List<*>),
            imageUrls = bWs.RemoteActionCompatParcelizer(keywordThumbnails.RemoteActionCompatParcelizer() as List<*>),
            modifier = yg.AudioAttributesCompatParcelizer(Mc.e_3),
            selectedIndex = (selectedIndex.RemoteActionCompatParcelizer() as Number).toInt(),
            onKeywordClick = { index: Int ->
                holder.onViewClick(0, index + 1, (keywords.RemoteActionCompatParcelizer() as List<*>)[index] as String)
            },
            p1,
            384,
            0,
        )
    }

}
