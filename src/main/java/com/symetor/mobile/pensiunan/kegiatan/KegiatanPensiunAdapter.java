/*
 * Adapts a list of KegiatanPensiun posts to cards in a RecyclerView. put stores the list, and
 * onBindViewHolder fills each card, shows delete only on the user's own posts, opens the detail
 * screen on tap, and wires an optimistic like toggle. Like and unlike change the item and the text
 * at once, send the request with the stored user number and password hash, and roll back through
 * restoreLike if the call fails. Deleting goes DeleteConfirmListener, then ConfirmDeleteListener,
 * then deleteKegiatan, all reading the package-visible context and items fields.
 */
package com.symetor.mobile.pensiunan.kegiatan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.PicassoImageLoadingService;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.pensiunan.DetailKegiatanPensiunActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ss.com.bannerslider.Slider;

public class KegiatanPensiunAdapter extends RecyclerView.Adapter<KegiatanPensiunViewHolder>{

    /**
     * Used to inflate rows, build dialogs, show toasts and start activities, so it must be able to
     * host all of these.
     */
    Context context;
    /**
     * Null until put is called; the list is read by index both here and in the delete listeners,
     * and like clicks change its items in place.
     */
    ArrayList<KegiatanPensiun> items;

    SharedPrefManager prefManager;
    BaseApiServiceDigi apiService;

    /**
     * Index 0 is a blank placeholder so a parsed month number 1 to 12 indexes directly, for
     * example "03" parses to 3 and gives "March".
     */
    String[] months = new String[]{" ","January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November",
            "December"};

    public KegiatanPensiunAdapter(Context context){
        this.context = context;
        this.prefManager = new SharedPrefManager(context);
        this.apiService = UtilsApiDigi.getAPIService();
    }

