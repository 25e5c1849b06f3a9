/*
 * Prints a short tour of the primitives: parsing and building service ids, reading a JPD id's key,
 * choosing a JPD URL, building a membership and hashing a string. The steps share no state, so any
 * one of them can be dropped or moved.
 */
import java.util.List;

import org.jalrenor.primitives.HashingHelper;
import org.jalrenor.primitives.JpdId;
import org.jalrenor.primitives.JpdUrlHelper;
import org.jalrenor.primitives.Membership;
import org.jalrenor.primitives.NodeId;
import org.jalrenor.primitives.ServiceId;
import org.jalrenor.primitives.ServiceType;

public class Example {
    public static void main(String[] args) throws Exception {
        ServiceId parsed = ServiceId.of("jfrt@abc");
        System.out.println(parsed + " is " + parsed.getServiceType() + " with instance id " + parsed.getInstanceId());
        System.out.println("built: " + ServiceId.of(ServiceType.XRAY, "i1"));
        JpdId jpdId = JpdId.of("JPD-7");
        System.out.println(jpdId + " has key " + jpdId.getKey());
        // The local JPD URL is the first choice here, so the second URL is the one printed.
        System.out.println("best URL: " + JpdUrlHelper.getBestUrlForJpd(JpdUrlHelper.LOCAL_JPD_URL, "https://example.org/"));
        Membership membership = Membership.of(List.of(NodeId.of("node-b"), NodeId.of("node-a")));
        System.out.println("members: " + membership.getNodeIds());
        System.out.println("SHA-1 of abc: " + HashingHelper.hash("abc"));
    }
}
