package com.galrira.pocket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipOutputStream;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Host setup only: what a device gives and Robolectric doesn't. MultiDex sees an ART VM, Fresco's
 * SoLoader finds the application's native library folder and source file, and the external
 * storage stays in one place (Robolectric gives each test a new one; the app keeps its folders in
 * static fields).
 */
public class TestPocketApplication extends PocketApplication {

    private static final Path SDCARD;

    static {
        System.setProperty("java.vm.version", "2.1.0");
        try {
            SDCARD = Files.createTempDirectory("sdcard");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
        super.onCreate();
    }

    @Override
    public void setFresco() {
        try {
            File dir = getDir("lib", MODE_PRIVATE);
            File apk = new File(getFilesDir(), "base.apk");
            if (!apk.exists()) {
                new ZipOutputStream(new FileOutputStream(apk)).close();
            }
            getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
            getApplicationInfo().sourceDir = apk.getAbsolutePath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        super.setFresco();
    }
}
