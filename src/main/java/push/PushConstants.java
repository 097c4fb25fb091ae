package push;

/**
 * Marker for the push receiver (JPushReceiver); the JPush actions and extras it reads are spelt
 * out where they are read.
 */
public interface PushConstants {
}
