/*
 * Fills the rating, type, price, accessibility and opening-hours rows of a place details view from
 * a Place. A row is hidden when its data is missing, blank or gated off by a caller flag. The
 * constructor looks up every child view once. bind then sets text and visibility row by row and
 * decides last which separators between neighbouring items to show. Each shown separator is made
 * invisible and handed to a VisibilityRunnable posted on its parent. Taps on the open-in-maps
 * button and the review count open the place and may log an action through config.
 */
package app.network

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.libraries.places.widget.internal.placedetails.RatingStarsView
import java.text.NumberFormat
import java.time.Instant
import java.util.Currency
import java.util.Locale

/**
 * context, styleRes and config are internal because RatingClickListener and ReviewCountSpan read
 * them from the binder when a tap happens.
 */
public class PlaceDetailsBinder(private val root: View, internal val context: Context, internal val styleRes: Int, private val photoResource: PhotoResource?, private val sectionType: PlaceSectionType, internal val config: PlaceDetailsConfig?) {
    private val ratingText: TextView
    private val ratingStars: View
    private val ratingContainer: LinearLayout
    private val reviewCount: TextView
    private val placeType: TextView
    private val placePrice: TextView
    private val wheelchairIcon: ImageView
    private val wheelchairLabel: TextView
    private val typePriceSpacer: TextView
    private val priceA11ySpacer: TextView
    private val openStatus: TextView
    private val openStatusTimeSpacer: TextView
    private val nextOpenOrCloseTime: TextView
    private val openInMaps: View
    private val inlineActionButtonsContainer: ConstraintLayout
    /**
     * Each lookup is stored in a non-null property, so every id must exist under root or
     * construction throws.
     */
    init {
        this.ratingText = root.findViewById<TextView>(ResourceIds.Id.place_rating)
        this.ratingStars = root.findViewById<View>(ResourceIds.Id.rating_stars)
        this.ratingContainer = root.findViewById<LinearLayout>(ResourceIds.Id.place_rating_container)
        this.reviewCount = root.findViewById<TextView>(ResourceIds.Id.place_rating_count)
        this.placeType = root.findViewById<TextView>(ResourceIds.Id.place_type)
        this.placePrice = root.findViewById<TextView>(ResourceIds.Id.place_price)
        this.wheelchairIcon = root.findViewById<ImageView>(ResourceIds.Id.wheelchair_accessibility_icon)
        this.wheelchairLabel = root.findViewById<TextView>(ResourceIds.Id.place_wheelchair_icon_label)
        this.typePriceSpacer = root.findViewById<TextView>(ResourceIds.Id.place_type_price_spacer)
        this.priceA11ySpacer = root.findViewById<TextView>(ResourceIds.Id.place_price_a11y_spacer)
        this.openStatus = root.findViewById<TextView>(ResourceIds.Id.place_open_status)
        this.openStatusTimeSpacer = root.findViewById<TextView>(ResourceIds.Id.place_open_status_and_time_spacer)
        this.nextOpenOrCloseTime = root.findViewById<TextView>(ResourceIds.Id.place_next_open_or_close_time)
        this.openInMaps = root.findViewById<View>(ResourceIds.Id.open_in_maps)
        this.inlineActionButtonsContainer = root.findViewById<ConstraintLayout>(ResourceIds.Id.inline_action_buttons_container)
        val flow: Flow = root.findViewById<Flow>(ResourceIds.Id.inline_action_buttons_flow)
    }

     /**
      * The spacer is set INVISIBLE (4), not GONE, so it still takes part in layout. post queues
      * the runnable on the UI thread, so it runs after the current call returns and can see later
      * layout results.
      */
     private fun hideUntilAligned(firstChild: View, anchorChild1: View, anchorChild2: View) {
        // Assumes the spacer's parent is a ViewGroup; otherwise the cast throws.
        val parent = firstChild.getParent() as ViewGroup
        firstChild.setVisibility(4)
        parent.post(VisibilityRunnable(this, firstChild, anchorChild1, anchorChild2))
    }

     /**
      * Makes the button VISIBLE (0) and routes its clicks to RatingClickListener, which logs
      * action type 7 when a config exists.
      */
     fun bindOpenInMaps(place: Place) {
        val view = this.openInMaps
        view.setVisibility(0)
        view.setOnClickListener(RatingClickListener(place, this))
        LayoutUtils.alignTo(view, this.root, context, 48)
    }

     /**
      * Every bound child becomes GONE (8) and stops taking space. ratingContainer itself keeps its
      * visibility, and a later bind re-shows only the rows that have data.
      */
     fun hideAll() {
        this.ratingText.setVisibility(8)
        this.ratingStars.setVisibility(8)
        this.reviewCount.setVisibility(8)
        this.placeType.setVisibility(8)
        this.placePrice.setVisibility(8)
        this.wheelchairIcon.setVisibility(8)
        this.wheelchairLabel.setVisibility(8)
        this.typePriceSpacer.setVisibility(8)
        this.priceA11ySpacer.setVisibility(8)
        this.openStatus.setVisibility(8)
        this.openStatusTimeSpacer.setVisibility(8)
        this.nextOpenOrCloseTime.setVisibility(8)
        this.openInMaps.setVisibility(8)
        this.inlineActionButtonsContainer.setVisibility(8)
    }

