/*
 * Empty TraceSection subclass; its instances carry only the tag set by TraceSection's constructor.
 */
package app.network;

public final class TraceFlags extends TraceSection {
}
