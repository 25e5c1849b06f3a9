/*
 * Checks that Membership keeps its node ids sorted with duplicates dropped. As a result, a varargs
 * build with a repeated id equals a list build of the same distinct ids. It also checks that an
 * empty list is rejected.
 */
package org.jalrenor.primitives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class MembershipTest {
    @Test
    void nodeIdsAreOrderedAndUnique() {
        var membership = Membership.of(NodeId.of("node-b"), NodeId.of("node-a"), NodeId.of("node-b"));
        assertEquals(List.of(NodeId.of("node-a"), NodeId.of("node-b")), List.copyOf(membership.getNodeIds()));
        assertEquals(membership, Membership.of(List.of(NodeId.of("node-a"), NodeId.of("node-b"))));
    }

    @Test
    void emptyMembershipIsRejected() {
        assertThrows(IllegalStateException.class, () -> Membership.of(List.of()));
    }
}
