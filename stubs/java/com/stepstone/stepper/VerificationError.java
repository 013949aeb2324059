// Stand-in for com.stepstone.stepper (not served by any registry here): what a step's verifyStep
// returns when it may not be left; its message goes to the step's and the listener's onError.
package com.stepstone.stepper;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