    /**
     * Shows the blocking loader, then sends the delete with the fixed "1" argument and the stored
     * user number and password hash. Every outcome dismisses the loader. On success items is not
     * changed here; the adapter rebinds and MainActivity is started with the kegiatanpensiunsaya
     * extra. A non-2xx reply and a network failure both show the same retry warning.
     */
    final void deleteKegiatan(String id) {
        LoadingHandler.ShowMainLoading(context, false);
        apiService.do_delete("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        Toasty.warning(context, "Gagal, Coba lagi", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            LoadingHandler.DismissMainLoading();
                            Toasty.success(context, "Berhasil dihapus", Toast.LENGTH_SHORT).show();
                            notifyDataSetChanged();
                            context.startActivity(new Intent(context, MainActivity.class).putExtra("kegiatanpensiunsaya","true"));
                        } else {
                            LoadingHandler.DismissMainLoading();
                            Toasty.warning(context, "Gagal, Coba lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Expects text that starts with year, dash, month, dash, day: characters 0 to 3 are the year,
     * 5 to 6 the month, and 8 to 9 the day. Shorter text throws StringIndexOutOfBoundsException, a
     * non-numeric month throws NumberFormatException, and month 00 yields the blank placeholder.
     */
    private String formatPostedDate(String dateString) {
        String year = dateString.substring(0, 4);
        int month = Integer.parseInt(dateString.substring(5, 7));
        String day = dateString.substring(8, 10);

        return "Posted on " + day + " " + months[month] + ", " + year;
    }

    /**
     * Undoes an optimistic like change after a failed request by writing back the flag and count
     * captured before the click. It rebinds every row and warns the user.
     */
    private void restoreLike(KegiatanPensiun item, boolean liked, String like) {
        item.liked = liked;
        item.setLike(like);
        notifyDataSetChanged();
        Toasty.warning(context, "Gagal, Coba lagi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // Returns 0 before put has supplied a list, so the RecyclerView binds nothing while items
        // is null.
        if (items==null) return 0;
        return items.size();
    }

    /**
     * Stores the caller's list reference without notifying, so the caller must refresh the view
     * itself. Each call also initialises the banner slider's image loader with Picasso, which the
     * PictureAdapter slides need.
     */
    public void put(ArrayList<KegiatanPensiun> items){
        this.items = items;
        Slider.init(new PicassoImageLoadingService(context));
    }

    @Override
    public void onBindViewHolder(KegiatanPensiunViewHolder holder, final int position) {
        // Both branches are needed because holders are recycled: a row once shown as the user's
        // own keeps a visible delete button unless it is hidden again here.
        if (items.get(position).mine) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new DeleteConfirmListener(this, position));
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        // Each bind creates a fresh one-image slider adapter from the post's photo name.
        holder.cover.setAdapter(new PictureAdapter(items.get(position).getFoto()));
        holder.title.setText(items.get(position).getNamaUsaha());

        // The all-zero date is treated as no date and shown as "-" instead of being parsed.
        if (items.get(position).getCreatedOn().equals("0000-00-00"))
            holder.date.setText("-");
        else
            holder.date.setText(formatPostedDate(items.get(position).getCreatedOn()));

        // Plural rule: a count above 1 gives "likes"; 0, 1, or text that does not parse keeps
        // "like", and the raw text is still shown.
        String likeText = "like";
        try {
            if (Integer.parseInt(items.get(position).getLike()) > 1)
                likeText = "likes";
        } catch (Exception e) { }

        holder.likes.setText(items.get(position).getLike() + " " + likeText);

        // The card and the onclick view both open the detail screen with the same extras. position
        // is the index captured at this bind, and the item is read from items at click time.
        holder.kegiatan_pensiun_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent next = new Intent(context, DetailKegiatanPensiunActivity.class);
                next.putExtra("title", items.get(position).getNamaUsaha());
                next.putExtra("location", items.get(position).getAlamat());
                next.putExtra("email", items.get(position).getEmail());
                next.putExtra("phone", items.get(position).getNomorHP());
                next.putExtra("description", items.get(position).getDeskripsi());
                next.putExtra("cover", items.get(position).getFoto());
                next.putExtra("KdPesertaPemilik", items.get(position).getKdPesertaPemilik());
                next.putExtra("bersedia_alamat", items.get(position).getIsBersediaAlamat());
                next.putExtra("bersedia_telepon", items.get(position).getIsBersediaTelepon());

                // A second set of upper-case keys repeats several values. KATEGORI and ID_KATEGORI
                // both carry kdKategori.
                next.putExtra("ID", items.get(position).getID());
                next.putExtra("NAMA", items.get(position).getNamaPemilik());
                next.putExtra("TELEPON", items.get(position).getNomorHP());
                next.putExtra("ALAMAT", items.get(position).getAlamat());
                next.putExtra("EMAIL", items.get(position).getEmail());
                next.putExtra("BERSEDIA_ALAMAT", items.get(position).getIsBersediaAlamat());
                next.putExtra("BERSEDIA_TELEPON", items.get(position).getIsBersediaTelepon());

                next.putExtra("NAMA_USAHA", items.get(position).getNamaUsaha());
                next.putExtra("TGL_MULAI", items.get(position).getTglMulai());
                next.putExtra("KATEGORI", items.get(position).getKdKategori());
                next.putExtra("ID_KATEGORI", items.get(position).getKdKategori());
                next.putExtra("DESKRIPSI", items.get(position).getDeskripsi());
                next.putExtra("FOTO", items.get(position).getFoto());
                context.startActivity(next);
            }
        });

        holder.onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent next = new Intent(context, DetailKegiatanPensiunActivity.class);
                next.putExtra("title", items.get(position).getNamaUsaha());
                next.putExtra("location", items.get(position).getAlamat());
                next.putExtra("email", items.get(position).getEmail());
                next.putExtra("phone", items.get(position).getNomorHP());
                next.putExtra("description", items.get(position).getDeskripsi());
                next.putExtra("cover", items.get(position).getFoto());
                next.putExtra("KdPesertaPemilik", items.get(position).getKdPesertaPemilik());
                next.putExtra("bersedia_alamat", items.get(position).getIsBersediaAlamat());
                next.putExtra("bersedia_telepon", items.get(position).getIsBersediaTelepon());

                next.putExtra("ID", items.get(position).getID());
                next.putExtra("NAMA", items.get(position).getNamaPemilik());
                next.putExtra("TELEPON", items.get(position).getNomorHP());
                next.putExtra("ALAMAT", items.get(position).getAlamat());
                next.putExtra("EMAIL", items.get(position).getEmail());
                next.putExtra("BERSEDIA_ALAMAT", items.get(position).getIsBersediaAlamat());
                next.putExtra("BERSEDIA_TELEPON", items.get(position).getIsBersediaTelepon());

                next.putExtra("NAMA_USAHA", items.get(position).getNamaUsaha());
                next.putExtra("TGL_MULAI", items.get(position).getTglMulai());
                next.putExtra("KATEGORI", items.get(position).getKdKategori());
                next.putExtra("ID_KATEGORI", items.get(position).getKdKategori());
                next.putExtra("DESKRIPSI", items.get(position).getDeskripsi());
                next.putExtra("FOTO", items.get(position).getFoto());
                context.startActivity(next);
            }
        });

        // The like view is shown while the post is liked and dislike while it is not, so tapping
        // like removes the like and tapping dislike adds it.
        if (items.get(position).liked) {
            holder.like.setVisibility(View.VISIBLE);
            holder.dislike.setVisibility(View.GONE);
        } else {
            holder.dislike.setVisibility(View.VISIBLE);
            holder.like.setVisibility(View.GONE);
        }

        // Unlike path: the count drops by one at once, for example "3" becomes "2 likes", then
        // do_dislike is sent. A non-2xx reply or a failure calls restoreLike with liked true and
        // the old "3". The item reference is captured so the rollback hits this object.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = items.get(position).getID();
                final KegiatanPensiun item = items.get(position);
                final String oldLike = item.getLike();
                int Like = Integer.parseInt(items.get(position).getLike());
                items.get(position).setLike(String.valueOf(Like - 1));
                String likesText = "like";
                try {
                    if (Integer.parseInt(items.get(position).getLike()) > 1)
                        likesText = "likes";
                } catch (Exception e) { }
                holder.likes.setText(items.get(position).getLike() + " " + likesText);

                apiService.do_dislike("1",
                        prefManager.getSPNopes(),
                        prefManager.getSPPasswordMd5(),
                        id)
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
                 // These changes run right after enqueue and before any callback, so a rollback in
                 // a callback always overwrites them.
                 item.liked = false;
                 holder.dislike.setVisibility(View.VISIBLE);
                 holder.like.setVisibility(View.GONE);
            }
        });

        // Like path, the mirror of the above: the count rises by one and do_like is sent, and a
        // rollback restores liked false and the old count.
        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final KegiatanPensiun item = items.get(position);
                final String oldLike = item.getLike();
                int Like = Integer.parseInt(items.get(position).getLike());
                items.get(position).setLike(String.valueOf(Like + 1));
                String likesText = "like";
                try {
                    if (Integer.parseInt(items.get(position).getLike()) > 1)
                        likesText = "likes";
                } catch (Exception e) { }
                holder.likes.setText(items.get(position).getLike() + " " + likesText);

                apiService.do_like("1",
                        prefManager.getSPNopes(),
                        prefManager.getSPPasswordMd5(),
                        items.get(position).getID())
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
                item.liked = true;
                holder.dislike.setVisibility(View.GONE);
                holder.like.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public KegiatanPensiunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to parent because the RecyclerView attaches
        // holder views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.kegiatan_pensiun_view, parent, false);
        return new KegiatanPensiunViewHolder(view);
    }
}
