/*
 * Binds the folder selection screen, resolving the same kinds of children as the management screen
 * (two icons, a RecyclerView, a SwipeRefreshLayout and a title) under a LinearLayout root, all
 * exposed as public fields. inflate creates the view tree without a parent, and bind resolves each
 * child by id in a fixed order. bind either returns a fully populated instance or throws, naming
 * the first absent id. The layout is inflated by its R id, but the children are searched by
 * ResourceIds2 ids, so those ids must be present in that layout for bind to succeed.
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

import app.network.ResourceIds2;
public final class SomeMygoodsFolderSelectActivityBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTitle;

  private SomeMygoodsFolderSelectActivityBinding(@NonNull LinearLayout rootView,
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
  public static SomeMygoodsFolderSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the tree is returned detached, and layout_ attributes on
    // its root are ignored until the caller adds it.
    return bind(inflater.inflate(net.dravonix.ssmarket.R.layout.some_mygoods_folder_select_activity, null, false));
  }

  @NonNull
  public static SomeMygoodsFolderSelectActivityBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so the exception below names exactly the view that
    // failed.
    int id;
    // A break out of this labelled block skips the return and lands on the exception, so one error
    // path serves all five lookups.
    missingId: {
      id = ResourceIds2.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds2.Id.ivCreateFolder;
      ImageView ivCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFolder == null) {
        break missingId;
      }

      id = ResourceIds2.Id.rvMain;
      // Order matters for diagnostics: if ivClose is present but rvMain and swipeRefreshLayout are
      // both absent, only rvMain is reported.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = ResourceIds2.Id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds2.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast still requires the root
      // view to be a LinearLayout.
      return new SomeMygoodsFolderSelectActivityBinding((LinearLayout) rootView, ivClose,
          ivCreateFolder, rvMain, swipeRefreshLayout, tvTitle);
    }
    // Resource name rather than the integer id, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
