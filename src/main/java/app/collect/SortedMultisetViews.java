/*
 * Static helpers that return a SortedMultiset's element set, once typed as a plain Set and once as
 * a SortedSet.
 */
package app.collect;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

/**
 * Collection-specific View work-arounds
 */
public final class SortedMultisetViews<E> {
  
  public static Set elementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }
  
  /**
   * Assigning to SortedSet compiles because SortedMultiset.elementSet returns a NavigableSet.
   */
  public static SortedSet sortedElementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }
}
