/*
 * Compose content for the title-and-count header of the dome search results. It renders the stored
 * CountLabel through the view holder's static helper.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder.DomeSinsangTalkSearchResultTitleAndCountViewHolder;

public final class DomeTitleCountLambda implements Function2 {
    private CountLabel countLabel;

    @Override
    public final Object invoke(Object composer, Object force) {
        // The captured label and the unboxed changed flags are the only inputs. A null second
        // argument throws when unboxed.
        return DomeSinsangTalkSearchResultTitleAndCountViewHolder.setDataOnView$lambda$0(countLabel, (Composer) composer,
                ((Integer) force).intValue());
    }

    public DomeTitleCountLambda(CountLabel countLabel) {
        this.countLabel = countLabel;
    }
}
