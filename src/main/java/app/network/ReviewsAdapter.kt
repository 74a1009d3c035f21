/*
 * Fills rows of a RecyclerView with reviews. onCreateViewHolder inflates one layout per row, and
 * onBindViewHolder resets and fills every view in the holder, because holders are reused across
 * positions. Author images start as a placeholder and load in coroutineScope through reviewList,
 * while text goes through bindText, which hides views that have no text. The companion also holds
 * a month-year formatter shared by all instances and a menu handler that opens a review's report
 * link, or shows a dialog when no app can open it.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * RecyclerView adapter for reviews in a place details panel.
 */
class ReviewsAdapter(
    private val reviews: List<Review>,
    internal val reviewList: ReviewList?,
    private val coroutineScope: CoroutineScope,
    internal val dialogStyle: Int,
    internal val reversibilityCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Created on first use and then shared by every adapter, so the default locale is fixed at
         * that moment.
         */
        private val dateFormat: SimpleDateFormat by lazy {
            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        }

        // Shows the text, or hides the view when there is none.
        fun `bindText`(
            view: View,
            text: CharSequence?
        ) {
            // Whitespace-only text counts as empty and also hides the view.
            if (text.isNullOrBlank()) {
                view.visibility = View.GONE
            } else {
                if (view is TextView) {
                    view.text = text
                }
                view.visibility = View.VISIBLE
            }
        }

/**
 * Returns true when the item is consumed. Only the report option is handled; every other id
 * returns false so the caller can process it.
 */
fun `handleMenuItem`(
            context: Context,
            adapter: ReviewsAdapter,
            review: Review,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {
                R.id.report_review_menu_option -> {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = review.reportUri
                        })
                    } catch (exception: ActivityNotFoundException) {
                        // When no activity can open the report URI, this dialog, styled with the
                        // adapter's dialogStyle, is shown instead of letting the exception
                        // propagate.
                        ActivityNotFoundDialog(context, adapter.dialogStyle).show()
                    }
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }

    override fun getItemCount() = reviews.size

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (viewHolder as ReviewViewHolder).apply {
            val review = reviews[position]
            val context = itemView.context
            val placeholder = context.getDrawable(
                R.drawable.review_author_image_placeholder
            )
            // The placeholder is set before any load so a recycled holder does not show the
            // previous review's image. It stays when there is no image URL or reviewList is null.
            authorImage.setImageDrawable(placeholder)
            review.author.imageUrl?.let { imageUrl ->
                coroutineScope.launch {
                    reviewList?.loadImage(
                        Uri.parse(imageUrl),
                        ImageRequest(
                            authorImage,
                            ImageTarget(this@apply, placeholder)
                        )
                    )
                }
            }
            bindText(authorName, review.author.name)
            bindText(reviewText, review.text)
            ratingStars.onTransact(review.rating)
            // A null comment becomes an empty string, which bindText hides.
            bindText(commentInfo, review.comment ?: "")
            // The translation section appears only when original text exists, differs from the
            // language tag, and the tag is non-blank; the !! below relies on this check.
            if (!review.originalText.isNullOrBlank() &&
                review.originalText != review.languageTag &&
                !review.languageTag.isNullOrBlank()
            ) {
                // For example, the tag "fr" gives "French" when the default locale is English.
                val language =
                    Locale.forLanguageTag(review.languageTag!!).displayName
                val seeOriginalText = context.getString(
                    R.string.place_details_see_original,
                    language
                )
                bindText(`seeOriginalButton`, seeOriginalText)
                seeOriginalButton.setOnClickListener(
                    ToggleClickListener(
                        viewHolder = this,
                        adapter = this@ReviewsAdapter,
                        review = review
                    )
                )
                translateButton.setOnClickListener(
                    TranslateClickListener(
                        viewHolder = this,
                        adapter = this@ReviewsAdapter,
                        review = review
                    )
                )
                translationInfo.visibility = View.VISIBLE
                translationDivider.visibility = View.VISIBLE
                // The translate button starts hidden, though its listener is still attached.
                translateButton.visibility = View.GONE
            } else {
                // All four views are hidden explicitly so a recycled row does not keep a previous
                // review's translation section.
                translationInfo.visibility = View.GONE
                translationDivider.visibility = View.GONE
                seeOriginalButton.visibility = View.GONE
                translateButton.visibility = View.GONE
            }
            val date = review.`date`
            val text = if (date != null) {
                val calendar = Calendar.getInstance().apply {
                    // clear() zeroes the time fields so only year, month and day are set. Calendar
                    // months count from zero, so month 1 becomes 0.
                    clear()
                    set(date.year, date.month - 1, date.day)
                }
                val dateText = dateFormat.format(calendar.time)
                context.getString(
                    R.string.place_details_visited_text,
                    dateText
                )
            } else {
                // A missing date yields null, and bindText then hides the date view.
                null
            }
            bindText(`dateText`, text)
            firstActionButton.setOnClickListener(
                ActionClickListener(
                    context,
                    this@ReviewsAdapter,
                    review
                )
            )
            menuButton.setOnClickListener(
                WebsiteClickListener(
                    context,
                    this@ReviewsAdapter,
                    review
                )
            )
            menuButton.expandTouchTarget(itemView, context, 48)
            menuButton.contentDescription = context.getString(
                R.string.place_details_view_review_author_content_description,
                review.author.name
            )
            menuButton.setAccessibilityDelegate(LinkAccessibilityDelegate())
        }
    }

    /**
     * The second parameter is the view type and is ignored, since all rows share one layout.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder =
        ReviewViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.place_details_reviews_item,
                viewGroup,
                false
            )
        )
}
