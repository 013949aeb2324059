// Stand-in for com.stepstone.stepper (not served by any registry here): a step that decides
// itself when the StepperLayout moves on, by calling the callback it is handed.
package com.stepstone.stepper;

public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
