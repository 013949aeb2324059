/*
 * Shows the magazine list as a grid of cover tiles. On tap, it downloads the entry's PDF with
 * PRDownloader into an astramagz folder under the app's root directory, or opens the file if it is
 * already there. Data comes from an AstraMagz set through put, and each bound holder gets click
 * listeners that look up the entry by position in its parallel lists. A tap during a download
 * pauses it, a later tap resumes it, and the cancel button stops it. The download callbacks drive
 * the holder's progress views and button text, and opening goes through a FileProvider URI with
 * read permission granted to the PDF viewer.
 */
package com.symetor.mobile.magz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;
import com.symetor.mobile.engine.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class AstraMagzAdapter extends RecyclerView.Adapter<AstraMagzViewHolder> {
    /**
     * Null until put is called. getItemCount reports 0 in that state.
     */
    private AstraMagz magz;
    /**
     * Must be positive before any view holder is created, because onCreateViewHolder divides by
     * it.
     */
    private int spanCount = 0;
    private Context context;
    /**
     * Static, so it is shared by every adapter and item. It holds the id of the last download
     * started, is reset to 0 on cancel or error, and is read only by the error toast.
     */
    static int downloadId;
    private static String rootDir;

    public AstraMagzAdapter(Context context , int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
        // rootDir is static, so each new adapter overwrites it for all existing ones.
        AstraMagzAdapter.rootDir = Utils.getRootDirPath(context);
    }

    @Override
    public int getItemCount() {
        if (magz == null) return 0;
        return magz.judul.size();
    }

    /**
     * Replaces the data without notifying the RecyclerView; the caller has to trigger the refresh.
     */
    public void put(AstraMagz magz) {
        this.magz = magz;
    }

    @Override
    public void onBindViewHolder(final AstraMagzViewHolder holder, final int position) {

        Picasso.with(context)
                .load(magz.cover.get(position))
                .fit()
                .into(holder.iv_cover);

        holder.tv_title.setText(magz.judul.get(position));



        // Tapping the cover behaves exactly like tapping the start button.
        holder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    holder.buttonStart.performClick();
            }
        });

        holder.buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dirPath = AstraMagzAdapter.rootDir + "/astramagz/";

                // The file name is the entry's judul plus ".pdf", so two entries with the same
                // judul map to one file.
                String filePath = dirPath + magz.judul.get(position) + ".pdf";
                File mugFH = new File(filePath);
                // Rejects a judul that would resolve outside the folder. For example, "../x" gives
                // a canonical path one level up, which does not start with the folder's path.
                if (!isInsideDir(new File(dirPath), mugFH)) {
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing file starts, pauses or resumes a download, and an existing one is
                // opened directly.
                if (!mugFH.exists()) {
                    holder.ln_title.setVisibility(View.GONE);
                    holder.ln_progress.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.textViewProgress.setVisibility(View.VISIBLE);
                    // PRDownloader derives the id from url, folder and file name, so it equals the
                    // id of a download started below with the same three values and can be used to
                    // query its state.
                    int itemId = com.downloader.utils.Utils.getUniqueId(magz.dokumen.get(position), AstraMagzAdapter.rootDir + "/astramagz", magz.judul.get(position) + ".pdf");
                    // Checked before the button is disabled, so a tap during a download pauses it
                    // and leaves the button usable for resuming.
                    if (Status.RUNNING == PRDownloader.getStatus(itemId)) {
                        PRDownloader.pause(itemId);
                        return;
                    }

                    // The button stays disabled until onStartOrResume re-enables it, so repeated
                    // taps cannot start a second request in the meantime.
                    holder.buttonStart.setEnabled(false);
                    holder.progressBar.setIndeterminate(true);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, android.graphics.PorterDuff.Mode.SRC_IN);
                    if (Status.PAUSED == PRDownloader.getStatus(itemId)) {
                        PRDownloader.resume(itemId);
                        return;
                    }

                    // Reached only when no running or paused download exists for this id.
                    downloadId = PRDownloader.download(magz.dokumen.get(position), AstraMagzAdapter.rootDir + "/astramagz", magz.judul.get(position) + ".pdf")
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                    // Switches the bar from spinning to percentage mode and turns
                                    // the start button into a pause control.
                                    holder.progressBar.setIndeterminate(false);
                                    holder.buttonStart.setEnabled(true);
                                    holder.buttonStart.setText("Pause");
                                    holder.buttonCancel.setEnabled(true);

                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {
                                    holder.buttonStart.setText("Resume");
                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Restores the idle state so that a later tap starts a fresh
                                    // download.
                                    holder.buttonStart.setText("Start");
                                    holder.buttonCancel.setEnabled(false);
                                    holder.progressBar.setProgress(0);
                                    holder.textViewProgress.setText("");
                                    holder.textViewProgress.setVisibility(View.GONE);
                                    downloadId = 0;
                                    holder.progressBar.setIndeterminate(false);
                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {

                                    // Multiplying before dividing keeps whole-percent precision in
                                    // long arithmetic. For example, 2,500,000 of 10,000,000 bytes
                                    // gives 250,000,000 / 10,000,000 = 25.
                                    long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                    holder.progressBar.setProgress((int) progressPercent);
                                    holder.textViewProgress.setText(Utils.getProgressDisplayLine(progress.currentBytes, progress.totalBytes));
                                    holder.progressBar.setIndeterminate(false);
                                }
                            })
                            .start(new OnDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // Both buttons are disabled and the title row is shown again.
                                    // The file now exists, so the next tap takes the open branch.
                                    holder.buttonStart.setEnabled(false);
                                    holder.buttonCancel.setEnabled(false);
                                    holder.buttonStart.setText("Completed");
                                    holder.progressBar.setVisibility(View.GONE);
                                    holder.textViewProgress.setVisibility(View.GONE);
                                    holder.ln_title.setVisibility(View.VISIBLE);
                                    holder.ln_progress.setVisibility(View.GONE);
                                    try {
                                        // The authority must match a FileProvider declared for the
                                        // app, and the file must lie under one of its configured
                                        // paths. Otherwise getUriForFile throws, and the catch
                                        // shows the same toast as a missing viewer.
                                        Uri uriPath = FileProvider.getUriForFile(context,"com.symetor.mobile.MyPdfFileProvider", mugFH);
                                        Intent pdfOpenintent = new Intent();
                                        pdfOpenintent.setAction(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(uriPath, "application/pdf");
                                        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(pdfOpenintent);

                                    } catch (Exception e) {
                                        Toast.makeText(context, "No application available to view PDF", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onError(com.downloader.Error error) {
                                    // Resets the row so that another tap retries from the start.
                                    holder.buttonStart.setText("Start");
                                    Toast.makeText(context, "Error " + downloadId, Toast.LENGTH_SHORT).show();
                                    holder.textViewProgress.setText("");
                                    holder.progressBar.setProgress(0);
                                    downloadId = 0;
                                    holder.buttonCancel.setEnabled(false);
                                    holder.progressBar.setIndeterminate(false);
                                    holder.buttonStart.setEnabled(true);
                                }
                            });
                }else{
                    try {
                        Uri uriPath = FileProvider.getUriForFile(context,"com.symetor.mobile.MyPdfFileProvider", mugFH);

                        final String judul = magz.judul.get(position);

                        SharedPrefManager sp = new SharedPrefManager(context);
                        // The read is recorded only on this path, when an already downloaded file
                        // is opened, using values read from SharedPrefManager.
                        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACA_MAGZ , judul, sp.getSPNopes(), sp.getSPDeviceUniqueId());


                        Intent pdfOpenintent = new Intent();
                        pdfOpenintent.setAction(Intent.ACTION_VIEW);
                        pdfOpenintent.setDataAndType(uriPath, "application/pdf");
                        // With NO_HISTORY, the viewer is not kept in the back stack once the user
                        // leaves it. The read-URI grant lets it open the file through the content
                        // URI.
                        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(pdfOpenintent);


                    } catch (Exception e) {
                        Toast.makeText(context, "No application available to view PDF", Toast.LENGTH_LONG).show();
                    }
                }



            }
        });

        holder.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the same id from url, folder and file name, so it cancels the download
                // started for this entry, which then runs onCancel.
                PRDownloader.cancel(com.downloader.utils.Utils.getUniqueId(magz.dokumen.get(position), AstraMagzAdapter.rootDir + "/astramagz", magz.judul.get(position) + ".pdf"));
            }
        });


    }


    /**
     * Appending the separator stops a sibling folder such as "astramagz2" from matching
     * "astramagz". Any IOException while resolving paths counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @NonNull
    @Override
    public AstraMagzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.astramagz_view, parent, false);


        //untuk mendefinisikan berapa coloum. yang di dapatkan berdasarkan grid
        int height = parent.getMeasuredWidth() / spanCount;


        //ambil layout lalu di ganti hieght nya
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        layoutParams.width = height + 0;
        // Each tile is one column wide and 1.4 times as tall. For example, a 900-pixel-wide parent
        // with spanCount 3 gives 300 by 420. The cast assumes the RecyclerView uses a
        // GridLayoutManager.
        layoutParams.height = (height * 140) / 100;
        v.setLayoutParams(layoutParams);

        return new AstraMagzViewHolder(v);
    }
}
