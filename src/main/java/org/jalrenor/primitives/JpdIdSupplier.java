/*
 * Functional interface whose single method supplies a JpdId on demand.
 */
package org.jalrenor.primitives;

@FunctionalInterface
public interface JpdIdSupplier {
    JpdId get();
}
