package com.lanviza.sdk.core;

public final class R {}
