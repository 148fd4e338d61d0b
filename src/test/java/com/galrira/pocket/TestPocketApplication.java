package com.galrira.pocket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * Host setup only: what a device gives and Robolectric doesn't. MultiDex sees an ART VM, and
 * Fresco's SoLoader finds the application's native library folder and source file.
 */
public class TestPocketApplication extends PocketApplication {

    static {
        System.setProperty("java.vm.version", "2.1.0");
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
