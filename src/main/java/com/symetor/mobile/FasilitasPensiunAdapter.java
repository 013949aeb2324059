/*
 * Feeds a RecyclerView with retirement activity entries. Each row shows a picture slider, a title
 * cut to 30 characters, a posted date and a like count with a like toggle. put must supply the
 * list before rows appear, since getItemCount reports zero while it is null, and put also sets up
 * the slider's image loader. onBindViewHolder fills each row and wires its listeners: two tap
 * targets open DetailKegiatanPensiunActivity with the entry's fields as extras. The like controls
 * change the count on screen at once, send the API request, and roll back through restoreLike if
 * the request fails.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.pensiunan.DetailKegiatanPensiunActivity;
import com.symetor.mobile.pensiunan.kegiatan.KegiatanPensiun;
import com.symetor.mobile.pensiunan.kegiatan.PictureAdapter;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import es.dmoral.toasty.Toasty;

import ss.com.bannerslider.Slider;

public class FasilitasPensiunAdapter extends RecyclerView.Adapter<FasilitasViewHolder> {

    /**
     * Backing list, null until put is called; rows read it by adapter position, and the like
     * handlers change its entries in place.
     */
    ArrayList<KegiatanPensiun> items;
    /**
     * Index 0 is padding, so a parsed month number from 1 to 12 picks its name directly, e.g. 3
     * gives March.
     */
    String[] monthNames = {" ", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Sends the like and dislike requests from the row click handlers.
     */
    private BaseApiServiceDigi apiService;
    /**
     * Supplies the two credential values passed as the second and third arguments of each like
     * request.
     */
    private SharedPrefManager prefManager;
    Context context;

    /**
     * One context serves several jobs: it inflates rows, builds the prefs, shows toasts and starts
     * the detail activity.
     */
    public FasilitasPensiunAdapter(Context context) {
        this.context = context;
        prefManager = new SharedPrefManager(context);
        apiService = UtilsApiDigi.getAPIService();
    }

    // Turns a "yyyy-MM-dd" date into "Posted on dd Month, yyyy"
    private String formatPostedDate(String diubah){
        String year;
        int month_num;

        // Relies on fixed positions: characters 0-3 are the year, 5-6 the month and 8-9 the day. A
        // shorter string throws from substring, and a non-numeric month throws from parseInt.
        year = diubah.substring(0,4);
        month_num = Integer.parseInt(diubah.substring(5,7));

        return "Posted on " + diubah.substring(8,10) + " " + monthNames[month_num] + ", " + year;
    }

    /**
     * Rolls back an optimistic like change after a failed request. It restores the flag and the
     * count, then redraws every row because the handlers wrote the count straight into the holder,
     * and finally shows a warning toast.
     */
    private void restoreLike(KegiatanPensiun item, boolean liked, String like) {
        item.setIsLike(liked);
        item.setLike(like);
        notifyDataSetChanged();
        Toasty.warning(context, "Gagal, Coba lagi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public FasilitasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fasilitas_home_view, parent, false);
        return new FasilitasViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Zero rows until put supplies a list.
        return items == null ? 0 : items.size();
    }

    public void put(ArrayList<KegiatanPensiun> items) {
        this.items = items;
        // Registers a Picasso-backed loader with the Slider library so the picture sliders can
        // fetch their images.
        Slider.init(new PicassoImageLoadingService(context));
    }

    @Override
    public void onBindViewHolder(final FasilitasViewHolder holder, final int position) {

        // Each row gets its own PictureAdapter over the entry's photos.
        holder.cover.setAdapter(new PictureAdapter(items.get(position).getFoto()));

        // Names over 30 characters are cut, e.g. a 45-character name becomes its first 30
        // characters plus "...", 33 characters in all.
        if (items.get(position).getNamaUsaha().length() > 30) {
            holder.title.setText(items.get(position).getNamaUsaha().substring(0,30) + "...");
        } else {
            holder.title.setText(items.get(position).getNamaUsaha());
        }

        // The all-zero date stands for no date and shows "-". Passing it on would give month 0,
        // which is the blank padding name.
        if (items.get(position).getCreatedOn().equals("0000-00-00")) {
            holder.date.setText("-");
        } else {
            holder.date.setText(formatPostedDate(items.get(position).getCreatedOn()));
        }

        // The label is singular unless the count parses above 1, so "0" and "1" read "like" and
        // "2" reads "likes". A count that fails to parse keeps "like" and is still shown as it is.
        String txt_like = "like";
        try {
            if (Integer.parseInt(items.get(position).getLike()) > 1) {
                txt_like = "likes";
            }
        } catch (Exception e) { }

        holder.likes.setText(String.format("%s ", items.get(position).getLike()) + txt_like);

        // Captures the bind-time position. The detail screen gets the entry's fields under
        // lowercase keys and again under uppercase keys, with the category code sent as both
        // KATEGORI and ID_KATEGORI.
        holder.kegiatan_pensiun_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToDetail = new Intent(context, DetailKegiatanPensiunActivity.class);
                goToDetail.putExtra("title", items.get(position).getNamaUsaha());
                goToDetail.putExtra("location", items.get(position).getAlamat());
                goToDetail.putExtra("email", items.get(position).getEmail());
                goToDetail.putExtra("phone", items.get(position).getNomorHP());
                goToDetail.putExtra("description", items.get(position).getDeskripsi());
                goToDetail.putExtra("cover", items.get(position).getFoto());
                goToDetail.putExtra("KdPesertaPemilik", items.get(position).getKdPesertaPemilik());
                goToDetail.putExtra("bersedia_alamat", items.get(position).getIsBersediaAlamat());
                goToDetail.putExtra("bersedia_telepon", items.get(position).getIsBersediaTelepon());

                goToDetail.putExtra("ID", items.get(position).getID());
                goToDetail.putExtra("NAMA", items.get(position).getNamaPemilik());
                goToDetail.putExtra("TELEPON", items.get(position).getNomorHP());
                goToDetail.putExtra("ALAMAT", items.get(position).getAlamat());
                goToDetail.putExtra("EMAIL", items.get(position).getEmail());
                goToDetail.putExtra("BERSEDIA_ALAMAT", items.get(position).getIsBersediaAlamat());
                goToDetail.putExtra("BERSEDIA_TELEPON", items.get(position).getIsBersediaTelepon());
                goToDetail.putExtra("NAMA_USAHA", items.get(position).getNamaUsaha());
                goToDetail.putExtra("TGL_MULAI", items.get(position).getTglMulai());
                goToDetail.putExtra("KATEGORI", items.get(position).getKdKategori());
                goToDetail.putExtra("ID_KATEGORI", items.get(position).getKdKategori());
                goToDetail.putExtra("DESKRIPSI", items.get(position).getDeskripsi());
                goToDetail.putExtra("FOTO", items.get(position).getFoto());
                context.startActivity(goToDetail);
            }
        });

        // A second tap target that opens the same detail screen with the same extras as the card.
        holder.onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToDetail2 = new Intent(context, DetailKegiatanPensiunActivity.class);
                goToDetail2.putExtra("title", items.get(position).getNamaUsaha());
                goToDetail2.putExtra("location", items.get(position).getAlamat());
                goToDetail2.putExtra("email", items.get(position).getEmail());
                goToDetail2.putExtra("phone", items.get(position).getNomorHP());
                goToDetail2.putExtra("description", items.get(position).getDeskripsi());
                goToDetail2.putExtra("cover", items.get(position).getFoto());
                goToDetail2.putExtra("KdPesertaPemilik", items.get(position).getKdPesertaPemilik());
                goToDetail2.putExtra("bersedia_alamat", items.get(position).getIsBersediaAlamat());
                goToDetail2.putExtra("bersedia_telepon", items.get(position).getIsBersediaTelepon());

                goToDetail2.putExtra("ID", items.get(position).getID());
                goToDetail2.putExtra("NAMA", items.get(position).getNamaPemilik());
                goToDetail2.putExtra("TELEPON", items.get(position).getNomorHP());
                goToDetail2.putExtra("ALAMAT", items.get(position).getAlamat());
                goToDetail2.putExtra("EMAIL", items.get(position).getEmail());
                goToDetail2.putExtra("BERSEDIA_ALAMAT", items.get(position).getIsBersediaAlamat());
                goToDetail2.putExtra("BERSEDIA_TELEPON", items.get(position).getIsBersediaTelepon());
                goToDetail2.putExtra("NAMA_USAHA", items.get(position).getNamaUsaha());
                goToDetail2.putExtra("TGL_MULAI", items.get(position).getTglMulai());
                goToDetail2.putExtra("KATEGORI", items.get(position).getKdKategori());
                goToDetail2.putExtra("ID_KATEGORI", items.get(position).getKdKategori());
                goToDetail2.putExtra("DESKRIPSI", items.get(position).getDeskripsi());
                goToDetail2.putExtra("FOTO", items.get(position).getFoto());
                context.startActivity(goToDetail2);
            }
        });

        // Exactly one of the two icons is visible: like when the entry is liked, dislike
        // otherwise. The click handlers swap them.
        if (items.get(position).isLike() == true) {
            holder.like.setVisibility(View.VISIBLE);
            holder.dislike.setVisibility(View.GONE);
        } else {
            holder.dislike.setVisibility(View.VISIBLE);
            holder.like.setVisibility(View.GONE);
        }

        // The like icon shows only for a liked entry, so tapping it removes the like. The count
        // drops by one, e.g. "5" becomes "4", the label is refreshed and do_dislike is sent.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String id = items.get(position).getID();
                final KegiatanPensiun item = items.get(position);
                // Saved before the change so restoreLike can put back the exact text.
                final String oldLike = item.getLike();

                items.get(position).setLike(String.valueOf(Integer.parseInt(items.get(position).getLike())-1));

                String txt_like = "like";
                try {
                    if (Integer.parseInt(items.get(position).getLike()) > 1) {
                        txt_like = "likes";
                    }
                } catch (Exception e) { }

                holder.likes.setText(String.format("%s ", items.get(position).getLike()) + txt_like);

                // Any non-success status or network failure restores the liked state and the old
                // count.
                apiService.do_dislike("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), id)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (!response.isSuccessful()) restoreLike(item, true, oldLike);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                restoreLike(item, true, oldLike);
                            }
                        });
                // The flag flips right after queuing. Retrofit delivers the callback later on the
                // main thread, so a rollback comes after this line.
                item.setIsLike(false);

                holder.dislike.setVisibility(View.VISIBLE);
                holder.like.setVisibility(View.GONE);
            }
        });

        // Tapping the dislike icon adds a like. The count goes up by one, e.g. "0" becomes "1" and
        // still reads "like", and do_like is sent for the entry's ID.
        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final KegiatanPensiun item = items.get(position);
                final String oldLike = item.getLike();

                items.get(position).setLike(String.valueOf(Integer.parseInt(items.get(position).getLike())+1));

                String txt_like = "like";
                try {
                    if (Integer.parseInt(items.get(position).getLike()) > 1) {
                        txt_like = "likes";
                    }
                } catch (Exception e) { }

                holder.likes.setText(String.format("%s ", items.get(position).getLike()) + txt_like);

                // A non-success status or failure clears the flag again and restores the old count
                // through restoreLike.
                apiService.do_like("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), items.get(position).getID())
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (!response.isSuccessful()) restoreLike(item, false, oldLike);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                restoreLike(item, false, oldLike);
                            }
                        });
                // Set after queuing, as in the unlike path, and reversed by restoreLike if the
                // request fails.
                item.setIsLike(true);

                holder.dislike.setVisibility(View.GONE);
                holder.like.setVisibility(View.VISIBLE);
            }
        });

    }

}
