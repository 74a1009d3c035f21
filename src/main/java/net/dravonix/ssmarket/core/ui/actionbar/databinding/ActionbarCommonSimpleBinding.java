/*
 * Binds the actionbar_common_simple layout, a FrameLayout root holding a back image, a background
 * container and two text views, into typed fields. inflate creates the tree and hands it to bind.
 * bind looks up the four children by id in order and throws, naming the first absent one, before
 * any binding is built.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonSimpleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivBack;
    /**
     * Typed as ConstraintLayout; the view under this id must be a ConstraintLayout or a subclass,
     * or the assignment in bind fails with ClassCastException.
     */
    public final ConstraintLayout llBackground;
    public final TextView tvEngineerMode;
    public final TextView tvSubTitle;
    /**
     * Private; reached only from bind after all four children are found.
     */
    private ActionbarCommonSimpleBinding(FrameLayout rootView, ImageView ivBack, ConstraintLayout llBackground, TextView tvEngineerMode, TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llBackground = llBackground;
        this.tvEngineerMode = tvEngineerMode;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarCommonSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarCommonSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; attaching is done
        // explicitly below, once.
        View root = inflater.inflate(R.layout.actionbar_common_simple, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarCommonSimpleBinding bind(@NonNull View rootView) {
        int id;
        // Order is ivBack, llBackground, tvEngineerMode, tvSubTitle; the first null breaks out,
        // with id naming that view.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.llBackground;
            ConstraintLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }
            id = R.id.tvEngineerMode;
            TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineerMode == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // The root is cast to FrameLayout; a layout whose root is another type fails here with
            // ClassCastException.
            return new ActionbarCommonSimpleBinding((FrameLayout) rootView, ivBack, llBackground,
                    tvEngineerMode, tvSubTitle);
        }
        // getResourceName converts the missing id to its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
