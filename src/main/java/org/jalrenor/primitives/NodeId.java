/*
 * Value type wrapping a node id string, with equality and hash code taken from that string by
 * Lombok @Value.
 */
package org.jalrenor.primitives;

import lombok.Value;

@Value
public class NodeId {
    String impl;

    NodeId(String nodeIdStr) {
        impl = nodeIdStr;
    }

    public static NodeId of(String nodeIdStr) {
        return new NodeId(nodeIdStr);
    }
}
