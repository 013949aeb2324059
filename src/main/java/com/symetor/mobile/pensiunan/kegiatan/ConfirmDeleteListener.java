/*
 * Handles the positive button of the delete dialog by asking the adapter to delete the row that
 * the opening click listener was created for.
 */
package com.symetor.mobile.pensiunan.kegiatan;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final DeleteConfirmListener deleteConfirmListener;

    ConfirmDeleteListener(DeleteConfirmListener deleteConfirmListener) {
            this.deleteConfirmListener = deleteConfirmListener;
        }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            // The id is read from items at the stored position when the button is pressed, not
            // when the listener was made.
            deleteConfirmListener.adapter.deleteKegiatan(
                    deleteConfirmListener.adapter.items.get(deleteConfirmListener.position).getID());
        }
}
