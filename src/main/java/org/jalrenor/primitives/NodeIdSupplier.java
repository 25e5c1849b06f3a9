/*
 * Functional interface whose single method supplies a NodeId on demand.
 */
package org.jalrenor.primitives;

@FunctionalInterface
public interface NodeIdSupplier {
    NodeId get();
}
