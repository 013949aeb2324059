// Stand-in for com.stepstone.stepper (not served by any registry here): makes the step fragments
// of a StepperLayout and their view models; the layout adds them through this FragmentManager.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter {

    protected final Context context;
    private final FragmentManager fragmentManager;

    public AbstractFragmentStepAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /** The step at {@code position}; it must be a Fragment. */
    public abstract Step createStep(int position);

    public abstract int getCount();

    @NonNull
    public abstract StepViewModel getViewModel(@IntRange(from = 0) int position);

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /** The step fragment already added for {@code position}, or a new one from createStep. */
    public Fragment findStep(int position) {
        Fragment added = fragmentManager.findFragmentByTag(tag(position));
        return added != null ? added : (Fragment) createStep(position);
    }

    public static String tag(int position) {
        return "stepper-step-" + position;
    }
}
