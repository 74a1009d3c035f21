/*
 * Binds the fragment_bottom_sheet_dialog_v3 layout. inflate loads it detached, optionally adds it
 * to a parent, and passes the root to bind. bind looks up ten required child views by ID and
 * stores them in public final fields. The first view it cannot find stops binding with a
 * NullPointerException naming that ID. A view or root of the wrong type fails its cast with a
 * ClassCastException, so the layout must keep these IDs and view types.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.bottomsheet.R;

public final class FragmentBottomSheetDialogV3Binding implements ViewBinding {
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clCustomButtonArea;
    public final ImageView ivClose;
    public final LinearLayout llContainer;
    public final NestedScrollView nsvContainer;
    public final RelativeLayout rlTitleContainer;
    /**
     * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so the layout's
     * top element must be one.
     */
    private final LinearLayout rootView;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvSingleContent;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private FragmentBottomSheetDialogV3Binding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, LinearLayout linearLayout2, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.clContainer = constraintLayout;
        this.clCustomButtonArea = constraintLayout2;
        this.ivClose = imageView;
        this.llContainer = linearLayout2;
        this.nsvContainer = nestedScrollView;
        this.rlTitleContainer = relativeLayout;
        this.tvLeft = textView;
        this.tvRight = textView2;
        this.tvSingleContent = textView3;
        this.tvTitle = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBottomSheetDialogV3Binding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBottomSheetDialogV3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand when z is true; a caller
        // passing true must also pass a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_bottom_sheet_dialog_v3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentBottomSheetDialogV3Binding bind(View view) {
        // i always holds the ID being looked up, so the throw at the end names the first missing
        // view; if clContainer through rlTitleContainer are found but tvLeft is not, i is
        // R.id.tvLeft and the message names tvLeft.
        int i = R.id.clContainer;
        // A null result from any lookup skips the rest of the chain and falls through to the
        // throw.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.clCustomButtonArea;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = R.id.ivClose;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.llContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.nsvContainer;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                        if (nestedScrollView != null) {
                            i = R.id.rlTitleContainer;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = R.id.tvLeft;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tvRight;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tvSingleContent;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tvTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // argument order must match the constructor's
                                                // parameter order.
                                                return new FragmentBottomSheetDialogV3Binding((LinearLayout) view, constraintLayout, constraintLayout2, imageView, linearLayout, nestedScrollView, relativeLayout, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into a readable form such as pkg:id/tvTitle for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
