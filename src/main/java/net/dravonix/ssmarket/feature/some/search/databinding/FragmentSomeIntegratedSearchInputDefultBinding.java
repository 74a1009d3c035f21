/*
 * Wraps the default content of the integrated-search input fragment: a ScrollView root with
 * sections for finding a building, recent searches and similar goods. Each section is built from a
 * ConstraintLayout, a title text and Compose or included content. The three similar-goods slots
 * are separate includes, and bind turns each into its own
 * FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding. inflate takes either no parent or a
 * parent plus an attach flag, and in both cases hands the inflated root to bind. bind checks
 * twelve required ids in order and throws a NullPointerException for the first one missing, so a
 * returned binding has every field populated.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.LayoutResources.LayoutIds;
import app.network.LayoutResources.Id;

public final class FragmentSomeIntegratedSearchInputDefultBinding implements ViewBinding {
    /**
     * Public here, unlike the private root in the other bindings; getRoot returns the same
     * ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * The find-building section and the three section titles other than tvRemoveAllRecents are
     * stored privately; bind still fails if any of them is missing.
     */
    @NonNull
    private ConstraintLayout clFindBuildingLayout;

    @NonNull
    public final ConstraintLayout clRecentLayout;

    @NonNull
    public final ConstraintLayout clSimilarGoodsLayout;

    @NonNull
    public final ComposeView cvBuildingSelector;

    @NonNull
    public final ComposeView cvRecents;

    /**
     * Each of the three wraps a different include root found under its own id, so they are
     * independent instances of the same item binding.
     */
    @NonNull
    public final FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding similarGoods1;

    @NonNull
    public final FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding similarGoods2;

    @NonNull
    public final FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding similarGoods3;

    @NonNull
    private TextView tvFindBuildingTitle;

    @NonNull
    private TextView tvRecentTitle;

    @NonNull
    public final TextView tvRemoveAllRecents;

    @NonNull
    private TextView tvSimilarGoodsTitle;

    private FragmentSomeIntegratedSearchInputDefultBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout clFindBuildingLayout,
            @NonNull ConstraintLayout clRecentLayout,
            @NonNull ConstraintLayout clSimilarGoodsLayout,
            @NonNull ComposeView cvBuildingSelector, @NonNull ComposeView cvRecents,
            @NonNull FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding similarGoods1,
            @NonNull FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding similarGoods2,
            @NonNull FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding similarGoods3,
            @NonNull TextView tvFindBuildingTitle, @NonNull TextView tvRecentTitle,
            @NonNull TextView tvRemoveAllRecents, @NonNull TextView tvSimilarGoodsTitle) {
        this.rootView = rootView;
        this.clFindBuildingLayout = clFindBuildingLayout;
        this.clRecentLayout = clRecentLayout;
        this.clSimilarGoodsLayout = clSimilarGoodsLayout;
        this.cvBuildingSelector = cvBuildingSelector;
        this.cvRecents = cvRecents;
        this.similarGoods1 = similarGoods1;
        this.similarGoods2 = similarGoods2;
        this.similarGoods3 = similarGoods3;
        this.tvFindBuildingTitle = tvFindBuildingTitle;
        this.tvRecentTitle = tvRecentTitle;
        this.tvRemoveAllRecents = tvRemoveAllRecents;
        this.tvSimilarGoodsTitle = tvSimilarGoodsTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSomeIntegratedSearchInputDefultBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSomeIntegratedSearchInputDefultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given: the parent only supplies
        // LayoutParams for the root, and adding happens below, so bind always receives the
        // layout's own root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(LayoutIds.fragment_some_integrated_search_input_defult, parent, false);
        // Passing attachToParent true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSomeIntegratedSearchInputDefultBinding bind(@NonNull View rootView) {
        // Tracks the current lookup id so the code after the block can report which view was
        // absent.
        int id;
        missingId: {
            id = Id.clFindBuildingLayout;
            ConstraintLayout clFindBuildingLayout = ViewBindings.findChildViewById(rootView, id);
            if (clFindBuildingLayout == null) {
                break missingId;
            }

            id = Id.clRecentLayout;
            ConstraintLayout clRecentLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRecentLayout == null) {
                break missingId;
            }

            id = Id.clSimilarGoodsLayout;
            ConstraintLayout clSimilarGoodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (clSimilarGoodsLayout == null) {
                break missingId;
            }

            id = Id.cvBuildingSelector;
            ComposeView cvBuildingSelector = ViewBindings.findChildViewById(rootView, id);
            if (cvBuildingSelector == null) {
                break missingId;
            }

            id = Id.cvRecents;
            ComposeView cvRecents = ViewBindings.findChildViewById(rootView, id);
            if (cvRecents == null) {
                break missingId;
            }

            id = Id.similarGoods1;
            // Fetched as a plain View because only the include's root is handed to the item
            // binding's bind; anything that call throws escapes this method unchanged.
            View similarGoods1 = ViewBindings.findChildViewById(rootView, id);
            if (similarGoods1 == null) {
                break missingId;
            }
            FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding binding_similarGoods1 = FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding.bind(similarGoods1);

            id = Id.similarGoods2;
            View similarGoods2 = ViewBindings.findChildViewById(rootView, id);
            if (similarGoods2 == null) {
                break missingId;
            }
            FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding binding_similarGoods2 = FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding.bind(similarGoods2);

            id = Id.similarGoods3;
            View similarGoods3 = ViewBindings.findChildViewById(rootView, id);
            if (similarGoods3 == null) {
                break missingId;
            }
            FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding binding_similarGoods3 = FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding.bind(similarGoods3);

            id = Id.tvFindBuildingTitle;
            TextView tvFindBuildingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFindBuildingTitle == null) {
                break missingId;
            }

            id = Id.tvRecentTitle;
            TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentTitle == null) {
                break missingId;
            }

            id = Id.tvRemoveAllRecents;
            TextView tvRemoveAllRecents = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAllRecents == null) {
                break missingId;
            }

            id = Id.tvSimilarGoodsTitle;
            TextView tvSimilarGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarGoodsTitle == null) {
                break missingId;
            }

            // Reached after all twelve lookups succeed; the root has to be a ScrollView or the
            // cast throws ClassCastException.
            return new FragmentSomeIntegratedSearchInputDefultBinding((ScrollView) rootView,
                    clFindBuildingLayout, clRecentLayout, clSimilarGoodsLayout, cvBuildingSelector,
                    cvRecents, binding_similarGoods1, binding_similarGoods2, binding_similarGoods3,
                    tvFindBuildingTitle, tvRecentTitle, tvRemoveAllRecents, tvSimilarGoodsTitle);
        }
        // If the first two similar-goods includes exist but similarGoods3 does not, bind has
        // already created binding_similarGoods1 and binding_similarGoods2 and then breaks with id
        // set to Id.similarGoods3; those two bindings are dropped, and the message names
        // similarGoods3's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
