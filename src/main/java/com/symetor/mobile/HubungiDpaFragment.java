/*
 * Shows a contact screen with address, phone, email, fax and website, filling it first from data
 * saved in LocalData and then from a network request. onCreateView builds the views and services,
 * shows any saved copy, and calls fetchContactInfo. That call's success path re-reads the reply
 * once per field through the parse methods, stores the result in LocalData and
 * GlobalParameter.HUBUNGI_DPA, and rewrites the texts. onClick reads GlobalParameter.HUBUNGI_DPA
 * to build each intent, so tapping a link uses whatever that shared value last held. Each tap is
 * logged through TrackingHandler before the target activity starts.
 */
package com.symetor.mobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own link taps, so every link view registers this fragment as its click listener.
 */
public class HubungiDpaFragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * The *Link views are the tap targets handled in onClick; the *Text views only display values.
     */
    private TextView addressLink,phoneLink,emailLink,faxLink,websiteLink,whatsappLink, addressText,phoneText,emailText,faxText, websiteText;
    /**
     * These hold the last values parsed in fetchContactInfo. On a failed read they keep their old
     * values, which are then saved again.
     */
    private String address, phone, fax, email, website, mapSource, id;
    /**
     * Set only inside onClick, just before the WhatsApp link is built.
     */
    private String whatsappNumber;
    /**
     * Created in onCreateView. It must exist before fetchContactInfo runs, because the response
     * callback saves through it.
     */
    private LocalData localData;
    BaseApiService apiService;
    SwipeRefreshLayout swipeRefresh;
    private AVLoadingIndicatorView loadingIndicator;

    public HubungiDpaFragment() {
    }

    /**
     * Parses the whole reply and walks items, then var_page, then data, reading "alamat"; for
     * example {"items":{"var_page":{"data":{"alamat":"A"}}}} gives "A". A missing level or key
     * throws JSONException, which is caught, so the method returns null.
     */
    private String parseAddress(String JSONData) {
        String address = null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData = JVarPage.getJSONObject("data");
            address = JData.getString("alamat");

        } catch (JSONException e){
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Same walk as parseAddress, reading the "email" key; it returns null when any level is
     * missing.
     */
    private String parseEmail(String JSONData) {
            String email = null;

            try {
                //Declare variable for get JSON object each key
                JSONObject Jobject = new JSONObject(JSONData);
                JSONObject JItems = Jobject.getJSONObject("items");
                JSONObject JVarPage = JItems.getJSONObject("var_page");
                JSONObject JData = JVarPage.getJSONObject("data");
                email = JData.getString("email");

            } catch (JSONException e){
                e.printStackTrace();
            }
            return email;
    }

    /**
     * Same walk as parseAddress, reading the "fax" key; it returns null on any JSON error.
     */
    private String parseFax(String JSONData) {
                String fax = null;

                try {
                    //Declare variable for get JSON object each key
                    JSONObject Jobject = new JSONObject(JSONData);
                    JSONObject JItems = Jobject.getJSONObject("items");
                    JSONObject JVarPage = JItems.getJSONObject("var_page");
                    JSONObject JData = JVarPage.getJSONObject("data");
                    fax = JData.getString("fax");

                } catch (JSONException e){
                    e.printStackTrace();
                }
                return fax;
    }

    /**
     * Same walk as parseAddress, reading the "id" key; it returns null on any JSON error.
     */
    private String parseId(String JSONData) {
                String id = null;

                try {
                    //Declare variable for get JSON object each key
                    JSONObject Jobject = new JSONObject(JSONData);
                    JSONObject JItems = Jobject.getJSONObject("items");
                    JSONObject JVarPage = JItems.getJSONObject("var_page");
                    JSONObject JData = JVarPage.getJSONObject("data");
                    id = JData.getString("id");

                } catch (JSONException e){
                    e.printStackTrace();
                }
                return id;
        }

    /**
     * Same walk as parseAddress, reading the "src" key, which onClick later puts after "geo:" for
     * the map intent.
     */
    private String parseMapSource(String JSONData) {
                String src = null;

                try {
                    //Declare variable for get JSON object each key
                    JSONObject Jobject = new JSONObject(JSONData);
                    JSONObject JItems = Jobject.getJSONObject("items");
                    JSONObject JVarPage = JItems.getJSONObject("var_page");
                    JSONObject JData = JVarPage.getJSONObject("data");
                    src = JData.getString("src");

                } catch (JSONException e){
                    e.printStackTrace();
                }
        return src;
    }

    /**
     * Same walk as parseAddress. The phone number sits under the "tlp" key.
     */
    private String parsePhone(String JSONData) {
        String phone = null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData = JVarPage.getJSONObject("data");
            phone = JData.getString("tlp");

        } catch (JSONException e){
            e.printStackTrace();
        }
        return phone;
    }

    private String parseWebsite(String JSONData) {
        String website = null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData = JVarPage.getJSONObject("data");
            website = JData.getString("website");

        } catch (JSONException e){
            e.printStackTrace();
        }
        return website;
    }

    /**
     * Requests the contact data with the fixed argument "1". The reply is handled on the callback,
     * so the fields and the screen change only after onCreateView has returned.
     */
    private void fetchContactInfo() {
            apiService.getHubungiDpaRequest("1").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Hides the loader for every reply, successful or not.
                    loadingIndicator.hide();
                    if (response.isSuccessful()) {
                        try {
                            // The body can be read as a string only once. It is read a single time
                            // here and the same string goes to all seven parsers.
                            String JSONData = response.body().string();
                            address = parseAddress(JSONData);
                            id = parseId(JSONData);
                            email = parseEmail(JSONData);
                            fax = parseFax(JSONData);
                            website = parseWebsite(JSONData);
                            mapSource = parseMapSource(JSONData);
                            phone = parsePhone(JSONData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Built even if reading the body threw IOException; then the fields still
                        // hold their earlier values, or null on the first load.
                        HubungiDPA kontakDPA = new HubungiDPA(address, phone, fax, email, website, id, mapSource);
                        localData.saveHubungiDPAData(kontakDPA);
                        // Reads the saved object back rather than using kontakDPA, so the shared
                        // value matches what LocalData returns; onClick relies on it.
                        GlobalParameter.HUBUNGI_DPA = localData.getHubungiDPA();
                        // Flag stored under the key "HUBUNGI_DPA_HAS_BEEN_LOADED" after each
                        // successful reply.
                        localData.saveBoolean("HUBUNGI_DPA_HAS_BEEN_LOADED",true);
                        addressText.setText(address);
                        emailText.setText(email);
                        websiteText.setText(website);
                        // String concatenation turns a null phone into "Telepon : null".
                        phoneText.setText("Telepon : " + phone);
                        faxText.setText("Fax : " + fax);
                    }
                    else if (isAdded()) {
                        // Reached for non-2xx replies. The isAdded() check guards getContext(),
                        // which is null once the fragment is detached.
                        Toast.makeText(getContext(), "Please check your internet connection",Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loadingIndicator.hide();
                    // Transport errors such as no network or a timeout land here and show a
                    // warning snackbar instead of a toast.
                    SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
                }
            });
        }
    /**
     * Created in onCreateView. onClick uses it to supply the two user values for each tracking
     * call.
     */
    SharedPrefManager prefManager;
    @Override
    public void onClick(View view) {
        // Each case builds its intent from GlobalParameter.HUBUNGI_DPA, logs the action under
        // ACT_KD_HUBUNGIDPA with its own label, then starts the activity.
        switch (view.getId()) {
            case R.id.tv_alamat:
                // The "src" value becomes a geo: URI, so a map app can handle the ACTION_VIEW.
                Uri gmmIntentUri = Uri.parse("geo:" + GlobalParameter.HUBUNGI_DPA.getSrc());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                TrackingHandler.doTrack(MenuNameEngine.ACT_KD_HUBUNGIDPA,"Akses Alamat DPA",prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
                startActivity(mapIntent);
                break;
            case R.id.tv_telepon:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent calltIntent = new Intent(Intent.ACTION_DIAL);
                calltIntent.setData(Uri.parse("tel:"+ GlobalParameter.HUBUNGI_DPA.getTelepon()));
                TrackingHandler.doTrack(MenuNameEngine.ACT_KD_HUBUNGIDPA,"Akses Telepon DPA",prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
                startActivity(calltIntent);
                break;
            case R.id.tv_email:
                // ACTION_SENDTO with a mailto: URI limits the choice to email apps.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + GlobalParameter.HUBUNGI_DPA.getEmail()));
                TrackingHandler.doTrack(MenuNameEngine.ACT_KD_HUBUNGIDPA,"Akses Email DPA",prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
                startActivity(emailIntent);
                break;
            case R.id.tv_fax:
               // The fax number is also dialled through a tel: URI.
               Intent faxIntent = new Intent(Intent.ACTION_DIAL);
               faxIntent.setData(Uri.parse("tel:"+ GlobalParameter.HUBUNGI_DPA.getFax()));
               TrackingHandler.doTrack(MenuNameEngine.ACT_KD_HUBUNGIDPA,"Akses Fax DPA",prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
               startActivity(faxIntent);
               break;
            case R.id.tv_wa:
                Intent waIntent = new Intent(Intent.ACTION_VIEW);
                // This number is written in the code, unlike the other links, which come from the
                // server reply.
                whatsappNumber = "6280000000000";
                waIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+ whatsappNumber));
                TrackingHandler.doTrack(MenuNameEngine.ACT_KD_HUBUNGIDPA,"Akses Whatsapp DPA",prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
                startActivity(waIntent);
                break;
            case R.id.tv_website:
               Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
               websiteIntent.setData(Uri.parse("http://"+ GlobalParameter.HUBUNGI_DPA.getWebsite()));
               TrackingHandler.doTrack(MenuNameEngine.ACT_KD_HUBUNGIDPA,"Akses Website DPA",prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
               startActivity(websiteIntent);
               break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_hubungi_dpa, container, false);
        localData = new LocalData(getActivity());
        loadingIndicator = rootView.findViewById(R.id.loading);
        swipeRefresh = rootView.findViewById(R.id.refresh);
        // Both helpers take the activity as their context, so they are built here, once the
        // fragment is attached.
        prefManager = new SharedPrefManager(getActivity());

        addressLink = (TextView) rootView.findViewById(R.id.tv_alamat);
        phoneLink = (TextView) rootView.findViewById(R.id.tv_telepon);
        emailLink = (TextView) rootView.findViewById(R.id.tv_email);
        faxLink = (TextView) rootView.findViewById(R.id.tv_fax);
        websiteLink = (TextView) rootView.findViewById(R.id.tv_website);
        whatsappLink = (TextView) rootView.findViewById(R.id.tv_wa);

        addressText = (TextView) rootView.findViewById(R.id.tv_alamat_text);
        phoneText = (TextView) rootView.findViewById(R.id.tv_telepon_text);
        emailText = (TextView) rootView.findViewById(R.id.tv_email_text);
        faxText = (TextView) rootView.findViewById(R.id.tv_fax_text);
        websiteText = (TextView) rootView.findViewById(R.id.tv_website_text);

        TextView methodText = rootView.findViewById(R.id.tv_wa_text);
        // Must be set before fetchContactInfo is called at the end of this method.
        apiService = UtilsApi.getAPIService();
        ((MainActivity) getActivity()).setActionBarTitle("Hubungi DPA");
        // Saved data, if any, is shown first so the screen is filled before the network reply
        // arrives. Each field calls getHubungiDPA() again.
        if (localData.getHubungiDPA() != null) {
            // Saved data, when present, fills the texts before the network reply can overwrite
            // them.
            addressText.setText(localData.getHubungiDPA().getAlamat());
            emailText.setText(localData.getHubungiDPA().getEmail());
            websiteText.setText(localData.getHubungiDPA().getWebsite());
            phoneText.setText("Telepon : " + localData.getHubungiDPA().getTelepon());
            faxText.setText("Fax : "+ localData.getHubungiDPA().getFax());
        }
        // A pull triggers a new request. The spinner is cleared after a fixed 1000 ms, whether or
        // not the reply has arrived.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchContactInfo();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // Runs on every view creation, so each time the screen opens it refreshes the saved copy.
        fetchContactInfo();

        // Click handling is wired after the fetch starts, but taps still read
        // GlobalParameter.HUBUNGI_DPA rather than this fetch's result.
        addressLink.setOnClickListener(this);
        phoneLink.setOnClickListener(this);
        emailLink.setOnClickListener(this);
        websiteLink.setOnClickListener(this);
        faxLink.setOnClickListener(this);
        whatsappLink.setOnClickListener(this);

        return rootView;
    }
}
