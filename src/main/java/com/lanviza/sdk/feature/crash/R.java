package com.lanviza.sdk.feature.crash;

public final class R {}
