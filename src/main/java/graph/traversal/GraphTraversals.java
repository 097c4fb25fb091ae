/*
 * Static helpers that pass a node to a Guava Graph and return its successors or predecessors as
 * raw Iterables.
 */
package graph.traversal;

import com.google.common.graph.Graph;

public final class GraphTraversals<N> {

	public static Iterable successors(Graph graph, Object itemInIter) {
		return graph.successors(itemInIter);
	}

	public static Iterable predecessors(Graph graph, Object itemInIter) {
		return graph.predecessors(itemInIter);
	}

}
