/*
 * Gives typed access to one row of the reserved-messages bottom sheet list: a LinearLayout root
 * holding a content text and a number text. Both inflate overloads build the row detached and pass
 * the root to bind. bind looks up the two children by ID and throws an exception naming the first
 * one it cannot find.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutResources;

public final class ItemChatReservedMessagesBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  private ItemChatReservedMessagesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReservedMessagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_* attributes are not turned into layout params until the
    // caller adds it to a container.
    return bind(inflater.inflate(LayoutResources.layout.item_chat_reserved_messages_bottom_sheet, null, false));
  }

  @NonNull
  public static ItemChatReservedMessagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent only supplies layout params; attachToRoot false leaves adding the row to the
    // caller, for example a list that attaches rows itself.
    View root = inflater.inflate(LayoutResources.layout.item_chat_reserved_messages_bottom_sheet, parent, false);
    return bind(root);
  }

  @NonNull
  public static ItemChatReservedMessagesBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The block is left at the first failed lookup, so tvNumber is never searched if tvContent is
    // missing.
    missingId: {
      id = LayoutResources.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = LayoutResources.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout; another root type fails with a
      // ClassCastException instead of the missing-view exception.
      return new ItemChatReservedMessagesBottomSheetBinding((LinearLayout) rootView, tvContent,
          tvNumber);
    }
    // id holds whichever lookup failed; for example, with tvContent found and tvNumber absent, the
    // message names tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