     /**
      * Each flag gates one group. hasPhotos gates the rating row, hasTitle the type, hasContent
      * the price, hasAddress the wheelchair items and hasIcon both opening-hours texts. A false
      * flag hides its group even when data exists. The separator checks at the end read the
      * visibilities set above, so they must stay last.
      */
     fun bind(place: Place, hasPhotos: Boolean, hasTitle: Boolean, hasContent: Boolean, hasAddress: Boolean, hasIcon: Boolean) {
        val rating = place.rating
        if (place.source != null && (this.sectionType == PlaceSectionType.PLACE_DETAILS_COMPACT || this.sectionType == PlaceSectionType.PLACE_SEARCH)) {
            // Compact and search layouts drop the rating row for such places
            this.ratingText.setVisibility(8)
            this.ratingStars.setVisibility(8)
            this.reviewCount.setVisibility(8)
        } else if (rating != null && place.userRatingCount != null && place.userRatingCount?.toInt() != 0) {
            val ratingText = this.ratingText
            val toString = rating.toString()
            setTextOrHide(ratingText, toString, hasPhotos)
            val player = this.ratingStars
            if (player is RatingStarsView) {
                // The stars are sized to one text line so they sit level with the rating digits.
                player.getLayoutParams().height = ratingText.getLineHeight()
                player.onTransact(rating)
            } else {
                // Any other view gets a square box one text line high.
                player.getLayoutParams().height = ratingText.getLineHeight()
                player.getLayoutParams().width = ratingText.getLineHeight()
            }
            val str = rating.toString()
            // For a view that is not a TextView, the string only decides visibility through the
            // blank check.
            setTextOrHide(player, str, hasPhotos)
            // The plural quantity is 5 unless the rating is exactly 1.0. So 4.5 selects the form
            // for 5, while 1.0 selects the form for 1.
            var integer = 5
            if (rating == 1.0) {
                integer = rating.toInt()
            }
            this.ratingContainer.setContentDescription(this.context.getResources().getQuantityString(ResourceIds.Plurals.place_details_ratings_content_description, integer, rating.toString()))
            // The branch condition already ensured the count is non-null, so this text is always
            // built here. The count is grouped for the default locale, e.g. 1234 becomes "1,234"
            // in an English locale.
            val optString = if (place.userRatingCount != null) {
                this.context.getString(ResourceIds.Strings.place_details_review_count, NumberFormat.getNumberInstance(Locale.getDefault()).format(place.userRatingCount!!.toInt()))
            } else {
                null
            }
            val spannableString = SpannableString(optString)
            // The span skips the first and last character of the text
            spannableString.setSpan(ReviewCountSpan(place, this), 1, spannableString.length - 1, 33)
            setTextOrHide(this.reviewCount, spannableString, hasPhotos)
            // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
            this.reviewCount.setMovementMethod(LinkMovementMethod())
            val reviewCount = this.reviewCount
            // The plural form is picked by the raw count, and 0 is used only when the count is
            // null.
            val contentDescription2 = this.context.getResources().getQuantityString(ResourceIds.Plurals.place_details_review_count_a11y_label, if (place.userRatingCount != null) place.userRatingCount!!.toInt() else 0, place.userRatingCount)
            reviewCount.setContentDescription(contentDescription2)
        } else {
            // The no-reviews message still respects hasPhotos, while the stars and count are
            // always hidden.
            val noReviewsString = this.context.getString(ResourceIds.Strings.place_details_no_reviews)
            setTextOrHide(this.ratingText, noReviewsString, hasPhotos)
            this.ratingStars.setVisibility(8)
            this.reviewCount.setVisibility(8)
            this.ratingContainer.setContentDescription(this.context.getResources().getString(ResourceIds.Strings.place_details_no_reviews))
        }
        setTextOrHide(this.placeType, place.primaryTypeDisplayName, hasTitle)
        // A price range is tried first. The currency code comes from min, else from max. Range
        // text needs a min, and max is optional. For example, min 10 and max 20 in USD give the
        // range string with the locale's symbol, 10 and 20, while min alone gives the open-ended
        // form.
        val fromLevel = place.getPriceRange()
        val minPriceFromRange = fromLevel?.min
        val maxPriceFromRange = fromLevel?.max
        val currencyCode = minPriceFromRange?.currencyCode ?: maxPriceFromRange?.currencyCode
        var priceOrNull: String? = if (fromLevel != null && currencyCode != null && minPriceFromRange != null) {
            // getInstance throws for a code that is not a known ISO 4217 currency.
            val symbol = Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
            if (maxPriceFromRange != null) {
                this.context.getString(ResourceIds.Strings.place_details_price_range, symbol, minPriceFromRange.units, maxPriceFromRange.units)
            } else {
                this.context.getString(ResourceIds.Strings.place_details_price_range_no_upper_bound, symbol, minPriceFromRange.units)
            }
        } else {
            null
        }
        // The price level is used only when no range text was built. Levels 1 to 4 each map to
        // their own string, and any other level or null leaves the price hidden.
        if (priceOrNull == null) {
            val priceLevel = place.priceLevel
            if (priceLevel?.toInt() != 1) {
                if (priceLevel?.toInt() != 2) {
                    if (priceLevel?.toInt() != 3) {
                        priceOrNull = if (priceLevel == null || priceLevel.toInt() != 4) {
                            null
                        } else {
                            this.context.getString(ResourceIds.Strings.place_details_price_level_4)
                        }
                    } else {
                        priceOrNull = this.context.getString(ResourceIds.Strings.place_details_price_level_3)
                    }
                } else {
                    priceOrNull = this.context.getString(ResourceIds.Strings.place_details_price_level_2)
                }
            } else {
                priceOrNull = this.context.getString(ResourceIds.Strings.place_details_price_level_1)
            }
        }
        setTextOrHide(this.placePrice, priceOrNull, hasContent)
        // The icon appears only when wheelchairAccessible is TRUE and hasAddress holds; any other
        // value hides both icon and label. The label check below reads placeType and placePrice
        // visibility, so those must be bound before this step.
        if (place.getAccessibilityOptions()?.getWheelchairAccessible() == Place.TriState.TRUE && hasAddress) {
            this.wheelchairIcon.setVisibility(0)
            // The icon is squared to the label's line height, whether or not the label ends up
            // shown.
            this.wheelchairIcon.getLayoutParams().height = this.wheelchairLabel.getLineHeight()
            this.wheelchairIcon.getLayoutParams().width = this.wheelchairLabel.getLineHeight()
            // The label is only shown when the icon stands alone on its row
            if (this.placeType.getVisibility() == 8 && this.placePrice.getVisibility() == 8) {
                this.wheelchairLabel.setVisibility(0)
            } else {
                this.wheelchairLabel.setVisibility(8)
            }
        } else {
            this.wheelchairIcon.setVisibility(8)
            this.wheelchairLabel.setVisibility(8)
        }

        setTextOrHide(this.openStatus, PlaceFormatter.formatOpenStatus(place, this.context), hasIcon)

        // The colour is applied even when the status text is hidden.
        this.openStatus.setTextColor(PlaceFormatter.getTextColor(place, this.context, this.styleRes))

        // This reference instant is null when there is no photoResource, and formatNextTime
        // receives it as is.
        val instant: Instant? = this.photoResource?.getTimestamp()

        setTextOrHide(this.nextOpenOrCloseTime, PlaceFormatter.formatNextTime(place, instant, this.context), hasIcon)

        // This separator needs a visible type and something after it. It precedes the price when
        // shown, otherwise the icon. For example, with type and icon visible but price gone, it
        // sits between type and icon.
        if ((this.placeType.getVisibility() == 0) && (
            this.placePrice.getVisibility() == 0 || this.wheelchairIcon.getVisibility() == 0
        )) {
            var priceOrWheelchair: View = this.wheelchairIcon
            if (this.placePrice.getVisibility() == 0) {
                priceOrWheelchair = this.placePrice
            }
            this.hideUntilAligned(this.typePriceSpacer, this.placeType, priceOrWheelchair)
        } else {
            this.typePriceSpacer.setVisibility(8)
        }
        // The price and icon separator needs both neighbours visible.
        if (this.placePrice.getVisibility() == 0 && this.wheelchairIcon.getVisibility() == 0) {
            this.hideUntilAligned(this.priceA11ySpacer, this.placePrice, this.wheelchairIcon)
        } else {
            this.priceA11ySpacer.setVisibility(8)
        }
        if (this.openStatus.getVisibility() == 0 && this.nextOpenOrCloseTime.getVisibility() == 0) {
            this.hideUntilAligned(
                this.openStatusTimeSpacer,
                this.openStatus,
                this.nextOpenOrCloseTime
            )
        } else {
            this.openStatusTimeSpacer.setVisibility(8)
        }
    }

     companion object {
         // True when the vertical centres of both views are at most 3dp apart
         internal fun isAligned(view1: View, view2: View): Boolean {
            // The heights use integer division, and density converts 3dp to pixels, so a density
            // of 3.0 allows up to 9 pixels between centres.
            return Math.abs((view1.getTop() + (view1.getHeight() / 2)) - (view2.getTop() + (view2.getHeight() / 2))) <= (view1.getContext().getResources().getDisplayMetrics().density * 3.0f)
        }

         /**
          * Shows the view only when flag is true and text is non-null and not blank. For example,
          * "  " or a false flag makes it GONE. A view that is not a TextView gets only its
          * visibility changed.
          */
         private fun setTextOrHide(view: View, text: CharSequence?, flag: Boolean) {
            val conditionMet = (!flag || text == null) || text.isBlank()
            if (!conditionMet) {
                if (view is TextView) {
                    view.setText(text)
                }
                view.setVisibility(0)
                return
            }
            view.setVisibility(8)
        }
    }
}
