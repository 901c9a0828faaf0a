/*
 * Post-processes the file the camera library hands over after a capture, then closes the activity
 * reached through owner. Errors from reading EXIF data or writing the file are printed and
 * swallowed. As a result, the activity is finished with RESULT_OK on every path that does not
 * throw, including when the file is null.
 */
package profile.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.otaliastudios.cameraview.FileCallback;

import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Rewrites the captured photo file in place: scaled so its longer side is 2200 px, EXIF
 * orientation applied to the pixels, saved as JPEG at quality 70. The activity then closes with
 * RESULT_OK.
 */
public final class ProfilePhotoCallback implements FileCallback {
    public final ProfileTakePhotoActivity.PictureListener owner;

    public ProfilePhotoCallback(ProfileTakePhotoActivity.PictureListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFileReady(File file) {
        FileOutputStream fileOutputStream;
        ExifInterface exifInterface;
        if (file != null) {
            // BitmapFactory.decodeFile returns null for a file it cannot decode, and the next line
            // would then throw, so the file must hold a decodable image.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            float ratio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
            int targetWidth;
            int targetHeight;
            // Scale so that the longer side is 2200 px, keeping the aspect ratio
            if (ratio > ((float) 1)) {
                targetWidth = 2200;
                targetHeight = (int) ((float) 2200 / ratio);
            } else {
                targetWidth = (int) ((float) 2200 * ratio);
                targetHeight = 2200;
            }
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
            int width = scaledBitmap.getWidth();
            int height = scaledBitmap.getHeight();
            String path = file.getPath();
            Matrix matrix = new Matrix();
            // If the EXIF data cannot be read, the orientation falls back to 1 and the matrix
            // stays the identity.
            try {
                exifInterface = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
                exifInterface = null;
            }
            // Undo the rotation and mirroring stored in the EXIF orientation tag
            switch (exifInterface != null ? exifInterface.getAttributeInt("Orientation", 1) : 1) {
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.setRotate(180.0f);
                    break;
                case 4:
                    matrix.setRotate(180.0f);
                    // postScale applies the mirror after the rotation. Using preScale instead
                    // would mirror first and give a different result for the 90-degree cases.
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 5:
                    matrix.setRotate(90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 6:
                    matrix.setRotate(90.0f);
                    break;
                case 7:
                    matrix.setRotate(-90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 8:
                    matrix.setRotate(-90.0f);
                    break;
            }
            // A 90-degree rotation swaps the sides, so 2200 x 1650 comes out as 1650 x 2200.
            // Passing filter as true smooths the rotated pixels.
            Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, width, height, matrix, true);
            fileOutputStream = null;
            try {
                // Opening the stream truncates the captured file, so the processed JPEG replaces
                // the original in place.
                fileOutputStream = new FileOutputStream(file);
                if (rotatedBitmap != null) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing again after the close in the try has no effect under the Closeable
                // contract. This close matters when compress or flush threw first.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        this.owner.activity.setResult(Activity.RESULT_OK);
        this.owner.activity.finish();
    }
}
