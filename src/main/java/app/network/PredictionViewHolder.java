/*
 * Holds one prediction row's views and two color spans resolved from the theme, and attaches the
 * row click handler when created. PredictionAdapter sets item and showDivider on every bind and
 * reads the views and spans to fill the row.
 */
package app.network;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class PredictionViewHolder extends RecyclerView.ViewHolder {
  /**
   * Null until the first bind; the click handler ignores clicks while it is null.
   */
  HighlightedText item;
  final ImageView icon;
  final TextView distanceText;
  /**
   * Resolved from placesColorOnSurfaceVariant and used to color matched parts of the primary text.
   */
  final ForegroundColorSpan primaryColorSpan;
  final TextView primaryText;
  /**
   * Resolved from placesColorOnSurface and used to color the dot between the distance and the
   * secondary text.
   */
  final ForegroundColorSpan secondaryColorSpan;
  final FrameLayout iconContainer;
  final Place2 place;
  boolean showDivider;

  public PredictionViewHolder(PredictionClickListener clickListener, View view, Place2 place) {
    super(view);
    Context context = view.getContext();
    String viewClassName = view.getClass().getCanonicalName();
    TypedValue resolve =
        ThemeAttributeResolver.resolve(
            view.getContext(), ResourceIds.Color2.placesColorOnSurfaceVariant, viewClassName);
    // If the attribute points to a color resource, the color is loaded from that resource.
    // Otherwise the TypedValue's data holds the color value directly.
    int data =
        resolve.resourceId != 0
            ? ContextCompat.getColor(context, resolve.resourceId)
            : resolve.data;
    this.primaryColorSpan = new ForegroundColorSpan(data);
    Context context2 = view.getContext();
    String canonicalName = view.getClass().getCanonicalName();
    TypedValue resolve2 =
        ThemeAttributeResolver.resolve(
            view.getContext(), ResourceIds.Color2.placesColorOnSurface, canonicalName);
    int data2 =
        resolve2.resourceId != 0
            ? ContextCompat.getColor(context2, resolve2.resourceId)
            : resolve2.data;
    this.secondaryColorSpan = new ForegroundColorSpan(data2);
    this.primaryText =
        (TextView) view.findViewById(ResourceIds.Id.autocomplete_prediction_primary_text);
    this.distanceText = (TextView) view.findViewById(ResourceIds.Id.autocomplete_prediction_secondary_text);
    this.icon = (ImageView) view.findViewById(ResourceIds.Id.list_item_icon);
    this.iconContainer = (FrameLayout) view.findViewById(ResourceIds.Id.list_item_icon_container);
    this.place = place;
    // The listener keeps this holder rather than an item, so it always sees the item from the
    // latest bind.
    this.itemView.setOnClickListener(
        new PredictionItemClickListener(this, clickListener));
  }
}
