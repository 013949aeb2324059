package com.lanviza.sdk.commons;

public final class R {}
