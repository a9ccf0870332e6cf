package com.solrafen.unturnedguide;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
