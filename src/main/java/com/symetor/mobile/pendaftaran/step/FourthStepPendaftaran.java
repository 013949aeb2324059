/*
 * Supplies the NPWP slots of GlobalParameter to PhotoStepPendaftaran, which handles picking,
 * showing and uploading; the layout's three views are handed over in onCreateView.
 */
package com.symetor.mobile.pendaftaran.step;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.symetor.mobile.databinding.FourthStepPendaftaranBinding;
import com.symetor.mobile.engine.GlobalParameter;

/**
 * Registration step 4: the photo of the NPWP (tax number card), uploaded before the next step.
 */
public class FourthStepPendaftaran extends PhotoStepPendaftaran {

    @Override
    String kind() {
        // Goes into the uploaded file name and into this step's messages.
        return "NPWP";
    }

    @Override
    Bitmap getPhoto() {
        return GlobalParameter.TEMP_DATA_FOTO_NPWP;
    }

    @Override
    void setPhoto(Bitmap photo) {
        // Static, so the photo outlives this fragment and is found again on return to the step.
        GlobalParameter.TEMP_DATA_FOTO_NPWP = photo;
    }

    @Override
    String getFileName() {
        return GlobalParameter.TEMP_NPWP_FILENAME;
    }

    @Override
    void setFileName(String fileName) {
        // An empty name marks the photo as not yet uploaded.
        GlobalParameter.TEMP_NPWP_FILENAME = fileName;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        FourthStepPendaftaranBinding binding = FourthStepPendaftaranBinding.inflate(inflater, container, false);
        setupPhotoViews(binding.imgContainer, binding.takePicture, binding.openGallery);
        return binding.getRoot();
    }
}
