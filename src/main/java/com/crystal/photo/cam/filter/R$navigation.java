/*
 * Holds the navigation graph resource ID, which is distinct from R$id.nav_graph.
 */
package com.crystal.photo.cam.filter;

public final class R$navigation {
    public static final int nav_graph = 2131755008;

    private R$navigation() {
    }
}
