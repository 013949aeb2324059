// Stand-in for com.basgeekball.awesomevalidation (not served by any registry here): checks each
// added EditText against its regular expression; validate() sets the error message on the fields
// that fail, clears it on those that pass, and says whether all passed.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {

    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        EditText field = activity.findViewById(viewId);
        rules.add(new Rule(field, Pattern.compile(regex), activity.getString(errMsgId)));
    }

    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            if (rule.pattern.matcher(rule.field.getText().toString()).matches()) {
                rule.field.setError(null);
            } else {
                rule.field.setError(rule.message);
                valid = false;
            }
        }
        return valid;
    }

    private static class Rule {
        final EditText field;
        final Pattern pattern;
        final String message;

        Rule(EditText field, Pattern pattern, String message) {
            this.field = field;
            this.pattern = pattern;
            this.message = message;
        }
    }
}
