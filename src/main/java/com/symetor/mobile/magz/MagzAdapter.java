/*
 * Lists magazines from three parallel lists of cover URLs, document URLs and titles. Tapping a
 * cover or Start opens rootDir/astramagz/<title>.pdf if that file exists. Otherwise it starts,
 * pauses or resumes a PRDownloader download into that same path, and the completed file is opened
 * through a FileProvider. Each row's download is addressed by PRDownloader's unique id computed
 * from the URL, directory and file name. Because the Start and Cancel handlers compute that id
 * independently, they still agree on which download they mean.
 */
package com.symetor.mobile.magz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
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
import com.symetor.mobile.engine.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MagzAdapter extends RecyclerView.Adapter<MagzViewHolder> {
    Context context;
    /**
     * The dialog most recently created by ShowLoading.
     */
    private AlertDialog loadingDialog;
    static final String PDF_MIME_TYPE = "application/pdf";

    /**
     * Parallel lists set together by put. Row i uses index i of each, and the row count follows
     * coverUrls.
     */
    ArrayList<String> coverUrls;
    ArrayList<String> documentUrls;
    ArrayList<String> titles;

    /**
     * Static, so every adapter instance shares one root directory. The download id below is the
     * one last started; each row pauses, resumes and cancels its own download by its own id.
     */
    private static String rootDir;
    static int activeDownloadId;

    public MagzAdapter(Context context) {
        this.context = context;
        this.rootDir = Utils.getRootDirPath(context);
    }

    /**
     * Builds a dialog around the loading layout, shows it and keeps it in loadingDialog. Passing
     * true lets the user dismiss it with back or an outside tap.
     */
    public void ShowLoading(Context activity, Boolean b) {
        LayoutInflater factory = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder alertBox = new AlertDialog.Builder(activity);
        alertBox.setView(factory.inflate(R.layout.new_loading_layout, null));
        alertBox.setCancelable(b);
        loadingDialog = alertBox.create();
        loadingDialog.show();
    }

    @Override
    public MagzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.magz_view, parent, false);
        return new MagzViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Before put is first called the lists are null, so the list shows no rows.
        if (coverUrls == null) {
            return 0;
        } else {
            return coverUrls.size();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The trailing
     * separator stops a sibling such as astramagzX from matching astramagz. For example, a title
     * of "../x" resolves outside the directory and returns false, and an IOException also counts
     * as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Stores the caller's lists as they are. The caller must call notifyDataSetChanged afterwards
     * for the rows to redraw.
     */
    public void put(ArrayList<String> coverUrls, ArrayList<String> documentUrls, ArrayList<String> titles) {
        this.coverUrls = coverUrls;
        this.documentUrls = documentUrls;
        this.titles = titles;
    }

    @Override
    public void onBindViewHolder(final MagzViewHolder holder, final int position) {
        // fit() scales the cover to the ImageView's measured size.
        Picasso
                .with(context)
                .load(coverUrls.get(position))
                .fit()
                .into(holder.iv_cover);

        // A cover tap behaves exactly like tapping Start for the same row.
        holder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.buttonStart.performClick();
            }
        });

        holder.buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same directory and file name as the download below, so after a completed
                // download exists() finds the file and the next tap opens it instead of
                // downloading.
                String path = rootDir + "/astramagz/" + titles.get(position) + ".pdf";
                final File file = new File(path);
                // Titles come from the server. A title that would put the file outside astramagz
                // is refused before any download or file access.
                if (!isInsideDir(new File(rootDir + "/astramagz"), file)) {
                    Toast.makeText(context, "Invalid file name", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!file.exists()){
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.textViewProgress.setVisibility(View.VISIBLE);

                    // A running download of this row is paused by this tap.
                    int itemId = com.downloader.utils.Utils.getUniqueId(documentUrls.get(position), rootDir + "/astramagz", titles.get(position) + ".pdf");
                    if (Status.RUNNING == PRDownloader.getStatus(itemId)) {
                        PRDownloader.pause(itemId);
                        return;
                    }

                    // Disabled and shown as indeterminate until onStartOrResume re-enables it, so
                    // repeated taps during startup do not start or resume twice.
                    holder.buttonStart.setEnabled(false);
                    holder.progressBar.setIndeterminate(true);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);

                    // A paused download is resumed with the listeners registered when it started,
                    // so those listeners update the row again.
                    if (Status.PAUSED == PRDownloader.getStatus(itemId)) {
                        PRDownloader.resume(itemId);
                        return;
                    }

                    // No download with this id is running or paused, so a new one starts. Its id
                    // is recorded as the last started one.
                    activeDownloadId = PRDownloader.download(documentUrls.get(position), rootDir + "/astramagz", titles.get(position) + ".pdf")
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                    // The download is under way, so the button becomes the pause
                                    // control, since a tap on a running id pauses it.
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
                                    holder.buttonStart.setText("Start");
                                    holder.buttonCancel.setEnabled(false);
                                    holder.progressBar.setProgress(0);
                                    holder.textViewProgress.setText("");
                                    holder.textViewProgress.setVisibility(View.GONE);
                                    // Row reset to its initial state so Start begins a fresh
                                    // download.
                                    activeDownloadId = 0;
                                    holder.progressBar.setIndeterminate(false);
                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {
                                    // Multiplying before dividing keeps whole-number precision:
                                    // 512 of 2048 bytes gives 51200 / 2048 = 25.
                                    long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                    holder.progressBar.setProgress((int) progressPercent);
                                    holder.textViewProgress.setText(Utils.getProgressDisplayLine(progress.currentBytes, progress.totalBytes));
                                    holder.progressBar.setIndeterminate(false);
                                }
                            })
                            .start(new OnDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // The file now exists, so both buttons are disabled and the
                                    // downloaded PDF is opened right away.
                                    holder.buttonStart.setEnabled(false);
                                    holder.buttonCancel.setEnabled(false);
                                    holder.buttonStart.setText("Completed");
                                    holder.progressBar.setVisibility(View.GONE);
                                    holder.textViewProgress.setVisibility(View.GONE);

                                    try {
                                        String authority = "com.symetor.mobile.MyPdfFileProvider";
                                        Uri path = FileProvider.getUriForFile(context, authority, file);
                                        Intent pdfOpenintent = new Intent();
                                        pdfOpenintent.setAction(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, PDF_MIME_TYPE);
                                        // NO_HISTORY keeps the viewer out of the back stack. The
                                        // read grant lets the viewer app open the content URI.
                                        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(pdfOpenintent);
                                    } catch (Exception e) {
                                        Toast.makeText(context, "No application available to view PDF", Toast.LENGTH_LONG).show();
                                    }


                                }

                                @Override
                                public void onError(com.downloader.Error error) {
                                    // Row returned to a startable state so the user can retry.
                                    holder.buttonStart.setText("Start");
                                    Toast.makeText(context, "Error "+activeDownloadId, Toast.LENGTH_SHORT).show();
                                    holder.textViewProgress.setText("");
                                    holder.progressBar.setProgress(0);
                                    activeDownloadId = 0;
                                    holder.buttonCancel.setEnabled(false);
                                    holder.progressBar.setIndeterminate(false);
                                    holder.buttonStart.setEnabled(true);
                                }
                            });
                }
                else {
                    // The file already exists, so it is opened without downloading. The authority
                    // must match the FileProvider declared for the app.
                    try {
                        String authority = "com.symetor.mobile.MyPdfFileProvider";
                        Uri fileUri = FileProvider.getUriForFile(context, authority, file);
                        Intent pdfOpenintent = new Intent();
                        pdfOpenintent.setAction(Intent.ACTION_VIEW);
                        pdfOpenintent.setDataAndType(fileUri, PDF_MIME_TYPE);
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
            public void onClick(View view) {
                // Recomputes the same id as Start, so it cancels this row's download; the row is
                // reset by that download's onCancel listener.
                PRDownloader.cancel(com.downloader.utils.Utils.getUniqueId(documentUrls.get(position), rootDir + "/astramagz", titles.get(position) + ".pdf"));
            }
        });
    }
}
