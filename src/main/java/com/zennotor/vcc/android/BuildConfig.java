package com.zennotor.vcc.android;

import n.n_2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = null;
    public static final String BUILD_TYPE = null;
    public static final String FLAVOR = null;
    public static final int VERSION_CODE = 0;
    public static final String VERSION_NAME = null;

    public static final String BRANCH_NAME = null;
    public static final String BUILD_NUMBER = null;
    public static final String MAJOR_NUMBER = null;
    public static final String MINOR_NUMBER = null;
    public static final boolean BZWBK_FEATERES_ENABLED_MANUALLY = false;

    public static final String DEFAULT_BRANCH_NAME = null;
    public static final String FLAVOR_deployment = null;
    public static final boolean ENABLE_CONTINUOUS_CHAT_MANUALLY = false;
    public static final String DEFAULT_MINOR_NUMBER = null;
    public static final int MIN_SDK_VERSION = 0;
    public static final String DEFAULT_MAJOR_NUMBER = null;
    public static final boolean WEBRTC_DISABLED_MANUALLY = false;
    public static final boolean ENABLE_NO_WAITING_CHAT_MANUALLY = false;
    public static final String DEFAULT_BUILD_NUMBER = null;
    public static final String VCS_NUMBER = null;
    public static final String DEFAULT_VCS_NUMBER = null;
    public static final String FLAVOR_environment = null;

    static {
        n_2.a(BuildConfig.class, 182);
    }
}
