package net.dravonix.ssmarket.core.ui.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.fabric.R;

/** Typed view references for fragment_goods_detail_fabric_info. */
public final class FragmentGoodsDetailFabricInfoBinding implements ViewBinding {
    public final LinearLayout llFabricContainer;

    public final LinearLayout llLaundryContainer;

    public final RecyclerView rvMain;

    private final LinearLayout rootView;

    private FragmentGoodsDetailFabricInfoBinding(LinearLayout rootView, LinearLayout llFabricContainer,
            LinearLayout llLaundryContainer, RecyclerView rvMain) {
        this.rootView = rootView;
        this.llFabricContainer = llFabricContainer;
        this.llLaundryContainer = llLaundryContainer;
        this.rvMain = rvMain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentGoodsDetailFabricInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_goods_detail_fabric_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGoodsDetailFabricInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llFabricContainer;
            LinearLayout llFabricContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFabricContainer == null) {
                break missingId;
            }

            id = R.id.llLaundryContainer;
            LinearLayout llLaundryContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLaundryContainer == null) {
                break missingId;
            }

            id = R.id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            return new FragmentGoodsDetailFabricInfoBinding((LinearLayout) rootView, llFabricContainer,
                    llLaundryContainer, rvMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
