package com.us.india.caller.location.mobiletracker.locationTrack;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
