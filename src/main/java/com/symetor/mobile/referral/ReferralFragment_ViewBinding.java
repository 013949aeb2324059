/*
 * Looks up each view that ReferralFragment marks with @BindView inside a given root view and
 * stores it in the matching field, then clears those fields on unbind. ButterKnife.bind(this, v)
 * in the fragment creates it, and the fragment keeps it as its Unbinder.
 */
package com.symetor.mobile.referral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class ReferralFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private ReferralFragment target;

  @UiThread
  public ReferralFragment_ViewBinding(ReferralFragment target, View source) {
    this.target = target;

    target.share_facebook = Utils.findRequiredViewAsType(source, R.id.share_facebook, "field 'share_facebook'", ImageView.class);
    target.share_more = Utils.findRequiredViewAsType(source, R.id.share_more, "field 'share_more'", ImageView.class);
    target.share_instagram = Utils.findRequiredViewAsType(source, R.id.share_instagram, "field 'share_instagram'", ImageView.class);
    target.share_line = Utils.findRequiredViewAsType(source, R.id.share_line, "field 'share_line'", ImageView.class);
    target.share_wa = Utils.findRequiredViewAsType(source, R.id.share_wa, "field 'share_wa'", ImageView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", LinearLayout.class);
    target.layout_tersalin = Utils.findRequiredViewAsType(source, R.id.layout_tersalin, "field 'layout_tersalin'", LinearLayout.class);
    target.total_teman = Utils.findRequiredViewAsType(source, R.id.total_teman, "field 'total_teman'", TextView.class);
    target.tv_referral_code = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tv_referral_code'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_facebook = null;
    target.share_more = null;
    target.share_instagram = null;
    target.share_line = null;
    target.share_wa = null;
    target.btn_copy = null;
    target.layout_tersalin = null;
    target.total_teman = null;
    target.tv_referral_code = null;
    target.loading = null;
  }
}
