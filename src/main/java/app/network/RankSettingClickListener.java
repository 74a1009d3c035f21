/*
 * Forwards every click to SomeRankSettingActivity.handleRankSettingClick for the activity given at
 * construction; the clicked view is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity;

public final class RankSettingClickListener implements View.OnClickListener{
    private SomeRankSettingActivity activity;

    public RankSettingClickListener(SomeRankSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SomeRankSettingActivity.handleRankSettingClick(activity);
    }
}
