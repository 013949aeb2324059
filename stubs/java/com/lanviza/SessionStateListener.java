// Part of the stand-in for the rest of the com.lanviza SDK (not served; some of its files are in
// the first commit): told when a session changes state (SdkAgent names the type only).
package com.lanviza;

public interface SessionStateListener {
}
