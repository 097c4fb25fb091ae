/*
 * Declares an empty final class with no fields or methods.
 */
package security.policy;

public final class PolicyPlaceholder {
}
