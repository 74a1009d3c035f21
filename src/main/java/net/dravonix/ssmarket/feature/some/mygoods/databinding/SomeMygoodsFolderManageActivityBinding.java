/*
 * Binds the five children that the folder management screen needs under a LinearLayout root.
 * inflate builds the layout with no parent and passes it to bind. bind resolves each child by id
 * in declaration order and constructs the object only when all are present; otherwise it throws,
 * naming the first absent id. tvTitle is private, so outside code cannot read the title through
 * this object.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class SomeMygoodsFolderManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCreateFolder;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so code outside this class must find the title view by other means, such as searching
   * getRoot().
   */
  @NonNull
  private TextView tvTitle;

  private SomeMygoodsFolderManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCreateFolder,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCreateFolder = ivCreateFolder;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeMygoodsFolderManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree comes back detached and
    // layout_ attributes on its root are not applied.
    return bind(inflater.inflate(R.layout.some_mygoods_folder_manage_activity, null, false));
  }

  @NonNull
  public static SomeMygoodsFolderManageActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it is the id reported as missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCreateFolder;
      ImageView ivCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFolder == null) {
        break missingId;
      }

      id = R.id.rvMain;
      // Lookup order decides which id is reported: with both rvMain and tvTitle absent, the
      // message names rvMain, because the block is left before tvTitle is tried.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root fails with
      // ClassCastException after all lookups succeed.
      return new SomeMygoodsFolderManageActivityBinding((LinearLayout) rootView, ivClose,
          ivCreateFolder, rvMain, swipeRefreshLayout, tvTitle);
    }
    // Turns the failing id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
