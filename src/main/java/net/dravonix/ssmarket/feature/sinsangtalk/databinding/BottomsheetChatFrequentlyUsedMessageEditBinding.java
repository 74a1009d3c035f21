/*
 * Declares typed fields for the frequently used message edit bottom sheet layout: an edit text, an
 * image, a pull-to-refresh container and three text views. It extends the data binding base class,
 * so the library finds the views and a concrete subclass hands them to the protected constructor.
 * The static methods only route inflation and binding through the library with the default
 * component and this layout's id.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.ResourceIds22;

public abstract class BottomsheetChatFrequentlyUsedMessageEditBinding extends ViewDataBinding {
  public final SsmEditText editText;

  public final ImageView imageView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textViewOne;

  public final TextView textViewTwo;

  public final TextView textViewThree;

  protected BottomsheetChatFrequentlyUsedMessageEditBinding(Object _bindingComponent, View _root,
      SsmEditText editText, ImageView imageView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewOne, TextView textViewTwo,
      TextView textViewThree) {
    // Zero observable local fields, so no observed data can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.imageView = imageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  public static BottomsheetChatFrequentlyUsedMessageEditBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent; the three-argument variant below is for callers that need parent
    // layout params or attachment.
    return ViewDataBinding.<BottomsheetChatFrequentlyUsedMessageEditBinding>inflateInternal(inflater, ResourceIds22.Layout2.bottomsheet_chat_frequently_used_message_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetChatFrequentlyUsedMessageEditBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view,
    // while the returned binding is for this layout.
    return ViewDataBinding.<BottomsheetChatFrequentlyUsedMessageEditBinding>inflateInternal(inflater, ResourceIds22.Layout2.bottomsheet_chat_frequently_used_message_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetChatFrequentlyUsedMessageEditBinding bind(View view) {
    // The cast assumes the view was inflated from this layout, since the library is asked to bind
    // it as that layout's id.
    return (BottomsheetChatFrequentlyUsedMessageEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds22.Layout2.bottomsheet_chat_frequently_used_message_edit);
  }
}
