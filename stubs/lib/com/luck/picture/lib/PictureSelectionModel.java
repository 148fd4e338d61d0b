// Stand-in for PictureSelector 2's PictureSelectionModel (com.github.LuckSiege.PictureSelector, not served for the support libraries):
// the options of one pick. forResult opens the system's image picker (ACTION_GET_CONTENT), offering
// the camera (ACTION_IMAGE_CAPTURE into a cache file shared through the app's FileProvider) beside
// it; the result is read back by PictureSelector.obtainMultipleResult. Options that only style the
// library's own picker screen (grid, preview, zoom, gif, eggs) are accepted and have no counterpart.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";
    // Longest side of a compressed image, in pixels.
    private static final int MAX_SIDE = 1280;

    // The request whose result obtainMultipleResult reads.
    static PictureSelectionModel sLastRequest;

    private final Activity mActivity;
    private final Context mAppContext;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean isCamera = true;
    private String imageFormat = ".jpg";
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean compress;
    private int cropCompressQuality = 90;
    private int minimumCompressSize = 100;
    private List<LocalMedia> selectionMedia = new ArrayList<>();
    private File mCameraFile;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mAppContext = activity.getApplicationContext();
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /**
     * PictureConfig.SINGLE or MULTIPLE.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    /**
     * Whether the camera is offered beside the picker.
     */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    /**
     * Suffix of the camera's file, e.g. ".png".
     */
    public PictureSelectionModel imageFormat(String suffixType) {
        this.imageFormat = suffixType;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    /**
     * Cuts the uploaded copy to withAspectRatio around its centre.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    /**
     * Whether the uploaded copy is scaled down and written as JPEG.
     */
    public PictureSelectionModel compress(boolean isCompress) {
        this.compress = isCompress;
        return this;
    }

    /**
     * JPEG quality of a cropped copy.
     */
    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        this.cropCompressQuality = cropCompressQuality;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    /**
     * Images picked before; the result keeps them ahead of the new ones.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    /**
     * Files smaller than this many KB are not compressed.
     */
    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    /**
     * Opens the system's picker (and camera) for requestCode.
     */
    public void forResult(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode != PictureConfig.SINGLE) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, null);
        mCameraFile = null;
        if (isCamera) {
            File file = new File(PictureFileUtils.getCacheDir(mAppContext),
                    "CAMERA_" + System.currentTimeMillis() + imageFormat.toLowerCase());
            try {
                Uri uri = FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() + ".fileprovider", file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                camera.setClipData(ClipData.newRawUri("", uri));
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                mCameraFile = file;
            } catch (RuntimeException e) {
                // No FileProvider for the cache folder: the picker is offered alone.
                Log.e(TAG, "no FileProvider for the camera file", e);
            }
        }
        sLastRequest = this;
        mActivity.startActivityForResult(chooser, requestCode);
    }

    /**
     * The earlier selection and then what data brings (its ClipData or data Uri, or else the
     * camera's file), up to maxSelectNum in all.
     */
    ArrayList<LocalMedia> readResult(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (selectionMode != PictureConfig.SINGLE) {
            result.addAll(selectionMedia);
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && mCameraFile != null && mCameraFile.length() > 0) {
            uris.add(Uri.fromFile(mCameraFile));
        }
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            String path = toFile(uri);
            if (path != null) {
                result.add(new LocalMedia(path, compressed(path)));
            }
        }
        return result;
    }

    /**
     * A file path for the Uri: a file Uri's own path, or a copy of a content Uri in the cache.
     */
    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String type = mAppContext.getContentResolver().getType(uri);
        String suffix = "image/png".equals(type) ? ".png" : ".jpg";
        File file = new File(PictureFileUtils.getCacheDir(mAppContext),
                "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + suffix);
        try {
            InputStream in = mAppContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                copy(in, new FileOutputStream(file));
            } finally {
                in.close();
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    /**
     * The file to upload: a cropped and/or scaled JPEG copy when asked for, else the file itself.
     */
    private String compressed(String path) {
        File source = new File(path);
        boolean crop = enableCrop && aspectRatioX > 0 && aspectRatioY > 0;
        if (!crop && (!compress || source.length() < minimumCompressSize * 1024L)) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        if (crop) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = Math.min(width, height * aspectRatioX / aspectRatioY);
            int cropHeight = Math.min(height, width * aspectRatioY / aspectRatioX);
            if (cropWidth > 0 && cropHeight > 0) {
                bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            }
        }
        File out = new File(PictureFileUtils.getCacheDir(mAppContext), "COMPRESS_" + System.currentTimeMillis()
                + "_" + Math.abs(path.hashCode()) + ".jpg");
        try {
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, crop ? cropCompressQuality : 60, stream);
            } finally {
                stream.close();
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + out, e);
            return path;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }
}
