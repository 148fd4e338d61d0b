/*
 * Hosts a barcode scanning screen. onCreate binds the DecoratedBarcodeView from the layout and
 * hands it to a CaptureManager, which is set up from the launching intent and any saved state,
 * then starts decoding. Every later lifecycle callback, the state save and key presses go to the
 * manager or the view, so the manager must exist before any of them run.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

public class CaptureActivity extends BaseActivity {


    @BindView(R.id.dbv)
    DecoratedBarcodeView dbv;
    private CaptureManager captureManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "二维码扫码");
        // The manager drives scanning through dbv, so ButterKnife.bind must already have filled
        // that field.
        captureManager = new CaptureManager(this, dbv);
        // Reads scan options from the launch intent and restores state after recreation; it has to
        // come before decode().
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first, and the default handling runs only when it does
        // not consume the key.
        return dbv.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the manager can pause the scanner while the screen is not in the
        // foreground.
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the manager release what it holds when the activity goes away.
        captureManager.onDestroy();
    }

}
