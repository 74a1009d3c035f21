/*
 * Single-method callback interface whose onAgree receives a MarketingAgreeActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity;

public interface MarketingAgreeCallback {
    void onAgree(MarketingAgreeActivity activity);
}
