// Part of the stand-in for the rest of the com.lanviza SDK (not served; some of its files are in
// the first commit): filters logged events (SdkAgent names the type only).
package com.lanviza;

public interface LogEventFilter {
}
