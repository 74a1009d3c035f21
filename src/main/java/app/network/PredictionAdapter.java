/*
 * List adapter for prediction rows. Each row is inflated with the adapter's theme and given a
 * shared click listener and place. On bind, the row's icon and line mode are taken from the
 * place's rating info. The primary text is highlighted at its matches. The row also shows the
 * distance in miles, the secondary text, or both joined by a colored dot. submitList records the
 * list size, which decides whether the rows bound next get a divider flag.
 */
package app.network;

import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import java.text.DecimalFormat;
import java.util.List;

public final class PredictionAdapter extends ListAdapter<HighlightedText, PredictionViewHolder> {
  private final PredictionClickListener clickListener;
  private final Place2 place;
  /**
   * Size of the last submitted list, or 0 for null. It is only used to work out showDivider.
   */
  private int itemCount;
  /**
   * Starts as true. After each submit it is true only when a non-empty list follows an empty or
   * null one.
   */
  private boolean showDivider = true;
  private final int themeResId;

  public PredictionAdapter(
      PredictionClickListener clickListener, Place2 place, int themeResId) {
    super(new ItemDiffCallback((byte) 0));
    this.clickListener = clickListener;
    this.place = place;
    this.themeResId = themeResId;
  }

  /**
   * The inflater is cloned onto a ContextThemeWrapper, so the row layout is styled with themeResId
   * on top of the parent's theme.
   */
  private PredictionViewHolder inflateViewHolder(ViewGroup parent) {
    try {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      return new PredictionViewHolder(
          this.clickListener,
          layoutInflater
              .cloneInContext(new ContextThemeWrapper(parent.getContext(), this.themeResId))
              .inflate(ResourceIds.Layout.autocomplete_prediction_item, parent, false),
          this.place);
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void onBindViewHolder(PredictionViewHolder holder, int i) {
    PredictionViewHolder predictionViewHolder = holder;
    try {
      HighlightedText item = (HighlightedText) this.getItem(i);
      boolean showDivider = this.showDivider;
      predictionViewHolder.item = item;
      predictionViewHolder.showDivider = showDivider;
      // The rating info decides the row's icon and line mode. When it, its icon spec or its text
      // style is null, the holder's current settings are left as they are.
      RatingInfo ratingInfo = predictionViewHolder.place.getRatingInfo();
      if (ratingInfo != null) {
        IconSpec iconSpec = ratingInfo.iconSpec;
        if (iconSpec != null) {
          int iconResId = iconSpec.iconResId;
          View iconContainer = predictionViewHolder.iconContainer;
          // An icon id of 0 hides the icon container (GONE) and loads no icon.
          if (iconResId != 0) {
            iconContainer.setVisibility(0);
            predictionViewHolder.icon.setImageResource(iconResId);
          } else {
            iconContainer.setVisibility(8);
          }
        }
        TextStyle2 textStyle = ratingInfo.textStyle;
        if (textStyle != null) {
          // Only ordinal 1 changes the lines; every other style leaves them unchanged.
          switch (textStyle.ordinal()) {
            case 1:
              // Let both text lines wrap instead of truncating to one line.
              predictionViewHolder.primaryText.setSingleLine(false);
              predictionViewHolder.distanceText.setSingleLine(false);
              break;
          }
        }
      }
      // Matches in the primary text are colored with primaryColorSpan. The secondary text's
      // matches get no color span.
      predictionViewHolder.primaryText.setText(
          HighlightedText.highlight(
              item.getPrimaryText(), item.getPrimaryMatches(), predictionViewHolder.primaryColorSpan));
      CharSequence spanned = HighlightedText.highlight(item.getSecondaryText(), item.getSecondaryMatches(), null);
      Number distanceMeters = predictionViewHolder.item.getDistanceMeters();
      String secondaryTextContentDescription;
      if (distanceMeters != null) {
        // Meters to miles.
        double miles = 0.000621371d * ((double) distanceMeters.intValue());
        if (miles % 1.0d == 0.0d) {
          int intValue = (int) miles;
          // The capacity is the number's digit count plus 3 for " mi".
          secondaryTextContentDescription =
              new StringBuilder(String.valueOf(intValue).length() + 3)
                  .append(intValue)
                  .append(" mi")
                  .toString();
        } else {
          secondaryTextContentDescription =
              String.valueOf(new DecimalFormat("#.#").format(miles)).concat(" mi");
        }
      } else {
        secondaryTextContentDescription = "";
      }
      TextView textView = predictionViewHolder.distanceText;
      textView.setVisibility(0);
      // This branch covers three cases: only the distance, only the secondary text, or neither, in
      // which case the line is hidden (GONE). When both are present, the other branch joins them.
      if (spanned.length() == 0 || secondaryTextContentDescription.length() == 0) {
        if (secondaryTextContentDescription.length() != 0) {
          textView.setText(secondaryTextContentDescription);
        } else if (spanned.length() != 0) {
          textView.setText(spanned);
        } else {
          textView.setVisibility(8);
        }
      } else {
        // String.valueOf gives plain text, so any spans on the secondary text are not carried into
        // the joined line.
        String valueOf = String.valueOf(spanned);
        // The 5 extra characters of capacity are the separator: two spaces, the dot, and two
        // spaces.
        SpannableString spannableString =
            new SpannableString(
                new StringBuilder(
                        secondaryTextContentDescription.length() + 5 + String.valueOf(valueOf).length())
                    .append(secondaryTextContentDescription)
                    .append("  ")
                    .append("·")
                    .append("  ")
                    .append(valueOf)
                    .toString());
        int length = secondaryTextContentDescription.length();
        // Colors the separator dot between distance and secondary text.
        spannableString.setSpan(predictionViewHolder.secondaryColorSpan, length + 2, length + 3, 33);
        textView.setText(spannableString);
      }
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  public final PredictionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent);
  }

  @Override
  public final void submitList(List<HighlightedText> predictions) {
    try {
      // Example: the first list of 3 items gives true, a following list of 5 gives false, an empty
      // list resets the count to 0, and the next non-empty list gives true again.
      this.showDivider = this.itemCount == 0 && predictions != null && !predictions.isEmpty();
      this.itemCount = predictions != null ? predictions.size() : 0;
      super.submitList(predictions);
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }
}
