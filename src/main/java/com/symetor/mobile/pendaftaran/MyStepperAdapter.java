/*
 * Supplies the five registration steps to a stepstone StepperLayout. createStep builds the
 * fragment for a position, getViewModel gives its title and the back and next button labels, and
 * getCount fixes the number of steps at 5. All three must agree on the positions 0 to 4.
 */
package com.symetor.mobile.pendaftaran;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.symetor.mobile.pendaftaran.step.FifthStepPendaftaran;
import com.symetor.mobile.pendaftaran.step.FirstStepPendaftaran;
import com.symetor.mobile.pendaftaran.step.FourthStepPendaftaran;
import com.symetor.mobile.pendaftaran.step.SecondStepPendaftaran;
import com.symetor.mobile.pendaftaran.step.ThirdStepPendaftaran;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class MyStepperAdapter extends AbstractFragmentStepAdapter {

    public MyStepperAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }

    /**
     * Each position gets its own step fragment type with a Bundle that holds the position itself.
     */
    @Override
    public Step createStep(int position) {
        switch (position) {
            case 0:
                final FirstStepPendaftaran step = new FirstStepPendaftaran();
                Bundle b = new Bundle();
                // The key is the position plus one, as text; position 2, for example, stores key
                // "3" with value 2.
                b.putInt("1", position);
                step.setArguments(b);
                return step;
            case 1:
                final SecondStepPendaftaran step1 = new SecondStepPendaftaran();
                Bundle b1 = new Bundle();
                b1.putInt("2", position);
                step1.setArguments(b1);
                return step1;
            case 2:
                final ThirdStepPendaftaran step2 = new ThirdStepPendaftaran();
                Bundle b2 = new Bundle();
                b2.putInt("3", position);
                step2.setArguments(b2);
                return step2;
            case 3:
                final FourthStepPendaftaran step3 = new FourthStepPendaftaran();
                Bundle b3 = new Bundle();
                b3.putInt("4", position);
                step3.setArguments(b3);
                return step3;
            case 4:
                final FifthStepPendaftaran step4 = new FifthStepPendaftaran();
                Bundle b4 = new Bundle();
                b4.putInt("5", position);
                step4.setArguments(b4);
                return step4;
        }
        // Positions outside 0 to 4 give null; the stepper asks only for positions below getCount.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the cases in createStep and getViewModel; a larger count would reach the null
        // return and the exception.
        return 5;
    }

    /**
     * Every step has the title "Pendaftaran"; the first step's back button reads "Batal" and the
     * last step's end button reads "Kirim ke DPA", while the others use "Kembali" and "Lanjutkan".
     */
    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        StepViewModel.Builder builder = new StepViewModel.Builder(context)
                .setTitle("Pendaftaran");
        switch (position) {
            case 0:
                builder
                        .setEndButtonLabel("Lanjutkan")
                        .setBackButtonLabel("Batal");
                break;
            case 1:
                builder.setEndButtonLabel("Lanjutkan")
                        .setBackButtonLabel("Kembali");
                break;
            case 2:
                builder
                        .setBackButtonLabel("Kembali")
                        .setEndButtonLabel("Lanjutkan");
                break;
            case 3:
                builder.setBackButtonLabel("Kembali")
                        .setEndButtonLabel("Lanjutkan");
                break;
            case 4:
                builder.setBackButtonLabel("Kembali")
                        .setEndButtonLabel("Kirim ke DPA");
                break;
            default:
                // Unlike createStep, an unknown position here throws instead of returning a value.
                throw new IllegalArgumentException("Unsupported position: " + position);
        }

        return builder.create();
    }

}
