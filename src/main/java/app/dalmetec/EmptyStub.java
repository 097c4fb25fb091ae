/*
 * Declares an empty public class with no fields or methods.
 */
package app.dalmetec;

public class EmptyStub {
}
