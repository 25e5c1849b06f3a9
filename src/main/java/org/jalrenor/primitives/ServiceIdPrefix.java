/*
 * Enumerates the known service-id prefix strings. ServiceType maps each of them to a service type,
 * and a prefix that matches none of them counts as unknown.
 */
package org.jalrenor.primitives;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
enum ServiceIdPrefix {
    JFRT("jfrt"),
    JFARTIFACTORY("jf-artifactory"),
    JFXR("jfxr"),
    JFAC("jfac"),
    JFACCESS("jf-access"),
    JFDS("jfds"),
    JFMC("jfmc"),
    JFROU("jfrou"),
    JFRPG("jfrpg"),
    JFISV("jfisv"),
    JFND("jfnd"),
    JFFE("jffe"),
    JFPIP("jfpip"),
    JFEVT("jfevt"),
    JFMD("jfmd"),
    JFCON("jfcon"),
    JFXFER("jfxfer"),
    JFOB("jfob"),
    JFINT("jfint"),
    JFTRK("jftrk"),
    ;

    @Getter
    private final String prefix;
}
