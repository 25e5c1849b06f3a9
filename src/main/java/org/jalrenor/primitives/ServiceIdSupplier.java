/*
 * Functional interface whose single method supplies a ServiceId on demand.
 */
package org.jalrenor.primitives;

@FunctionalInterface
public interface ServiceIdSupplier {
    ServiceId get();
}
