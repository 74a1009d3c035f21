/*
 * Declares typed view references for one comment-list row. A concrete subclass passes the views it
 * has already found through the protected constructor. inflate builds a new row with no parent,
 * while bind wraps a view that was inflated from the same row layout.
 */
package net.dravonix.ssmarket.feature.some.mycomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeMypageMycommentItemBinding extends ViewDataBinding {
  public final ImageView ivImg;

  public final RelativeLayout rlImg;

  public final RelativeLayout rootLayout;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvGoodName;

  public final TextView tvStoreName;

  protected SomeMypageMycommentItemBinding(Object _bindingComponent, View _root,
      ImageView ivImg, RelativeLayout rlImg, RelativeLayout rootLayout, TextView tvContent,
      TextView tvDate, TextView tvGoodName, TextView tvStoreName) {
    // The 0 tells the base class that no observable local fields are tracked, so no field-change
    // listening is set up.
    super(_bindingComponent, _root, 0);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvGoodName = tvGoodName;
    this.tvStoreName = tvStoreName;
  }

  public static SomeMypageMycommentItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<SomeMypageMycommentItemBinding>inflateInternal(inflater, R.layout.some_mypage_mycomment_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeMypageMycommentItemBinding bind(View view) {
    // The cast holds only for a view that was inflated from this row layout.
    return (SomeMypageMycommentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_mypage_mycomment_item);
  }
}
