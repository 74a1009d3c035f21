/*
 * View binding for the option-price fragment layout. Both inflate overloads inflate the layout
 * without attaching it and end in bind. bind looks up six child views by ID and passes them, with
 * the root, to the private constructor. If any child is missing, bind throws a
 * NullPointerException that names that view's resource. The root is held twice: once as the public
 * root field and once as the private rootView that getRoot returns.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds9;

public final class DomeGoodDetailOptionPriceFragmentBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return rootView;
    }

    public final ConstraintLayout clOptionPriceContents;

    public final ImageView ivClose;

    /**
     * Kept private and not final, unlike the other children, so callers reach this view and
     * llHeader only through the layout itself.
     */
    private View line;

    private LinearLayout llHeader;

    public final RelativeLayout rlChangeOptionPrice;

    public final RecyclerView rvOptionPrice;


    /**
     * The same object as rootView; bind passes the one root view for both.
     */
    public final ConstraintLayout root;

    private final ConstraintLayout rootView;

    private DomeGoodDetailOptionPriceFragmentBinding(ConstraintLayout rootView, ConstraintLayout root,
                                                     ConstraintLayout clOptionPriceContents, ImageView ivClose,
                                                     View line, LinearLayout llHeader, RelativeLayout rlChangeOptionPrice,
                                                     RecyclerView rvOptionPrice) {
        this.rootView = rootView;
        this.root = root;
        this.clOptionPriceContents = clOptionPriceContents;
        this.ivClose = ivClose;
        this.line = line;
        this.llHeader = llHeader;
        this.rlChangeOptionPrice = rlChangeOptionPrice;
        this.rvOptionPrice = rvOptionPrice;
    }

    public static DomeGoodDetailOptionPriceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so the inflated root, not
        // the parent, is what bind receives. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(ResourceIds9.LayoutIds.dome_good_detail_option_price_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DomeGoodDetailOptionPriceFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container.
        View root = inflater.inflate(ResourceIds9.LayoutIds.dome_good_detail_option_price_fragment, null, false);
        return bind(root);
    }

    public static DomeGoodDetailOptionPriceFragmentBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before searching, so after any break id still holds the ID that
        // was not found.
        missingId: {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = ResourceIds9.ViewIds.clOptionPriceContents;
            ConstraintLayout clOptionPriceContents = ViewBindings.findChildViewById(rootView, id);
            if (clOptionPriceContents == null) {
                break missingId;
            }

            id = ResourceIds9.ViewIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ResourceIds9.ViewIds.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = ResourceIds9.ViewIds.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = ResourceIds9.ViewIds.rlChangeOptionPrice;
            RelativeLayout rlChangeOptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlChangeOptionPrice == null) {
                break missingId;
            }

            id = ResourceIds9.ViewIds.rvOptionPrice;
            RecyclerView rvOptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvOptionPrice == null) {
                break missingId;
            }

            return new DomeGoodDetailOptionPriceFragmentBinding((ConstraintLayout) rootView, root,
                    clOptionPriceContents, ivClose, line, llHeader, rlChangeOptionPrice, rvOptionPrice);
        }
        // Turns the last attempted ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
