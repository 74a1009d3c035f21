/*
 * Binds the views of the temp_remote_config_popup layout to typed fields. inflate builds the
 * layout with no parent and hands its root to bind. bind looks up the content layout, the two
 * ripple buttons and the title by ID, in that order, and keeps them for callers. The first lookup
 * that returns null stops the chain, and bind throws a NullPointerException naming that resource;
 * getRoot returns the root view.
 */
package net.dravonix.ssmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

public final class TempRemoteConfigPopupBinding implements ViewBinding {
    private final FrameLayout rootView;
    private FrameLayout frameLayout;
    private LinearLayout contentLayout;
    private RippleTextView firstButton;
    private RippleTextView secondButton;
    private TextView titleText;

    private TempRemoteConfigPopupBinding(FrameLayout rootView, FrameLayout frameLayout, LinearLayout contentLayout, RippleTextView firstButton, RippleTextView secondButton, TextView titleText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }

    public static TempRemoteConfigPopupBinding bind(View rootView) {
        // The root is cast to FrameLayout, so a layout with any other root type fails here with a
        // ClassCastException before any lookup; the same root object fills both the rootView and
        // frameLayout fields.
        FrameLayout id = (FrameLayout) rootView;
        // missingId is advanced just before each lookup so that, on the first null, it still holds
        // the ID of the view that was not found, for the message at the end.
        int missingId = R.id.remote_config_popup_content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.remote_config_popup_content_layout);
        if (contentLayout != null) {
            missingId = R.id.remote_config_popup_first_button;
            RippleTextView firstButton = (RippleTextView) ViewBindings.findChildViewById(rootView, R.id.remote_config_popup_first_button);
            if (firstButton != null) {
                missingId = R.id.remote_config_popup_second_button;
                RippleTextView secondButton = (RippleTextView) ViewBindings.findChildViewById(rootView, R.id.remote_config_popup_second_button);
                if (secondButton != null) {
                    missingId = R.id.remote_config_popup_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.remote_config_popup_title);
                    if (titleText != null) {
                        // All four lookups succeeded; the nested null checks guarantee every field
                        // is non-null in a constructed binding.
                        return new TempRemoteConfigPopupBinding((FrameLayout) rootView, id, contentLayout, firstButton, secondButton, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, for example a missing title gives the resource
        // name of remote_config_popup_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static TempRemoteConfigPopupBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached and gets no layout
        // params from a container, so the caller must add getRoot() to a view itself.
        return bind(inflater.inflate(R.layout.temp_remote_config_popup, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
