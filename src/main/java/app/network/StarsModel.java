/*
 * Immutable pair of a whole-star count and a half-star flag that maps each star position to a
 * drawable, with value-based equals, hashCode and toString.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class StarsModel {
    private final int wholeStars;
    private final boolean showHalfStar;

    public StarsModel(int wholeStars, boolean showHalfStar) {
        this.wholeStars = wholeStars;
        this.showHalfStar = showHalfStar;
    }

    /**
     * Positions below wholeStars are full, and the position equal to it is half only when
     * showHalfStar is set; all others are empty. For example, (3, true) gives full, full, full,
     * half, empty for positions 0 to 4.
     */
    public final int getStarDrawable(int position) {
        if (position < this.wholeStars) {
            return R.drawable.ratings_full_star;
        }
        int i = this.wholeStars;
        if (position != i) {
            return R.drawable.ratings_empty_star;
        }
        if (this.showHalfStar) {
            return R.drawable.ratings_half_star;
        }
        return R.drawable.ratings_empty_star;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StarsModel)) return false;
        StarsModel that = (StarsModel) other;
        if (this.wholeStars != that.wholeStars) return false;
        if (this.showHalfStar != that.showHalfStar) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For (3, true): 3 * 31 + Boolean.hashCode(true) = 93 + 1231 = 1324.
        int result = Integer.hashCode(this.wholeStars);
        return result * 31 + Boolean.hashCode(this.showHalfStar);
    }

    @Override
    public final String toString() {
        return "StarsModel(numWholeStars=" + this.wholeStars + ", showHalfStar=" + this.showHalfStar + ")";
    }
}
