/*
 * Shows the participant's name and number in a header bar. onCreateView inflates the layout and
 * binds the labels and the points button. onActivityCreated then fills in the name from
 * SharedPrefManager, and munculkanNamaDanNopes can later overwrite both labels from
 * GlobalParameter.
 */
package com.symetor.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.SharedPrefManager;

public class HeaderNavBarFragment extends Fragment implements View.OnClickListener {

    View v;
    TextView tvNamaPeserta;
    TextView tvNopes;
    Button buttonPoin;
    Button buttonAction;
    SharedPrefManager sharedPrefManager;

    public HeaderNavBarFragment() {
    }

    /**
     * Must run after onCreateView, since both TextViews stay null until the layout is inflated.
     */
    public void munculkanNamaDanNopes() {
        tvNamaPeserta.setText(GlobalParameter.GL_NAMA);
        tvNopes.setText(GlobalParameter.GL_KDPESERTA);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        sharedPrefManager = new SharedPrefManager(getContext());

        // This runs after onCreateView, so tvNamaPeserta is already bound; the number label is
        // left for munculkanNamaDanNopes.
        tvNamaPeserta.setText(sharedPrefManager.getSPNama());

    }

    //This is the code to Initialize Views
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.fragment_header_nav_bar, container, false);

        //This is the code to Initialize Label's
        tvNamaPeserta = v.findViewById(R.id.tv_namapeserta);
        tvNopes = v.findViewById(R.id.tv_nopes);

        buttonPoin = v.findViewById(R.id.btn_poin);

        ImageView ivFotoProfil = v.findViewById(R.id.iv_fotoprofil);

        buttonPoin.setOnClickListener(this);
        // buttonAction is wired only when it is already set, because this method never looks it
        // up.
        if (buttonAction != null) {
            buttonAction.setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onClick(View view) {
        v.getId();
    }
}
