/*
 * Builds a typed holder for the app-version screen. inflate turns the layout resource into a view
 * tree and passes it to bind. bind looks up six TextViews by ID under the root and hands them,
 * with the root cast to LinearLayout, to the private constructor. Callers then reach the views
 * through the public final fields and the tree through getRoot. If any required view is absent,
 * bind throws rather than returning a partial binding.
 */
package net.dravonix.ssmarket.feature.common.appversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.AppInfoResIds.LayoutIds;
import app.network.AppInfoResIds.ViewIds;

public final class ActivityAppVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView tvAppinfoContents;

    @NonNull
    public final TextView tvChinalLink;

    @NonNull
    public final TextView tvCurrentVer;

    @NonNull
    public final TextView tvLicense;

    @NonNull
    public final TextView tvMyPhoneInfo;

    private ActivityAppVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
            @NonNull TextView tvAppinfoContents, @NonNull TextView tvChinalLink,
            @NonNull TextView tvCurrentVer, @NonNull TextView tvLicense,
            @NonNull TextView tvMyPhoneInfo) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.tvAppinfoContents = tvAppinfoContents;
        this.tvChinalLink = tvChinalLink;
        this.tvCurrentVer = tvCurrentVer;
        this.tvLicense = tvLicense;
        this.tvMyPhoneInfo = tvMyPhoneInfo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false inflates a detached tree, so the caller
        // is the one that attaches the returned root.
        return bind(inflater.inflate(LayoutIds.activity_app_version, null, false));
    }

    @NonNull
    public static ActivityAppVersionBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the first view that was not found, and that ID is reported below.
        int id;
        missingId: {
            id = ViewIds.btnUpdate;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = ViewIds.tvAppinfoContents;
            TextView tvAppinfoContents = ViewBindings.findChildViewById(rootView, id);
            if (tvAppinfoContents == null) {
                break missingId;
            }

            id = ViewIds.tvChinalLink;
            TextView tvChinalLink = ViewBindings.findChildViewById(rootView, id);
            if (tvChinalLink == null) {
                break missingId;
            }

            id = ViewIds.tvCurrentVer;
            TextView tvCurrentVer = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVer == null) {
                break missingId;
            }

            id = ViewIds.tvLicense;
            TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
            if (tvLicense == null) {
                break missingId;
            }

            id = ViewIds.tvMyPhoneInfo;
            TextView tvMyPhoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPhoneInfo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException after all six lookups succeed.
            return new ActivityAppVersionBinding((LinearLayout) rootView, btnUpdate,
                    tvAppinfoContents, tvChinalLink, tvCurrentVer, tvLicense, tvMyPhoneInfo);
        }
        // getResourceName turns the failing numeric ID into its resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
