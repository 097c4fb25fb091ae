/*
 * Empty final class with no members and no behaviour.
 */
package galvalin;

public final class GalvaLinPlaceholder {}
