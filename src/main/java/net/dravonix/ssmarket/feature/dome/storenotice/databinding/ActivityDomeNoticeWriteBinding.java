/*
 * Binds the notice-writing screen: two SsmEditText fields, a LinearLayout, two RelativeLayouts and
 * a count TextView, with the screen's root also serving as its swipe refresh layout. inflate
 * builds the layout without a parent and hands it to bind. bind checks each required child in a
 * fixed order and builds the holder only when all are present. Keeping the views in final fields
 * lets the screen reach them without repeated lookups.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.DomeNoticeResources;

public final class ActivityDomeNoticeWriteBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same object stored in the public
     * swipeRefreshLayout field.
     */
    private final SwipeRefreshLayout rootView;

    public final SsmEditText etContent;

    public final SsmEditText etTitle;

    public final LinearLayout llMain;

    public final RelativeLayout rlPushOption;

    public final RelativeLayout rlWrite;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvLeftCount;

    private ActivityDomeNoticeWriteBinding(SwipeRefreshLayout rootView, SsmEditText etContent, SsmEditText etTitle, LinearLayout llMain, RelativeLayout rlPushOption, RelativeLayout rlWrite, SwipeRefreshLayout swipeRefreshLayout, TextView tvLeftCount) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.llMain = llMain;
        this.rlPushOption = rlPushOption;
        this.rlWrite = rlWrite;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLeftCount = tvLeftCount;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityDomeNoticeWriteBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must attach it.
        return bind(inflater.inflate(DomeNoticeResources.Layouts.activity_dome_notice_write, null, false));
    }

    public static ActivityDomeNoticeWriteBinding bind(View rootView) {
        int id;
        // Each id is written to id before its lookup, so a break leaves id naming the first view
        // not found; etContent is checked first and tvLeftCount last.
        missingId: {
            id = DomeNoticeResources.Ids.etContent;
            SsmEditText etContent = (SsmEditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.etTitle;
            SsmEditText etTitle = (SsmEditText) ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.llMain;
            LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.rlPushOption;
            RelativeLayout rlPushOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPushOption == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.rlWrite;
            RelativeLayout rlWrite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlWrite == null) {
                break missingId;
            }

            // The root view itself is the swipe refresh layout
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            // Because the root cast comes before this lookup, a root that is not a
            // SwipeRefreshLayout throws ClassCastException before tvLeftCount is ever checked.
            id = DomeNoticeResources.Ids.tvLeftCount;
            TextView tvLeftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftCount == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the private root and once as
            // swipeRefreshLayout.
            return new ActivityDomeNoticeWriteBinding(swipeRefreshLayout, etContent, etTitle, llMain, rlPushOption, rlWrite, swipeRefreshLayout, tvLeftCount);
        }
        // Reachable only through a break; the message carries the resource name of the id left in
        // id, so a missing tvLeftCount is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
