/*
 * Static helpers that pass a node to a Guava Network and return its successor or predecessor nodes
 * as raw Iterables.
 */
package graph.traversal;

import com.google.common.graph.Network;

public final class NetworkTraversals<N, E> {

	public static Iterable successors(Network network, Object itemInIter) {
		return network.successors(itemInIter);
	}

	public static Iterable predecessors(Network network, Object itemInIter) {
		return network.predecessors(itemInIter);
	}

}
