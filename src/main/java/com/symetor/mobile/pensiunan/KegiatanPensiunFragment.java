/*
 * Hosts the two retiree-activity lists behind a pair of tab buttons, one for all retirees and one
 * for the user's own. Tapping a button recolours both buttons and replaces the content of
 * R.id.container with one of two list fragments. Both lists are created in onCreateView and reused
 * on every tap. The own-list tab is shown only when shared preferences report the 52-year flag,
 * and the list shown first depends on whether the fragment was given arguments.
 */
package com.symetor.mobile.pensiunan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.HomeFragment;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.SharedPrefManager;

public class KegiatanPensiunFragment extends Fragment{

    @BindView(R.id.btnPensiunan)
    Button btnPensiunan;

    @BindView(R.id.btnSaya)
    Button btnSaya;

    /**
     * Created once per view creation, so tapping a tab again puts the same instance back into the
     * container.
     */
    private ListKegiatanPensiunFragment listPensiunFragment;
    private ListKegiatanPensiunSayaFragment listSayaFragment;

    FragmentManager fragmentManager;
    SharedPrefManager sharedPrefManager;

    /**
     * The selected tab gets the blue jeans background with white text and the other tab the
     * reverse; selectSayaTab mirrors this.
     */
    private void selectPensiunanTab() {
        btnSaya.setBackgroundResource(R.color.white);
        btnSaya.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlueJeans));
        btnPensiunan.setBackgroundResource(R.color.colorBlueJeans);
        btnPensiunan.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    private void selectSayaTab() {
        btnPensiunan.setBackgroundResource(R.color.white);
        btnPensiunan.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlueJeans));
        btnSaya.setBackgroundResource(R.color.colorBlueJeans);
        btnSaya.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_kegiatan_pensiun, container, false);
        ButterKnife.bind(this, view);
        ((MainActivity)getActivity()).setActionBarTitle("Kegiatan Pensiunan");

        sharedPrefManager = new SharedPrefManager(getContext());
        listPensiunFragment = new ListKegiatanPensiunFragment();
        listSayaFragment = new ListKegiatanPensiunSayaFragment();
        // This is the manager the fragment itself is attached to, so the container ids used below
        // belong to the host's layout, not to this fragment's view.
        fragmentManager = getFragmentManager();

        if (sharedPrefManager.getIs52Tahun()) {
            btnSaya.setVisibility(View.VISIBLE);
        }else {
            btnSaya.setVisibility(View.GONE);
        }

        btnPensiunan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPensiunanTab();
                fragmentManager.beginTransaction().replace(R.id.container, listPensiunFragment).commit();
            }
        });

        btnSaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSayaTab();
                fragmentManager.beginTransaction().replace(R.id.container, listSayaFragment).commit();
            }
        });

        try {
            // Any arguments bundle, whatever it holds, opens the own-list tab; with no bundle the
            // all-retirees tab is shown.
            if(getArguments() != null) {
                selectSayaTab();
                fragmentManager.beginTransaction().replace(R.id.container, listSayaFragment).commit();
            }else {
                selectPensiunanTab();
                fragmentManager.beginTransaction().replace(R.id.container, listPensiunFragment).commit();
            }
        }catch (Exception e) {
            // If opening the first list throws, the home screen is placed in R.id.target_container
            // instead.
            fragmentManager.beginTransaction().replace(R.id.target_container, new HomeFragment()).commit();
        }

        return view;
    }

}
