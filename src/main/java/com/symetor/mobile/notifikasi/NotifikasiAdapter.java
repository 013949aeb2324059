/*
 * Renders a Notifikasi as rows by reading its parallel lists at the row position. Each row shows
 * an unread badge when Status contains "0", the image unless its value is "-", the title, the
 * message and a relative time. Tapping a row hides the badge, marks the notification read both
 * locally and on the server, and opens the screen chosen by the row's Type. That screen receives
 * values from the lists and from the JSON stored in IsiNotif. Callers pass data with put and must
 * then call notifyDataSetChanged.
 */
package com.symetor.mobile.notifikasi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.DetailPromosiActivity;
import com.symetor.mobile.KonformasiDihubungiActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.ResignAlertActivity;
import com.symetor.mobile.Utility;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.birthday.BirthdaySplashActivity;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.event.detail.EventDetailActivity;
import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifikasiAdapter extends RecyclerView.Adapter<NotifikasiViewHolder>{

    private static final String TAG = "NotifikasiAdapter";
    /**
     * Null until put is first called. getItemCount returns 0 until then, so no row is bound before
     * data arrives.
     */
    Notifikasi notifikasi;
    Context context;

    public NotifikasiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (notifikasi != null) {
            // Counting by ID assumes every list has the same length, which Notifikasi keeps when
            // it parses or resets.
            return notifikasi.ID.size();
        }
        else return 0;
    }

    public void put(Notifikasi newValue) {
        notifikasi = newValue;
    }

    // region override
    @Override
    public void onBindViewHolder(final NotifikasiViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Uses contains, not equals, so "0" and "10" both show the badge and "1" hides it.
        if (notifikasi.Status.get(position).contains("0")) {
            holder.tvStatus.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        // The value "-" means no image. In that case any pending load for this recycled view is
        // cancelled and its drawable cleared, so an image from a row bound earlier does not stay
        // visible.
        if(!"-".equals(notifikasi.Image.get(position))){
            Picasso.with(context).load(notifikasi.Image.get(position)).fit().into(holder.ivCover);
        }
        else {
            Picasso.with(context).cancelRequest(holder.ivCover);
            holder.ivCover.setImageDrawable(null);
        }
        holder.tvTitle.setText(notifikasi.Title.get(position));
        holder.tvMessage.setText(notifikasi.Message.get(position));
        // The CreatedOn string is passed to Utility.timeAgo unchanged.
        holder.tvTime.setText(Utility.timeAgo(notifikasi.CreatedOn.get(position)));
        // The listener keeps the position from bind time, and the two calls below use it as the
        // index into the lists.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvStatus.setVisibility(View.GONE);
                markAsOpened(position);
                openNotification(position);
            }
        });
    }

    @NonNull
    @Override
    public NotifikasiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
        View rowView = inflater.inflate(R.layout.activity_notification_list_view,parent, false);
        return new NotifikasiViewHolder(rowView);
    }

    // endregion

    private void markAsOpened(final int position) {
        // Only a row that is still unread sends the request. Setting Status to "1" first means a
        // second tap does nothing here and a later rebind hides the badge.
        if(notifikasi.Status.get(position).contains("0")){
            notifikasi.Status.set(position, "1");

            final String t = "1";
            SharedPrefManager prefManager = new SharedPrefManager(context);
            // The request identifies the row by its KdMobileNotif. The reply is not read, so the
            // local "1" stays whether or not the call succeeds.
            UtilsApiDigi.getAPIService().notifOpened(t, prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), notifikasi.KdMobileNotif.get(position)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()){

                    }
                    else {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Starts the screen chosen by the row's Type, passing values taken from the parallel lists
     * and, for some types, from IsiNotif.
     */
    private void openNotification(final int position) {
        JSONObject isiNotif;

        Log.d(TAG, "notifSelected: " + notifikasi.Type.get(position));

        try {

            // "true" opens DetailPromosiActivity, "event" opens EventDetailActivity, "popup" opens
            // KonformasiDihubungiActivity, and "birthday" and "resign" open their own activities.
            // Any other value opens nothing.
            switch (notifikasi.Type.get(position)) {

                case "true" :
                    try {
                        // IsiNotif must be a JSON object with all four keys read below. A parse
                        // failure or a missing key is printed and no screen opens.
                        isiNotif = new JSONObject(notifikasi.IsiNotif.get(position));
                        Intent detailPromosiIntent = new Intent(context, DetailPromosiActivity.class);
                        detailPromosiIntent.putExtra("id", notifikasi.ID.get(position));
                        detailPromosiIntent.putExtra("judulpromosi", notifikasi.Title.get(position));
                        detailPromosiIntent.putExtra("namaproduk", isiNotif.getString("namaProduk"));
                        detailPromosiIntent.putExtra("kodemitra", isiNotif.getString("kodeMitra"));
                        detailPromosiIntent.putExtra("createdby", isiNotif.getString("createdBy"));
                        detailPromosiIntent.putExtra("namamitra", isiNotif.getString("namaMitra"));
                        context.startActivity(detailPromosiIntent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "event":
                    Intent eventIntent = new Intent(context, EventDetailActivity.class);
                    eventIntent.putExtra("id", notifikasi.ID.get(position));
                    // An event opened from a notification is always sent with past_event set to
                    // the string "false".
                    eventIntent.putExtra("past_event", "false");
                    eventIntent.putExtra("HasLink", notifikasi.HasLink.get(position));
                    eventIntent.putExtra("Link", notifikasi.Link.get(position));
                    context.startActivity(eventIntent);
                    break;

                case "popup" :
                    try {
                        isiNotif = new JSONObject(notifikasi.IsiNotif.get(position));
                        Intent konfirmasiDihubungiIntent = new Intent(context, KonformasiDihubungiActivity.class);
                        konfirmasiDihubungiIntent.putExtra("id", notifikasi.ID.get(position));
                        konfirmasiDihubungiIntent.putExtra("message", notifikasi.Message.get(position)); //not from isiNotif
                        konfirmasiDihubungiIntent.putExtra("title", notifikasi.Title.get(position));
                        konfirmasiDihubungiIntent.putExtra("nama_mitra", isiNotif.getString("nama_mitra"));
                        context.startActivity(konfirmasiDihubungiIntent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "birthday" :
                    //not from isiNotif
                    Intent birthdayIntent = new Intent(context, BirthdaySplashActivity.class);
                    birthdayIntent.putExtra("message", notifikasi.Message.get(position));
                    context.startActivity(birthdayIntent);
                    break;

                case "resign" :
                    //not from isiNotif
                    Intent deleteIntent = new Intent(context, ResignAlertActivity.class);
                    deleteIntent.putExtra("message", notifikasi.Message.get(position));
                    context.startActivity(deleteIntent);
                    break;

                default :
                    break;
            }

        } catch (NullPointerException e) {
            // a null notification type is ignored
        }
    }
}
