/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

public final class HiltWrapper_DataProviderModule {
}
