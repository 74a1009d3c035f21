/*
 * Callback that calls PremiumTopStoreImage again with the captured modifier, image URL and flags,
 * taking the Composer from its first argument and ignoring the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumTopStoreImageUpdate implements Function2 {
        private Modifier modifier;
        private String imageUrl;
        private int changed;
        private int extraFlags;

        public PremiumTopStoreImageUpdate(Modifier modifier, String imageUrl, int changed, int extraFlags) {
            this.modifier = modifier;
            this.imageUrl = imageUrl;
            this.changed = changed;
            this.extraFlags = extraFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Only the low bit of changed is forced on, so 0 becomes 1 and 2 becomes 3, before the
            // runtime update. extraFlags is forwarded as stored.
            PremiumTopStoreImageKt.PremiumTopStoreImage(modifier, imageUrl, (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
            return Unit.INSTANCE;
        }
    }
