// Stand-in for PictureSelector 2's PictureSelector (com.github.LuckSiege.PictureSelector, not served for the support libraries):
// starts a request (see PictureSelectionModel, which hands on to the system's picker and camera) and
// reads what came back into LocalMedia items.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    /**
     * The images of the last request's result (an ArrayList): those handed in with selectionMedia
     * followed by the new ones, each copied into the app's cache and compressed as asked.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = PictureSelectionModel.sLastRequest;
        if (request == null) {
            return new ArrayList<>();
        }
        return request.readResult(data);
    }
}
