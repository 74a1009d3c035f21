package net.dravonix.ssmarket.core.ui.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.fabric.R;

/** Typed view references for viewholder_common_fabric_laundry_info_item_copy (one laundry symbol). */
public final class ViewholderCommonFabricLaundryInfoItemCopyBinding implements ViewBinding {
    public final ImageView ivLaundry;

    public final TextView tvLaundry;

    private final LinearLayout rootView;

    private ViewholderCommonFabricLaundryInfoItemCopyBinding(LinearLayout rootView, ImageView ivLaundry,
            TextView tvLaundry) {
        this.rootView = rootView;
        this.ivLaundry = ivLaundry;
        this.tvLaundry = tvLaundry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewholderCommonFabricLaundryInfoItemCopyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_common_fabric_laundry_info_item_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewholderCommonFabricLaundryInfoItemCopyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivLaundry;
            ImageView ivLaundry = ViewBindings.findChildViewById(rootView, id);
            if (ivLaundry == null) {
                break missingId;
            }

            id = R.id.tvLaundry;
            TextView tvLaundry = ViewBindings.findChildViewById(rootView, id);
            if (tvLaundry == null) {
                break missingId;
            }

            return new ViewholderCommonFabricLaundryInfoItemCopyBinding((LinearLayout) rootView, ivLaundry,
                    tvLaundry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
