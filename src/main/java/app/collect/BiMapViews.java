/*
 * Static helper that returns a Guava BiMap's values view typed as a raw Collection.
 */
package app.collect;

import com.google.common.collect.BiMap;

import java.util.Collection;

/**
 * Collection-specific View work-arounds
 */
public final class BiMapViews<K, V> {
  
  public static Collection valuesOf(BiMap map) {
    return map.values();
  }
}
