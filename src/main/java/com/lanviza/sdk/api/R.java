package com.lanviza.sdk.api;

public final class R {}
