/*
 * Wraps the chat screen layout so callers reach its views through typed fields instead of repeated
 * id lookups. inflate creates the layout with no parent and hands the root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds. The first id that finds nothing is kept and turned into a NullPointerException naming
 * that resource, so a layout edit that drops or renames a view fails as soon as the screen is
 * bound. The nested order-template preview gets its own binding object from its own bind method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.network.ResourceIds22;

/**
 * Instances come only from bind, since the constructor is private, and each public field is final
 * and set once there.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to FrameLayout, so the layout's top element
   * must be a FrameLayout or bind throws ClassCastException.
   */
  private final FrameLayout rootView;

  private AppBarLayout appBar;

  public final ComposeView cvChatBottom;

  public final ComposeView cvEmptyChat;

  public final FrameLayout flChatTemplatePreView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an id lookup.
   */
  public final FrameLayout flRoot;

  public final ImageView ivCloseChatTemplatePreview;

  private LinearLayout llRootView;

  public final ProgressBar pbChat;

  /**
   * A nested binding rather than a plain view, so callers reach the preview's children through it.
   */
  public final ChatOrderTemplateBinding previewChatOrderTemplate;

  public final RecyclerView rvMain;

  public final Toolbar toolbar;

  public final TextView tvNewChatMessageNotice;

  private ActivityChatBinding(FrameLayout rootView, AppBarLayout appBar,
      ComposeView cvChatBottom, ComposeView cvEmptyChat,
      FrameLayout flRoot, FrameLayout flChatTemplatePreView,
      ImageView ivCloseChatTemplatePreview, LinearLayout llRootView,
      ProgressBar pbChat, ChatOrderTemplateBinding previewChatOrderTemplate,
      RecyclerView rvMain, Toolbar toolbar,
      TextView tvNewChatMessageNotice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvChatBottom = cvChatBottom;
    this.cvEmptyChat = cvEmptyChat;
    this.flRoot = flRoot;
    this.flChatTemplatePreView = flChatTemplatePreView;
    this.ivCloseChatTemplatePreview = ivCloseChatTemplatePreview;
    this.llRootView = llRootView;
    this.pbChat = pbChat;
    this.previewChatOrderTemplate = previewChatOrderTemplate;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
    this.tvNewChatMessageNotice = tvNewChatMessageNotice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add getRoot to its window or
   * container itself.
   */
  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(ResourceIds22.Layout2.activity_chat, null, false));
  }

  public static ActivityChatBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break to the single error path below while id
    // still holds the id that failed; reaching the end of the block returns instead.
    missingId: {
      id = ResourceIds22.Id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds22.Id.cvChatBottom;
      ComposeView cvChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvChatBottom == null) {
        break missingId;
      }

      id = ResourceIds22.Id.cvEmptyChat;
      ComposeView cvEmptyChat = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyChat == null) {
        break missingId;
      }

      // The root itself serves as flRoot, so no lookup is done and id keeps its previous value; a
      // wrong root type fails here with ClassCastException, not the missing-view error.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = ResourceIds22.Id.flChatTemplatePreView;
      FrameLayout flChatTemplatePreView = ViewBindings.findChildViewById(rootView, id);
      if (flChatTemplatePreView == null) {
        break missingId;
      }

      id = ResourceIds22.Id.ivCloseChatTemplatePreview;
      ImageView ivCloseChatTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseChatTemplatePreview == null) {
        break missingId;
      }

      id = ResourceIds22.Id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = ResourceIds22.Id.pbChat;
      ProgressBar pbChat = ViewBindings.findChildViewById(rootView, id);
      if (pbChat == null) {
        break missingId;
      }

      id = ResourceIds22.Id.previewChatOrderTemplate;
      View previewChatOrderTemplate = ViewBindings.findChildViewById(rootView, id);
      if (previewChatOrderTemplate == null) {
        break missingId;
      }
      // Only reached once the preview view has been found, so the nested bind is never handed
      // null.
      ChatOrderTemplateBinding binding_previewChatOrderTemplate = ChatOrderTemplateBinding.bind(previewChatOrderTemplate);

      id = ResourceIds22.Id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = ResourceIds22.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds22.Id.tvNewChatMessageNotice;
      TextView tvNewChatMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewChatMessageNotice == null) {
        break missingId;
      }

      return new ActivityChatBinding((FrameLayout) rootView, appBar, cvChatBottom, cvEmptyChat,
          flRoot, flChatTemplatePreView, ivCloseChatTemplatePreview, llRootView, pbChat,
          binding_previewChatOrderTemplate, rvMain, toolbar, tvNewChatMessageNotice);
    }
    // Example: if rvMain is absent, id holds rvMain's id at the break, and getResourceName turns
    // it into the package:type/name string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
