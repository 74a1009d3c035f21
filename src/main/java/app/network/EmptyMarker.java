/*
 * Class with no members; SortedRangeData casts a list element to it.
 */
package app.network;

final class EmptyMarker {
}
