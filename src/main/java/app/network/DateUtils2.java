/*
 * Static helpers: a local-time date conversion to epoch milliseconds, a shared empty byte array,
 * and a fixed -1 value.
 */
package app.network;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateUtils2 {
	private static final byte[] EMPTY = new byte[0];
	
	public static final long toMillis(int year, int month, int day, int hour, int minute, int second) {
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.MILLISECOND, 0);
		// Milliseconds are zeroed first because this call leaves them alone. month is 1-based, so
		// 3 becomes Calendar's 2.
		calendar.set(year, month - 1, day, hour, minute, second);
		return calendar.getTime().getTime();
	}
	
	public static final byte[] emptyBytes() {
		return EMPTY;
	}
	
	public static final int invalidValue() {
		return -1;
	}
}
