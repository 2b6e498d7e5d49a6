package com.garvatro.components.insight;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.garvatro.components.insight";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "standard";
    public static final String PLATFORM_TYPE = "android";
    public static final String API_URL_SANDBOX = "https://api.sandbox.payments.example/";
    public static final String API_URL_PRODUCTION = "https://api.payments.example/";
    public static final String DEVICES_API_URL_SANDBOX = "https://devices.api.sandbox.payments.example/";
    public static final String DEVICES_API_URL_PRODUCTION = "https://devices.api.payments.example/";
    public static final String SERVICE_NAME = "PaymentsAndroidComponents";
    public static final String PRODUCT_VERSION = "1.12.0";
}
