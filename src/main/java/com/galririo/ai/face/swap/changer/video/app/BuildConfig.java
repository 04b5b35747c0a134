package com.galririo.ai.face.swap.changer.video.app;

/**
 * Build metadata for the app.
 *
 * Fields:
 * - APPLICATION_ID: The unique application ID string (package name)
 * - BUILD_TYPE: The build type name ("debug", "release", etc.)
 * - DEBUG: Boolean flag indicating if the app is built in debug mode
 * - VERSION_CODE: The current app version code (integer)
 * - VERSION_NAME: The current app version name (string)
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.galririo.ai.face.swap.changer.video.app";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "0.13_stable";
}
