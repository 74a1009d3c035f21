/*
 * Empty Key implementation; Defaults3 holds its shared instance as NAMED_KEY.
 */
package app.network;

final class NamedKey implements Key {}
