/*
 * Captures a string and a DomeHomePremiumTopViewHolder for a two-argument composable lambda.
 * invoke passes the string, the holder, the Composer and the unboxed Integer mask to
 * loadStoreImages$lambda$0, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomePremiumTopViewHolder;

public final class PremiumTopStoreImagesLambda implements Function2 {
    private DomeHomePremiumTopViewHolder holder;
    private String imageUrl;

    public PremiumTopStoreImagesLambda(String loadImage, DomeHomePremiumTopViewHolder domeHomePremiumTopViewHolder) {
        this.imageUrl = loadImage;
        this.holder = domeHomePremiumTopViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument fails at the unboxing cast before the view holder
        // is reached.
        return DomeHomePremiumTopViewHolder.loadStoreImages$lambda$0(imageUrl, holder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
