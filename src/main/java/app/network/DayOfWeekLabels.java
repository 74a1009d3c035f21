package app.network;

import java.util.Calendar;

/**
 * Korean day of week label helper.
 */
public final class DayOfWeekLabels {
  /**
   * Calendar.DAY_OF_WEEK -> Korean day of week label.
   * Sunday=1, Monday=2, ..., Saturday=7 (Calendar constants).
   */
  static final String dayOfWeekLabel(Calendar calendar) {
    // Calendar.DAY_OF_WEEK always yields 1 through 7, so every valid calendar hits one of these
    // cases.
    switch (calendar.get(Calendar.DAY_OF_WEEK)) {
      case 1: return "일";
      case 2: return "월";
      case 3: return "화";
      case 4: return "수";
      case 5: return "목";
      case 6: return "금";
      case 7: return "토";
      // A value outside 1 to 7 fails loudly here instead of returning a blank label.
      default: throw new IllegalArgumentException("Unreachable!");
    }
  }
}
