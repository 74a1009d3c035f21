/*
 * Caches the child views of one review row, so binding a row does not search the view tree again.
 * Each property is found once when the holder is constructed.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.internal.placedetails.RatingStarsView

class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * Assigning to a ConstraintLayout type casts at runtime, so the element with this id must be a
   * ConstraintLayout or construction throws ClassCastException.
   */
  val authorAttribution: ConstraintLayout = view.findViewById(R.id.author_attribution)
  val authorImage: ImageView = view.findViewById(R.id.author_image)
  val authorName: TextView = view.findViewById(R.id.author_name)
  val publishTime: TextView = view.findViewById(R.id.publish_time)
  /**
   * The rating widget comes from the Places SDK's internal placedetails package, and the layout
   * must use that class.
   */
  val ratingStars: RatingStarsView = view.findViewById(R.id.rating_stars)
  val reviewText: TextView = view.findViewById(R.id.review_text)
  val visitDate: TextView = view.findViewById(R.id.visit_date)
  val reviewOptions: ImageView = view.findViewById(R.id.review_options)
  val translatedByGoogle: TextView = view.findViewById(R.id.translated_by_google)
  val seeOriginal: TextView = view.findViewById(R.id.see_original)
  val seeTranslation: TextView = view.findViewById(R.id.see_translation)
  /**
   * Typed only as View, so callers can change visibility or add listeners but not set text.
   */
  val translationOptions: View = view.findViewById(R.id.translation_options)

}
