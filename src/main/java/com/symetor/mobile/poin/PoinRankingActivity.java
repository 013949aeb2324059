/*
 * Sets up a ranking screen with views for five ranked entries plus the user's own name, company,
 * points, position and photo. onCreate sets the layout, tints the status bar on API 21 and above,
 * binds every view field and gets the API service. ordinal turns a rank number into English
 * ordinal text.
 */
package com.symetor.mobile.poin;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

public class PoinRankingActivity extends AppCompatActivity {

    @BindView(R.id.firstPositionName)
    TextView tv_firstPositionName;
    @BindView(R.id.secondPositionName)
    TextView tv_secondPositionName;
    @BindView(R.id.thirdPositionName)
    TextView tv_thirdPositionName;
    @BindView(R.id.fourthPositionName)
    TextView tv_fourthPositionName;
    @BindView(R.id.fifthPositionName)
    TextView tv_fifthPositionName;
    @BindView(R.id.myName)
    TextView tv_myName;

    @BindView(R.id.firstPositionCompany)
    TextView tv_firstPositionCompany;
    @BindView(R.id.secondPositionCompany)
    TextView tv_secondPositionCompany;
    @BindView(R.id.thirdPositionCompany)
    TextView tv_thirdPositionCompany;
    @BindView(R.id.fourthPositionCompany)
    TextView tv_fourthPositionCompany;
    @BindView(R.id.fifthPositionCompany)
    TextView tv_fifthPositionCompany;
    @BindView(R.id.myCompany)
    TextView tv_myCompany;

    @BindView(R.id.firstPoints)
    TextView tv_firstPoints;
    @BindView(R.id.secondPoints)
    TextView tv_secondPoints;
    @BindView(R.id.thirdPoints)
    TextView tv_thirdPoints;
    @BindView(R.id.fourthPoints)
    TextView tv_fourthPoints;
    @BindView(R.id.fifthPoints)
    TextView tv_fifthPoints;
    @BindView(R.id.myPoints)
    TextView tv_myPoints;
    @BindView(R.id.myPositions)
    TextView tv_myPositions;

    @BindView(R.id.firstProfile)
    ImageView firstProfile;
    @BindView(R.id.secondProfile)
    ImageView secondProfile;
    @BindView(R.id.thirdProfile)
    ImageView thirdProfile;
    @BindView(R.id.fourthProfile)
    ImageView fourthProfile;
    @BindView(R.id.fifthProfile)
    ImageView fifthProfile;
    @BindView(R.id.myProfile)
    ImageView myProfile;

    BaseApiServiceDigi apiService;

    @BindView(R.id.main_layout)
    NestedScrollView main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poin_ranking);
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.color_goldenrod));
        }
        // Binding comes after setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);

        apiService = UtilsApiDigi.getAPIService();
        new SharedPrefManager(this);

        new Server();
    }



    /**
     * Picks the suffix by the last digit, except that numbers ending in 11, 12 or 13 take "th".
     * For example, 23 % 100 = 23 is not special and 23 % 10 = 3, giving "23rd". 112 % 100 = 12
     * gives "112th", and 0 gives "0th".
     */
    public String ordinal(int i) {
        // Indexed by the last digit: 1, 2 and 3 have their own suffixes, and every other digit
        // takes "th".
        String[] sufixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];
        }
    }
}
