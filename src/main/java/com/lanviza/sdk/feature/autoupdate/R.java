package com.lanviza.sdk.feature.autoupdate;

public final class R {}
