/*
 * Declares a final class that has no fields, methods or constructors.
 */
package app.misc;

public final class MarkerHolder {
}
