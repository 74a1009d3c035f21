/*
 * Binds one item_bottom_sheet row. inflate loads the layout detached and optionally attaches it,
 * then bind finds ivCheck, ivContent and tvContent and keeps them in public fields next to the
 * ConstraintLayout root. A missing view stops binding with a NullPointerException that names it.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.bottomsheet.R;

public final class ItemBottomSheetBinding implements ViewBinding {
    public final ImageView ivCheck;
    public final ImageView ivContent;
    private final ConstraintLayout rootView;
    public final TextView tvContent;

    private ItemBottomSheetBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.ivCheck = imageView;
        this.ivContent = imageView2;
        this.tvContent = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBottomSheetBinding bind(View view) {
        // i tracks the ID being looked up, so the error names the first absent view; with ivCheck
        // present but ivContent missing, the message names ivContent.
        int i = R.id.ivCheck;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivContent;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tvContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // Reached only when all three views are found; the root must be a
                    // ConstraintLayout or this cast throws.
                    return new ItemBottomSheetBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // getResourceName maps the int ID to its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
