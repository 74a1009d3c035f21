/*
 * Package-private interface that adds no members to ComponentBuilder.
 */
package app.network;

interface Tag2 extends ComponentBuilder {
}
