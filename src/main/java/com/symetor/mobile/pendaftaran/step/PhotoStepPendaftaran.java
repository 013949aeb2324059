/*
 * Drives a photo step from pick to upload. setupPhotoViews restores the held photo and its upload
 * state, and the camera and gallery results replace the photo and clear its file name.
 * onNextClicked then either blocks, passes straight on, or uploads and passes on from the upload
 * callback. The photo and file name live in static slots reached only through the subclass's
 * abstract accessors, so leaving and reopening a step keeps them, and every check happens on the
 * next click rather than in verifyStep.
 */
package com.symetor.mobile.pendaftaran.step;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.OnBackPressedListener;
import com.symetor.mobile.engine.SnackyNotifications;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the second, third and fourth registration steps share: one photo (the filled-in form, the
 * KTP, the NPWP) taken with the camera or picked from the gallery, kept in GlobalParameter, and
 * uploaded through BaseApiService.sendUploadRequest before the stepper moves on. The name it was
 * uploaded under goes into GlobalParameter for FifthStepPendaftaran, which sends the registration.
 */
abstract class PhotoStepPendaftaran extends Fragment implements Step, BlockingStep, OnBackPressedListener {

    /**
     * Used both as the permission request code and as the camera result code.
     */
    private static final int REQUEST_CAMERA = 31;
    private static final int REQUEST_GALLERY = 32;

    /**
     * Null until setupPhotoViews runs, which is why onSelected checks it.
     */
    private ImageView imgContainer;
    /** True once the photo now held has been uploaded. */
    private boolean uploaded;

    /** The photo kind, for messages and the file name ("Form", "KTP", "NPWP"). */
    abstract String kind();

    abstract Bitmap getPhoto();

    abstract void setPhoto(Bitmap photo);

    abstract void setFileName(String fileName);

    abstract String getFileName();

    /** Called by the subclass from onCreateView with its layout's views. */
    void setupPhotoViews(ImageView imgContainer, View takePicture, View openGallery) {
        this.imgContainer = imgContainer;
        // A held photo with a non-empty name was uploaded on an earlier visit, so returning to the
        // step does not upload it again; an empty name means it still must be.
        uploaded = getPhoto() != null && !getFileName().equals("");
        showPhoto();

        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any app that returns content of an image type can answer through the chooser.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Pilih Foto " + kind()), REQUEST_GALLERY);
            }
        });
    }

    private void showPhoto() {
        if (getPhoto() != null) {
            imgContainer.setImageBitmap(getPhoto());
        }
    }

    private void openCamera() {
        // From Android M on, a missing camera permission is asked for first, and the camera opens
        // again from onRequestPermissionsResult once granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to take the picture, the tap does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denied or empty result leaves the camera closed and shows nothing.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the camera or picker keeps the photo already held.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = null;
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Without an output uri, the capture app returns a small bitmap under the "data"
            // extra.
            photo = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            try {
                Uri uri = data.getData();
                InputStream in = getActivity().getContentResolver().openInputStream(uri);
                // Null for content that is not a decodable image; then, as on an exception, the
                // held photo stays.
                photo = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (photo != null) {
            setPhoto(photo);
            // A new photo clears the stored name and the flag, so the next click uploads it.
            setFileName("");
            uploaded = false;
            showPhoto();
        }
    }

    private void uploadPhoto(final StepperLayout.OnNextClickedCallback callback) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        getPhoto().compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        // For example NPK "123", partner code "A1" and kind "KTP" give "123_A1_KTP_" plus the time
        // in milliseconds and ".jpg".
        final String fileName = GlobalParameter.TEMP_DATA_NPK + "_" + GlobalParameter.TEMP_DATA_KODE_MITRA + "_"
                + kind() + "_" + System.currentTimeMillis() + ".jpg";
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("image/jpeg"), bytes.toByteArray()));

        LoadingHandler.ShowMainLoading(getContext(), false);
        UtilsApi.getAPIService().sendUploadRequest("1", GlobalParameter.TEMP_DATA_NPK, GlobalParameter.TEMP_DATA_KODE_MITRA, file)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        LoadingHandler.DismissMainLoading();
                        // "Sent" is the stored answer, as for the registration's own request.
                        if (response.isSuccessful() && "Sent".equals(response.body())) {
                            // Stored before the attachment check, so an upload that finishes after
                            // the user left still counts and is not sent again.
                            setFileName(fileName);
                            uploaded = true;
                            if (!isAdded()) {
                                return;
                            }
                            callback.goToNextStep();
                        } else {
                            // Any other answer leaves the name empty, so the next click retries
                            // the upload.
                            SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry, Our server not responding please try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(getContext(), "Upload Foto " + kind() + " gagal, Please check your internet connection");
                    }
                });
    }

    @Override
    public VerificationError verifyStep() {
        // Does not block the stepper; the photo check is done in onNextClicked instead.
        return null;
    }

    @Override
    public void onSelected() {
        // The stepper can select a step before its view exists.
        if (imgContainer != null) {
            showPhoto();
        }
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no upload; the photo stays held.
        callback.goToPrevStep();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // No photo: warn and stay. Uploaded: pass on at once. Otherwise: upload, and pass on only
        // from a successful upload callback.
        if (getPhoto() == null) {
            SnackyNotifications.ShowWarningSnacky(getContext(), "Foto " + kind() + " Tidak Boleh Kosong");
        } else if (uploaded) {
            callback.goToNextStep();
        } else {
            uploadPhoto(callback);
        }
    }
}
