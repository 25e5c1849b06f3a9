/*
 * Holds the non-empty set of node ids in a JPD, sorted ascending by their string value.
 */
package org.jalrenor.primitives;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import lombok.Value;

/**
 * Represents a set of nodes that are members of a JPD.
 * NodeIds are always ordered alphabetically (ascending).
 */
@Value
public class Membership {
    SortedSet<NodeId> nodeIds;

    public static Membership of(Collection<NodeId> nodeIds) {
        // An empty collection fails with IllegalStateException, and duplicate ids collapse into
        // one entry.
        if (nodeIds.isEmpty()) {
            throw new IllegalStateException("Invalid membership, should at least contain self");
        }
        return new Membership(orderedSetOf(nodeIds));
    }

    public static Membership of(NodeId... nodeIds) {
        return of(List.of(nodeIds));
    }

    private static SortedSet<NodeId> orderedSetOf(Collection<NodeId> nodeIds) {
        // The TreeSet compares ids by getImpl, so two ids with the same string count as one
        // member.
        SortedSet<NodeId> result = new TreeSet<>(Comparator.comparing(NodeId::getImpl));
        result.addAll(nodeIds);
        return result;
    }
}
