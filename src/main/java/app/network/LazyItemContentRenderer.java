/*
 * Acts as a three-argument Compose item callback that holds one SectionGroups. On each call it
 * bundles the section groups, the item scope, the composer and the index into an array for
 * RankingScreens.showItems.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemContentRenderer implements Function3 {
    private SectionGroups sectionGroups;
    
    public LazyItemContentRenderer(SectionGroups sectionGroups) {
        this.sectionGroups = sectionGroups;
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Unboxing the third argument requires a non-null Integer; a null there throws
        // NullPointerException before showItems runs.
        Object[] args = {sectionGroups, (LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue()};
        int p2r = net.dravonix.ssmarket.core.ui.rankrolling.BR.seed();
        int p3r = net.dravonix.ssmarket.core.ui.rankrolling.BR.seed();
        int p1r = net.dravonix.ssmarket.core.ui.rankrolling.BR.seed();
        int p4r = net.dravonix.ssmarket.core.ui.rankrolling.BR.seed();
        // The order of the arguments matters, because showItems is given the array and integers
        // positionally, and its result is cast to Unit.
        return (Unit) RankingScreens.showItems(args, p1r, p3r, p2r, p4r, -1957342420, 1957342421);
    }
}
