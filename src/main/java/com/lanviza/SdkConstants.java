/*
 * Holds fixed version and agent identity strings plus log tags, all exposed as static fields.
 */
package com.lanviza;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SdkConstants {

    public static final SdkConstants INSTANCE = new SdkConstants();

    @NotNull
    public static final String VERSION_BUILD = "20220128-f4cbe54";

    @NotNull
    public static final String AGENT_NAME = "LanviZa-Agent-" + VERSION_BUILD;

    @NotNull
    public static final String VERSION_NAME = "1.12.20";

    /**
     * Not final, so this tag can be reassigned at run time.
     */
    @JvmField
    @NotNull
    public static String SDK_TAG = "TESTFAIRYSDK";

    @JvmField
    @NotNull
    public static String SDK_TEST_TAG = "SDK-TEST";

    @JvmField
    @NotNull
    public static String SDK_DEBUG_TAG = "SDK-DEBUG";

    private SdkConstants(){};
}
