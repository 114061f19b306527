// Stand-in for the image picker's FilePickUtils (com.imagepicker, not served here): picks an image with the system camera or gallery, without cropping.
package com.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class FilePickUtils implements LifeCycleCallBackManager {

    public interface OnFileChoose {
        void onFileChoose(String fileUri, int requestCode);
    }

    private final Activity activity;
    private final OnFileChoose onFileChoose;
    private final Set<Integer> pendingRequests = new HashSet<>();

    public FilePickUtils(Activity activity, OnFileChoose onFileChoose) {
        this.activity = activity;
        this.onFileChoose = onFileChoose;
    }

    public LifeCycleCallBackManager getCallBackManager() {
        return this;
    }

    /** The crop options are not supported by the stand-in: the picture comes back as taken. */
    public void requestImageCamera(int requestCode, boolean allowCrop, boolean fixedRatio) {
        pendingRequests.add(requestCode);
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /** The crop options are not supported by the stand-in: the picture comes back as chosen. */
    public void requestImageGallery(int requestCode, boolean allowCrop, boolean fixedRatio) {
        pendingRequests.add(requestCode);
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /** A chosen image is passed on as its uri; a camera thumbnail is saved to the cache and passed on as its file path. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!pendingRequests.remove(requestCode) || resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = data.getData();
        if (uri != null) {
            onFileChoose.onFileChoose(uri.toString(), requestCode);
            return;
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(thumbnail instanceof Bitmap)) return;
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        onFileChoose.onFileChoose(file.getAbsolutePath(), requestCode);
    }

    /** The stand-in asks for no permissions. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
