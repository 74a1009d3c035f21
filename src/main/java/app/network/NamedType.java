/*
 * Empty Type implementation; Defaults3 holds its shared instance as NAMED_TYPE.
 */
package app.network;

final class NamedType implements Type {}
