// Stand-in for com.stepstone.stepper (not served by any registry here): shows one step fragment
// at a time above a bar with back and next/complete buttons. Next asks the shown step to
// verifyStep (an error stops there and goes to onError), then a BlockingStep's onNextClicked /
// onCompleteClicked gets a callback that moves on; back goes through onBackClicked, and back on
// the first step reports onReturn. Each shown step gets onSelected once its view exists.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperLayout extends LinearLayout {

    /** Fixed, so the step fragments the FragmentManager restores find their container again. */
    private static final int CONTAINER_ID = 0x0A510001;

    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        OnNextClickedCallback() {
        }

        public void goToNextStep() {
            if (adapter != null && currentPosition + 1 < adapter.getCount()) {
                showStep(currentPosition + 1);
            }
        }
    }

    public class OnBackClickedCallback {
        OnBackClickedCallback() {
        }

        public void goToPrevStep() {
            if (currentPosition > 0) {
                showStep(currentPosition - 1);
            } else if (listener != null) {
                listener.onReturn();
            }
        }
    }

    public class OnCompleteClickedCallback {
        OnCompleteClickedCallback() {
        }

        public void complete() {
            if (listener != null) {
                // The library hands onCompleted its separate complete button; this stub has none,
                // so it hands over the next button.
                listener.onCompleted(nextButton);
            }
        }
    }

    private final Button backButton;
    private final Button nextButton;
    private final TextView stepText;
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentPosition;
    private Fragment waitingForView;
    private FragmentManager.FragmentLifecycleCallbacks viewCallbacks;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, which reads its ms_ attributes (stepper type, colours, button texts)
     * from attrs, this stub passes attrs only to LinearLayout and always builds the same layout.
     */
    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        FrameLayout container = new FrameLayout(context);
        container.setId(CONTAINER_ID);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new Button(context);
        stepText = new TextView(context);
        stepText.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        bar.addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(stepText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
    }

    public void setAdapter(@NonNull AbstractFragmentStepAdapter stepAdapter) {
        FragmentManager fragmentManager = stepAdapter.getFragmentManager();
        if (adapter != null && viewCallbacks != null) {
            adapter.getFragmentManager().unregisterFragmentLifecycleCallbacks(viewCallbacks);
        }
        adapter = stepAdapter;
        viewCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                              @NonNull View v, android.os.Bundle savedInstanceState) {
                if (f == waitingForView) {
                    waitingForView = null;
                    ((Step) f).onSelected();
                }
            }
        };
        fragmentManager.registerFragmentLifecycleCallbacks(viewCallbacks, false);
        showStep(0);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    private Step currentStep() {
        return (Step) adapter.getFragmentManager()
                .findFragmentByTag(AbstractFragmentStepAdapter.tag(currentPosition));
    }

    private void onNextClicked() {
        Step step = currentStep();
        if (step == null) {
            return;
        }
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        boolean last = currentPosition == adapter.getCount() - 1;
        if (last) {
            OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(callback);
            } else {
                callback.complete();
            }
        } else {
            OnNextClickedCallback callback = new OnNextClickedCallback();
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onNextClicked(callback);
            } else {
                callback.goToNextStep();
            }
        }
    }

    private void onBackClicked() {
        Step step = currentStep();
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    private void showStep(int position) {
        FragmentManager fragmentManager = adapter.getFragmentManager();
        Fragment shown = adapter.findStep(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment other = fragmentManager.findFragmentByTag(AbstractFragmentStepAdapter.tag(i));
            if (i != position && other != null) {
                transaction.hide(other);
            }
        }
        if (shown.isAdded()) {
            transaction.show(shown);
        } else {
            transaction.add(CONTAINER_ID, shown, AbstractFragmentStepAdapter.tag(position));
        }
        transaction.commitNowAllowingStateLoss();
        currentPosition = position;

        StepViewModel viewModel = adapter.getViewModel(position);
        // The back button stays visible on the first step, where a click ends in onReturn; the
        // library hides it there by default.
        backButton.setText(viewModel.getBackButtonLabel());
        nextButton.setText(viewModel.getEndButtonLabel());
        CharSequence title = viewModel.getTitle();
        // Stands in for the library's dots, tabs or progress bar indicator: the title, if any,
        // above position and count, e.g. "Address\n2/3" for position 1 of 3 steps.
        stepText.setText((title != null ? title + "\n" : "") + (position + 1) + "/" + adapter.getCount());

        if (shown.getView() != null) {
            waitingForView = null;
            ((Step) shown).onSelected();
        } else {
            waitingForView = shown;
        }
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }
}
