/*
 * Holds the app's map-receive permission name as a constant for code references.
 */
package com.us.india.caller.location.mobiletracker.locationTrack;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MAPS_RECEIVE="com.fentara.mobiletracker.permission.MAPS_RECEIVE";
    }
}
