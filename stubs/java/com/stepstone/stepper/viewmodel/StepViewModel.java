// Stand-in for com.stepstone.stepper (not served by any registry here): the title and button
// labels a StepperLayout shows for one step.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence title;
    private final CharSequence endButtonLabel;
    private final CharSequence backButtonLabel;

    private StepViewModel(Builder builder) {
        title = builder.title;
        endButtonLabel = builder.endButtonLabel;
        backButtonLabel = builder.backButtonLabel;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getEndButtonLabel() {
        return endButtonLabel;
    }

    public CharSequence getBackButtonLabel() {
        return backButtonLabel;
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence endButtonLabel;
        private CharSequence backButtonLabel;

        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Label of the button that goes on to the next step, or completes on the last one. */
        public Builder setEndButtonLabel(CharSequence label) {
            this.endButtonLabel = label;
            return this;
        }

        public Builder setBackButtonLabel(CharSequence label) {
            this.backButtonLabel = label;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(this);
        }
    }
}
