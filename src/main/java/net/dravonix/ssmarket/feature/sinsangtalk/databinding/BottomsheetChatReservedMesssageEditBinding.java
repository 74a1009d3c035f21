/*
 * Base data binding for the reserved-message edit bottom sheet, exposing six views: the text
 * input, close icon, refresh layout, confirm button, remaining-character label and title. Callers
 * create it through the inflate overloads or bind, which use the data binding library's default
 * component. A concrete subclass provides the views through the protected constructor.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import resources.LayoutResources;

public abstract class BottomsheetChatReservedMesssageEditBinding extends ViewDataBinding {
  @NonNull
  public final SsmEditText etContents;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemainChar;

  @NonNull
  public final TextView tvTitle;

  protected BottomsheetChatReservedMesssageEditBinding(Object _bindingComponent, View _root,
      SsmEditText etContents, ImageView ivClose, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvConfirm, TextView tvRemainChar, TextView tvTitle) {
    // The 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.etContents = etContents;
    this.ivClose = ivClose;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvRemainChar = tvRemainChar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetChatReservedMesssageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the sheet's root; attachToRoot decides whether
    // the view is also added to that parent now.
    return ViewDataBinding.<BottomsheetChatReservedMesssageEditBinding>inflateInternal(inflater, LayoutResources.layout.bottomsheet_chat_reserved_messsage_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetChatReservedMesssageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_* attributes are not applied until it is added
    // to a parent.
    return ViewDataBinding.<BottomsheetChatReservedMesssageEditBinding>inflateInternal(inflater, LayoutResources.layout.bottomsheet_chat_reserved_messsage_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetChatReservedMesssageEditBinding bind(@NonNull View view) {
    // The cast relies on the library mapping this layout ID to this binding type.
    return (BottomsheetChatReservedMesssageEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.bottomsheet_chat_reserved_messsage_edit);
  }
}
