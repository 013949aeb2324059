// Part of the stand-in for the rest of the com.lanviza SDK (not served; some of its files are in
// the first commit): a field of the feedback form.
package com.lanviza;

import android.content.Context;
import android.view.View;

public interface FeedbackFormField {

    String getAttribute();

    String getValue();

    View onCreateView(Context context, View parent);
}
