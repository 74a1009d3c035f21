/*
 * The injection entry point for SomeRecommendStoreFragment, called once from
 * HiltRecommendFragmentBase on attach.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment;

public interface RecommendInjector {
    public void inject(SomeRecommendStoreFragment fragment);
}
