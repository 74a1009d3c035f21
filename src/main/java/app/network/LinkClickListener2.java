/*
 * Holds an activity and a link string from construction and, on every click, hands both to
 * AppVersionInfoActivity.onLinkClick without looking at the clicked view.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity;

public final class LinkClickListener2 implements View.OnClickListener {
    private AppVersionInfoActivity activity;
    private String link;

    public LinkClickListener2(AppVersionInfoActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        AppVersionInfoActivity.onLinkClick(this.activity, this.link);
    }
}
