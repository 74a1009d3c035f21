/*
 * Wraps the delivery-memo screen: a SwipeRefreshLayout root holding a memo input, a confirm
 * container, a main container and four memo text views. inflate creates the layout without a
 * parent and passes it to bind, which resolves each child id in a fixed order, reuses the root as
 * refreshLayout and throws naming the first id not found. Instances only carry references, and the
 * root and refreshLayout are one object.
 */
package net.dravonix.ssmarket.feature.some.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import net.dravonix.ssmarket.R;

public final class SomeDeliveryMemoActivityBinding implements ViewBinding {
    /**
     * This is what getRoot returns; bind casts the same root for refreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final SsmEditText etMemo;

    @NonNull
    public final FrameLayout flConfirm;

    /**
     * Resolved and required by bind like the public views, but no public member exposes it.
     */
    @NonNull
    private LinearLayout llMainContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMemo1;

    @NonNull
    public final TextView tvMemo2;

    @NonNull
    public final TextView tvMemo3;

    @NonNull
    public final TextView tvMemo4;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has passed.
     */
    private SomeDeliveryMemoActivityBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SsmEditText etMemo,
                                            @NonNull FrameLayout flConfirm,
                                            @NonNull LinearLayout llMainContainer,
                                            @NonNull SwipeRefreshLayout refreshLayout,
                                            @NonNull TextView tvMemo1, @NonNull TextView tvMemo2,
                                            @NonNull TextView tvMemo3, @NonNull TextView tvMemo4) {
        this.rootView = rootView;
        this.etMemo = etMemo;
        this.flConfirm = flConfirm;
        this.llMainContainer = llMainContainer;
        this.refreshLayout = refreshLayout;
        this.tvMemo1 = tvMemo1;
        this.tvMemo2 = tvMemo2;
        this.tvMemo3 = tvMemo3;
        this.tvMemo4 = tvMemo4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Builds the memo layout detached from any parent; the caller attaches the returned root.
     */
    @NonNull
    public static SomeDeliveryMemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.some_delivery_memo_activity, null, false);
        return bind(root);
    }

    @NonNull
    public static SomeDeliveryMemoActivityBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the error code knows which
        // view was missing.
        int id;
        // Any failed check jumps out of this labelled block to the error code, so a later id is
        // checked only if every earlier one was found.
        missingId: {
            id = R.id.etMemo;
            SsmEditText etMemo = ViewBindings.findChildViewById(rootView, id);
            if (etMemo == null) {
                break missingId;
            }

            id = R.id.flConfirm;
            FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
            if (flConfirm == null) {
                break missingId;
            }

            id = R.id.llMainContainer;
            LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMainContainer == null) {
                break missingId;
            }

            // The root doubles as refreshLayout, and a root of any other class makes this cast
            // throw before the four memo text views are looked up.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tvMemo1;
            TextView tvMemo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMemo1 == null) {
                break missingId;
            }

            id = R.id.tvMemo2;
            TextView tvMemo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMemo2 == null) {
                break missingId;
            }

            id = R.id.tvMemo3;
            TextView tvMemo3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMemo3 == null) {
                break missingId;
            }

            id = R.id.tvMemo4;
            TextView tvMemo4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMemo4 == null) {
                break missingId;
            }

            // Reached only when all seven child lookups returned views.
            return new SomeDeliveryMemoActivityBinding((SwipeRefreshLayout) rootView, etMemo, flConfirm,
                    llMainContainer, refreshLayout, tvMemo1, tvMemo2, tvMemo3, tvMemo4);
        }
        // For example, if tvMemo3 is absent, the id still holds that view's id here, and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
