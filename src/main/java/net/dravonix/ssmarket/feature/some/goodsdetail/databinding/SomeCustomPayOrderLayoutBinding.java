package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import x.ActionBarHost;
import x.ViewFinder;
import x.ResourceIds2;

/**
 * View binding for some_custom_pay_order_layout; every field is a required child of the layout, so
 * an instance exists only when all six were found.
 */
public final class SomeCustomPayOrderLayoutBinding implements ActionBarHost {
    private final ConstraintLayout rootView;
    public final ConstraintLayout cartSsdLayout;
    public final ConstraintLayout cartStoLayout;
    public final TextView tvCartSdd;
    public final TextView tvCartSddDescription;
    public final TextView tvCartSto;
    public final TextView tvCartStoDescription;

    private SomeCustomPayOrderLayoutBinding(ConstraintLayout rootView, ConstraintLayout clCartSSD, ConstraintLayout clCartSTO, TextView tvCartSDD, TextView tvCartSDDDescription, TextView tvCartSTO, TextView tvCartSTODescription) {
        this.rootView = rootView;
        this.cartSsdLayout = clCartSSD;
        this.cartStoLayout = clCartSTO;
        this.tvCartSdd = tvCartSDD;
        this.tvCartSddDescription = tvCartSDDDescription;
        this.tvCartSto = tvCartSTO;
        this.tvCartStoDescription = tvCartSTODescription;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SomeCustomPayOrderLayoutBinding bind(View rootView) {
        // The id is reassigned before each lookup so that, when a lookup returns null, it still
        // holds the id that failed and the error below can name that view.
        int id = ResourceIds2.id.clCartSSD;
        ConstraintLayout cartSsdLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
        if (cartSsdLayout != null) {
            id = ResourceIds2.id.clCartSTO;
            ConstraintLayout cartStoLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cartStoLayout != null) {
                id = ResourceIds2.id.tvCartSDD;
                TextView tvCartSdd = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (tvCartSdd != null) {
                    id = ResourceIds2.id.tvCartSDDDescription;
                    TextView tvCartSddDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (tvCartSddDescription != null) {
                        id = ResourceIds2.id.tvCartSTO;
                        TextView tvCartSto = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (tvCartSto != null) {
                            id = ResourceIds2.id.tvCartSTODescription;
                            TextView tvCartStoDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (tvCartStoDescription != null) {
                                // The root is cast to ConstraintLayout without a check, so a
                                // layout whose root has another type throws ClassCastException
                                // here rather than the missing-view error.
                                return new SomeCustomPayOrderLayoutBinding((ConstraintLayout) rootView, cartSsdLayout, cartStoLayout, tvCartSdd, tvCartSddDescription, tvCartSto, tvCartStoDescription);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns the failed id into
        // a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SomeCustomPayOrderLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root gets no parent layout
        // params and the caller must attach it.
        return SomeCustomPayOrderLayoutBinding.bind(inflater.inflate(ResourceIds2.layout.some_custom_pay_order_layout, null, false));
    }
}
