/*
 * Stand-in for FirmwareVersion of the maker's firmware library, which no registry serves: a
 * version "major.minor" parsed from its text, with only the factory that the plug-in calls.
 */
package com.jalrivio.firmware.version;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record FirmwareVersion(int major, int minor) {

    private static final Pattern FORMAT = Pattern.compile("(\\d+)\\.(\\d+)");

    /**
     * @throws IllegalArgumentException when the text is not digits, a point and digits
     */
    public static FirmwareVersion of(String text) {
        Matcher matcher = FORMAT.matcher(text == null ? "" : text.trim());
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a firmware version: " + text);
        }
        return new FirmwareVersion(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
    }
}
