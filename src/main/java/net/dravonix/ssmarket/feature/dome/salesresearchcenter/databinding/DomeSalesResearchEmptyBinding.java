/*
 * Declares the handles for the sales research empty state: a constraint root with a notice icon, a
 * notice text and a SpinKit loading spinner. Static helpers inflate or bind that layout.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.network.DomeSalesResources;

public abstract class DomeSalesResearchEmptyBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView ivNotice;

  public final SpinKitView spinKit;

  public final TextView tvNotice;

  protected DomeSalesResearchEmptyBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ImageView ivNotice, SpinKitView spinKit, TextView tvNotice) {
    // A local field count of zero means nothing in this layout is observed, so the base class
    // allocates no observer slots.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.ivNotice = ivNotice;
    this.spinKit = spinKit;
    this.tvNotice = tvNotice;
  }

  /**
   * Inflates detached from any parent; the caller adds the returned root wherever it is needed.
   */
  public static DomeSalesResearchEmptyBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DomeSalesResearchEmptyBinding>inflateInternal(inflater, DomeSalesResources.Layout2.dome_sales_research_empty, null, false, defaultComponent);
  }

  /**
   * Expects a view inflated from the same layout id that inflate uses.
   */
  public static DomeSalesResearchEmptyBinding bind(View view) {
    return (DomeSalesResearchEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.dome_sales_research_empty);
  }
}
