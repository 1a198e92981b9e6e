package com.pelrotor.app;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.pelrotor.app";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String VERSION_NAME = "9.0";
   public static final int VERSION_CODE = 9;
}
