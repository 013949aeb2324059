/*
 * Shows a yes/cancel confirmation dialog when a row's delete button is tapped, and hands the yes
 * case to ConfirmDeleteListener.
 */
package com.symetor.mobile.pensiunan.kegiatan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

    final KegiatanPensiunAdapter adapter;
    /**
     * Position is fixed when onBindViewHolder creates this listener; ConfirmDeleteListener reads
     * it later to pick the item.
     */
    final int position;

    DeleteConfirmListener(KegiatanPensiunAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder adb = new AlertDialog.Builder(adapter.context);
        adb.setTitle("Perhatian");
        adb.setMessage("Apakah anda yakin untuk menghapus postingan ini").setCancelable(true)
                .setPositiveButton("Ya", new ConfirmDeleteListener(this))
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });
        AlertDialog alert = adb.create();
        alert.show();
    }
}
