/*
 * Static helpers forwarding a node to a Guava ValueGraph for its successors or predecessors,
 * returned as raw Iterables.
 */
package graph.traversal;

import com.google.common.graph.ValueGraph;

public final class ValueGraphTraversals<N, V> {

	public static Iterable successors(ValueGraph valueGraph, Object n) {
		return valueGraph.successors(n);
	}

	public static Iterable predecessors(ValueGraph valueGraph, Object n) {
		return valueGraph.predecessors(n);
	}

}
