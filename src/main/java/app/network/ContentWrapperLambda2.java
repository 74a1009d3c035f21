/*
 * Keeps a banner, an item-click callback and two int masks, then calls DomeMenuComponents.DomeMenu
 * with them once a Composer arrives as the first argument of invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda2 implements Function2 {
    private BannerItem3 banner;
    private Function1 onItemClick;
    private int changed;
    private int flags;

    public ContentWrapperLambda2(BannerItem3 banner, Function1 onItemClick, int changed, int flags) {
        this.banner = banner;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // changed is ORed with 1 and run through updateChangedFlags, while flags passes through
        // untouched. The second argument of invoke is never read.
        DomeMenuComponents.DomeMenu(this.banner, this.onItemClick, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }
}
