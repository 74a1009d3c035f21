/*
 * Injection entry point: BaseActivity4 casts its generated component to this type and passes
 * itself to injectActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsActivity;

public interface ActivityInjector20 {
    void injectActivity(SomeZzimTogetherGoodsActivity activity);
}
