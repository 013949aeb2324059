// Stand-in for com.stepstone.stepper (not served by any registry here): a page of a StepperLayout.
// verifyStep returns null when the step may be left, or the error that keeps it shown.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Step {

    @Nullable
    VerificationError verifyStep();

    /** Called each time the step is shown, once its view exists. */
    void onSelected();

    void onError(@NonNull VerificationError error);
}
