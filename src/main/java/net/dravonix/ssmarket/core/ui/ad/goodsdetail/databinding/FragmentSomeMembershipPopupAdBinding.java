/*
 * Binds the views of the popup ad layout to typed fields. inflate builds the layout, optionally
 * adds it to a parent, then calls bind, which looks up five child views by id. If any lookup
 * returns null, bind stops at that view and throws NullPointerException naming its resource;
 * otherwise it casts the root to RelativeLayout and builds the binding through the private
 * constructor.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.R;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public final class FragmentSomeMembershipPopupAdBinding implements ViewBinding {
    public final ComposeView cvTopInfo;

    public final ImageView ivClose;

    public final LinearLayout llContainer;

    public final NestedScrollableHost nsMain;

    public final RecyclerView rvMain;

    /**
     * Holds the view given to bind, cast to RelativeLayout, so bind throws ClassCastException on a
     * root of another type.
     */
    private final RelativeLayout rootView;

    private FragmentSomeMembershipPopupAdBinding(RelativeLayout rootView, ComposeView cvTopInfo,
            ImageView ivClose, LinearLayout llContainer, NestedScrollableHost nsMain,
            RecyclerView rvMain) {
        this.rootView = rootView;
        this.cvTopInfo = cvTopInfo;
        this.ivClose = ivClose;
        this.llContainer = llContainer;
        this.nsMain = nsMain;
        this.rvMain = rvMain;
    }

    @Override
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSomeMembershipPopupAdBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout attributes on the root element are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    public static FragmentSomeMembershipPopupAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflate call never attaches; the view is added by hand below, so bind always gets
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_some_membership_popup_ad, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSomeMembershipPopupAdBinding bind(View rootView) {
        // Each lookup leaves its id in place so a missing view can be reported by name.
        int id;
        // A break from this labelled block skips the return and lands on the error path, with id
        // still holding the view that was not found.
        missingId: {
            // Lookups run in field order; for example, if cvTopInfo is found but ivClose is not,
            // the block exits with id equal to R.id.ivClose and the message names ivClose.
            id = R.id.cvTopInfo;
            ComposeView cvTopInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvTopInfo == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.nsMain;
            NestedScrollableHost nsMain = ViewBindings.findChildViewById(rootView, id);
            if (nsMain == null) {
                break missingId;
            }

            id = R.id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new FragmentSomeMembershipPopupAdBinding((RelativeLayout) rootView, cvTopInfo, ivClose, llContainer,
                    nsMain, rvMain);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
