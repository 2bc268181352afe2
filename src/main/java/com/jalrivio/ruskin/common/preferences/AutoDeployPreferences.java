/*
 * Groups the string keys for four auto-deploy settings, each paired with a boolean default of
 * false, as static constants.
 */
package com.jalrivio.ruskin.common.preferences;

public class AutoDeployPreferences {

    /**
     * The private constructor stops instantiation, so the constants are reached only through the
     * class name.
     */
    private AutoDeployPreferences() {}

    public static final String AUTDEPLOY_ENABLED = "AUTDEPLOY_ENABLED";
    public static final boolean AUTODEPLOY_ENABLED_DEFAULT = false;

    public static final String AUTDEPLOY_DOWNLOAD = "AUTDEPLOY_DOWNLOAD";
    public static final boolean AUTODEPLOY_DOWNLOAD_DEFAULT = false;

    public static final String AUTODEPLOY_OPEN_ON_DOWNLOAD = "AUTODEPLOY_OPEN_ON_DOWNLOAD";
    public static final boolean AUTODEPLOY_OPEN_ON_DOWNLOAD_DEFAULT = false;

    public static final String AUTDEPLOY_STOP = "AUTODEPLOY_STOP";
    public static final boolean AUTODEPLOY_STOP_DEFAULT = false;

}
