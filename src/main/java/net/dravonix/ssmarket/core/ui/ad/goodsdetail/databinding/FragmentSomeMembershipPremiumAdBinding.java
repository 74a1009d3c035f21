/*
 * Binds the views of the premium ad layout to typed fields. inflate builds the layout, optionally
 * adds it to a parent, then calls bind, which looks up five child views by id. The first view that
 * is not found ends the lookups with a NullPointerException naming its resource; if all are found,
 * the root is cast to RelativeLayout and passed with them to the private constructor.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.R;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public final class FragmentSomeMembershipPremiumAdBinding implements ViewBinding {
    public final ConstraintLayout clContainer;

    public final ImageView ivClose;

    public final NestedScrollableHost nsMain;

    public final RecyclerView rvMain;

    public final TextView tvTitle;

    /**
     * Holds the view given to bind, cast to RelativeLayout, so bind throws ClassCastException on a
     * root of another type.
     */
    private final RelativeLayout rootView;

    private FragmentSomeMembershipPremiumAdBinding(RelativeLayout rootView,
            ConstraintLayout clContainer, ImageView ivClose, NestedScrollableHost nsMain,
            RecyclerView rvMain, TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivClose = ivClose;
        this.nsMain = nsMain;
        this.rvMain = rvMain;
        this.tvTitle = tvTitle;
    }

    @Override
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSomeMembershipPremiumAdBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout attributes on the root element are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    public static FragmentSomeMembershipPremiumAdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflate call never attaches; the view is added by hand below, so bind always gets
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_some_membership_premium_ad, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSomeMembershipPremiumAdBinding bind(View rootView) {
        // Each lookup leaves its id in place so a missing view can be reported by name.
        int id;
        // A break from this labelled block skips the return and lands on the error path, with id
        // still holding the view that was not found.
        missingId: {
            // Lookups run in field order; for example, if the first three are found but rvMain is
            // not, the block exits with id equal to R.id.rvMain and tvTitle is never looked up.
            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new FragmentSomeMembershipPremiumAdBinding((RelativeLayout) rootView, clContainer, ivClose, nsMain,
                    rvMain, tvTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
