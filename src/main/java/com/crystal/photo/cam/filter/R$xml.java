/*
 * Integer IDs of the app's XML resources, loadable through getXml or referenced by resource name.
 */
package com.crystal.photo.cam.filter;

public final class R$xml {
    public static final int backup_rules = 2132148224;
    public static final int data_extraction_rules = 2132148226;
    public static final int file_path = 2132148227;
    public static final int network_config = 2132148230;

    private R$xml() {
    }
}
