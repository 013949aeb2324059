// Stand-in for com.basgeekball.awesomevalidation (not served by any registry here): how failed
// fields are shown; COLORATION marks them with their error message.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    COLORATION
}
