/*
 * Looks up the voting result screen's views by id and stores them in a VotingResultActivity's
 * fields, then clears those fields on unbind. The one-argument constructor picks the window's
 * decor view as the root and passes it to the two-argument constructor, which does every lookup.
 * Each lookup is required, so a missing id or a view of another class makes the constructor throw
 * instead of leaving a field null. Binding happens once, then unbinding once.
 */
package com.symetor.mobile.voting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class VotingResultActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields were filled. The constructor sets it and unbind nulls it, which is
     * how a second unbind is detected.
     */
    private VotingResultActivity activity;

    @UiThread
    public VotingResultActivity_ViewBinding(VotingResultActivity activity) {
        // Because the root is the decor view, the activity's layout must already be set, or the
        // required lookups below cannot find their ids.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public VotingResultActivity_ViewBinding(VotingResultActivity activity, View view) {
        this.activity = activity;
        // The quoted field name is used only to describe this field in the exception message if
        // the id is missing or has the wrong type.
        activity.tv_question = Utils.findRequiredViewAsType(view, R.id.tv_question, "field 'tv_question'", TextView.class);
        activity.tv_jumlah_participans = Utils.findRequiredViewAsType(view, R.id.tv_jumlah_participans, "field 'tv_jumlah_participans'", TextView.class);
        // The four result rows are bound as numbered groups of the same shape: a LinearLayout, a
        // TextView, a ProgressBar and another TextView, with suffixes 1 to 4 matching the ids.
        activity.ln_result_1 = Utils.findRequiredViewAsType(view, R.id.ln_result_1, "field 'ln_result_1'", LinearLayout.class);
        activity.tv_option_1 = Utils.findRequiredViewAsType(view, R.id.tv_option_1, "field 'tv_option_1'", TextView.class);
        activity.p_proses_1 = Utils.findRequiredViewAsType(view, R.id.p_proses_1, "field 'p_proses_1'", ProgressBar.class);
        activity.tv_persen_1 = Utils.findRequiredViewAsType(view, R.id.tv_persen_1, "field 'tv_persen_1'", TextView.class);
        activity.ln_result_2 = Utils.findRequiredViewAsType(view, R.id.ln_result_2, "field 'ln_result_2'", LinearLayout.class);
        activity.tv_option_2 = Utils.findRequiredViewAsType(view, R.id.tv_option_2, "field 'tv_option_2'", TextView.class);
        activity.p_proses_2 = Utils.findRequiredViewAsType(view, R.id.p_proses_2, "field 'p_proses_2'", ProgressBar.class);
        activity.tv_persen_2 = Utils.findRequiredViewAsType(view, R.id.tv_persen_2, "field 'tv_persen_2'", TextView.class);
        activity.ln_result_3 = Utils.findRequiredViewAsType(view, R.id.ln_result_3, "field 'ln_result_3'", LinearLayout.class);
        activity.tv_option_3 = Utils.findRequiredViewAsType(view, R.id.tv_option_3, "field 'tv_option_3'", TextView.class);
        activity.p_proses_3 = Utils.findRequiredViewAsType(view, R.id.p_proses_3, "field 'p_proses_3'", ProgressBar.class);
        activity.tv_persen_3 = Utils.findRequiredViewAsType(view, R.id.tv_persen_3, "field 'tv_persen_3'", TextView.class);
        activity.ln_result_4 = Utils.findRequiredViewAsType(view, R.id.ln_result_4, "field 'ln_result_4'", LinearLayout.class);
        activity.tv_option_4 = Utils.findRequiredViewAsType(view, R.id.tv_option_4, "field 'tv_option_4'", TextView.class);
        activity.p_proses_4 = Utils.findRequiredViewAsType(view, R.id.p_proses_4, "field 'p_proses_4'", ProgressBar.class);
        activity.tv_persen_4 = Utils.findRequiredViewAsType(view, R.id.tv_persen_4, "field 'tv_persen_4'", TextView.class);
        activity.btn_selesai = Utils.findRequiredViewAsType(view, R.id.btn_selesai, "field 'btn_selesai'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a repeated
        // call finds null and throws at the check below.
        VotingResultActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tv_question = null;
        target.tv_jumlah_participans = null;
        target.ln_result_1 = null;
        target.tv_option_1 = null;
        target.p_proses_1 = null;
        target.tv_persen_1 = null;
        target.ln_result_2 = null;
        target.tv_option_2 = null;
        target.p_proses_2 = null;
        target.tv_persen_2 = null;
        target.ln_result_3 = null;
        target.tv_option_3 = null;
        target.p_proses_3 = null;
        target.tv_persen_3 = null;
        target.ln_result_4 = null;
        target.tv_option_4 = null;
        target.p_proses_4 = null;
        target.tv_persen_4 = null;
        target.btn_selesai = null;
    }
}
