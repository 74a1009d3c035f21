/*
 * Immutable package-private value holding start and end longs and an int count.
 */
package app.network;

final class TimeSpan2 {
	final long start;
	final long end;
	final int count;
	
	public TimeSpan2(long start, long end, int count) {
		this.start = start;
		this.end = end;
		this.count = count;
	}
}
