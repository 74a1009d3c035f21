/*
 * Holds the view handles for the bottom section of a main pay screen, with a FAQ frame, two text
 * views and three images, and provides static inflate and bind factories for its layout. Only
 * flFaq, tvServiceCancel and tvServiceGuide are public. The three image views are kept private.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;

public abstract class ViewholderSomeSinsangpayMainBottomBinding extends ViewDataBinding {

    /**
     * flFaq is public, so callers can reach the FAQ container, for example to attach a click
     * listener.
     */
    @NonNull
    public final FrameLayout flFaq;
    @NonNull
    private ImageView ivBottomLogo;
    @NonNull
    private ImageView ivDivider;
    @NonNull
    private ImageView ivFaq;
    @NonNull
    public final TextView tvServiceCancel;
    @NonNull
    public final TextView tvServiceGuide;

    protected ViewholderSomeSinsangpayMainBottomBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , FrameLayout flFaq
        , ImageView ivBottomLogo
        , ImageView ivDivider
        , ImageView ivFaq
        , TextView tvServiceCancel
        , TextView tvServiceGuide
    ) {
        // 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0
        );
        this.flFaq = flFaq;
        this.ivBottomLogo = ivBottomLogo;
        this.ivDivider = ivDivider;
        this.ivFaq = ivFaq;
        this.tvServiceCancel = tvServiceCancel;
        this.tvServiceGuide = tvServiceGuide;
    }

    @NonNull
    public static ViewholderSomeSinsangpayMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attach, so the caller places the root in a container.
        return (ViewholderSomeSinsangpayMainBottomBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangpay_main_bottom, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderSomeSinsangpayMainBottomBinding bind(@NonNull View view) {
        // The cast assumes the view came from this same layout ID.
        return (ViewholderSomeSinsangpayMainBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangpay_main_bottom);
    }

}
