// Part of the stand-in for the rest of the com.lanviza SDK (not served; some of its files are in
// the first commit): an audio sample added to a session (SdkAgent names the type only).
package com.lanviza;

public class AudioSample {
}
