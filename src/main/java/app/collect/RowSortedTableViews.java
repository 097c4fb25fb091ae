/*
 * Static helpers that return a RowSortedTable's row key set and row map as raw Set and Map,
 * exactly as the table itself returns them.
 */
package app.collect;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

/**
 * Collection-specific View work-arounds
 */
public final class RowSortedTableViews<R, C, V> {
  
  public static Set rowKeySet(RowSortedTable table) {
    return table.rowKeySet();
  }
  
  public static Map rowMap(RowSortedTable table) {
    return table.rowMap();
  }
}
