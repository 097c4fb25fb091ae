/*
 * Two mutable ints with no equality or hashing of their own.
 */
package textspan;

public class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
