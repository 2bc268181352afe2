/*
 * Fixed outcomes of a service action. Each has the display label returned by get(), and UNKNOWN
 * shows as "N/A".
 */
package com.jalrivio.ruskin.common.salesforce;

public enum ServiceActionResolution {
    COMPLETED("Completed"),
    FAILED("Failed"),
    EXPIRED("Expired"),
    UNKNOWN("N/A");

    private final String resolution;
    ServiceActionResolution(String resolution) {
        this.resolution = resolution;
    }
    public String get() {
        return resolution;
    }
}
