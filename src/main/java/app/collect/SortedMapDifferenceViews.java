/*
 * Static helpers that forward to a Guava SortedMapDifference and return its four result maps
 * (entries differing, in common, only on the left and only on the right) as raw Map types, so
 * callers need no generic arguments.
 */
package app.collect;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

/**
 * Collection-specific View work-arounds
 */
public final class SortedMapDifferenceViews<K, V> {
  
  public static Map entriesDiffering(SortedMapDifference key) {
    return key.entriesDiffering();
  }
  
  public static Map entriesInCommon(SortedMapDifference key) {
    return key.entriesInCommon();
  }
  
  public static Map entriesOnlyOnLeft(SortedMapDifference key) {
    return key.entriesOnlyOnLeft();
  }
  
  public static Map entriesOnlyOnRight(SortedMapDifference key) {
    return key.entriesOnlyOnRight();
  }
  
}
