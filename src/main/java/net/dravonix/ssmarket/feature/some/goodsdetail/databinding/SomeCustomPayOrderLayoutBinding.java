/*
 * Holds direct references to the six child views of the some_custom_pay_order_layout layout, found
 * once by id so callers can reach them without searching the tree again. A caller either inflates
 * the layout through inflate, which hands the new view tree to bind, or passes an existing root to
 * bind directly. bind checks each required child in a fixed order and fails with the resource name
 * of the first one it cannot find.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.dravonix.ssmarket.R;

public final class SomeCustomPayOrderLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout cartSsdLayout;
    public final ConstraintLayout cartStoLayout;
    public final TextView tvCartSdd;
    public final TextView tvCartSddDescription;
    public final TextView tvCartSto;
    public final TextView tvCartStoDescription;

    /**
     * Private, so instances come only from bind, which has already checked that each child
     * argument is non-null.
     */
    private SomeCustomPayOrderLayoutBinding(ConstraintLayout rootView, ConstraintLayout clCartSSD, ConstraintLayout clCartSTO, TextView tvCartSDD, TextView tvCartSDDDescription, TextView tvCartSTO, TextView tvCartSTODescription) {
        this.rootView = rootView;
        this.cartSsdLayout = clCartSSD;
        this.cartStoLayout = clCartSTO;
        this.tvCartSdd = tvCartSDD;
        this.tvCartSddDescription = tvCartSDDDescription;
        this.tvCartSto = tvCartSTO;
        this.tvCartStoDescription = tvCartSTODescription;
    }

    /**
     * Returns the same root that was passed to bind, so it is a ConstraintLayout even though the
     * declared type is View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SomeCustomPayOrderLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the message below reports exactly that view.
        int id = R.id.clCartSSD;
        ConstraintLayout cartSsdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cartSsdLayout != null) {
            id = R.id.clCartSTO;
            ConstraintLayout cartStoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartStoLayout != null) {
                id = R.id.tvCartSDD;
                TextView tvCartSdd = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCartSdd != null) {
                    id = R.id.tvCartSDDDescription;
                    TextView tvCartSddDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCartSddDescription != null) {
                        id = R.id.tvCartSTO;
                        TextView tvCartSto = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCartSto != null) {
                            id = R.id.tvCartSTODescription;
                            TextView tvCartStoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCartStoDescription != null) {
                                // Reached only when all six lookups succeed; the cast of the root
                                // happens here, after its children have been found.
                                return new SomeCustomPayOrderLayoutBinding((ConstraintLayout) rootView, cartSsdLayout, cartStoLayout, tvCartSdd, tvCartSddDescription, tvCartSto, tvCartStoDescription);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so a missing tvCartSTO
        // is reported by a name ending in id/tvCartSTO rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SomeCustomPayOrderLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not added to any view
        // group and the caller must attach it.
        return SomeCustomPayOrderLayoutBinding.bind(inflater.inflate(R.layout.some_custom_pay_order_layout, null, false));
    }
}
