package com.lanviza.sdk.shell;

public final class R {}
