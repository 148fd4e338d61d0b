/*
 * Process-wide setup runs once in onCreate: the Fresco image pipeline with a disk cache, shared
 * parameters, push, speech synthesis, crash reporting, xUtils, the database session and the X5 web
 * kernel. Static getters expose the context, the instance and the speech synthesizer, all null
 * until onCreate has run. The memory callbacks clear Fresco's in-memory image caches, while the
 * disk cache is kept.
 */
package com.galrira.pocket;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.galrira.pocket.greenDao.DaoMaster;
import com.galrira.pocket.greenDao.DaoSession;
import com.galrira.pocket.utils.ChineseToSpeech;
import com.galrira.pocket.utils.SystemParamShared;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

import org.xutils.x;

public class PocketApplication extends Application {
    /**
     * Set in onCreate, so getContext returns null for any caller that runs earlier.
     */
    private static Context context;
    private static PocketApplication instense;
    private DaoSession daoSession;
    private static SpeechSynthesizer speech;

    public static PocketApplication getInstense() {
        return instense;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instense = this;
        // Fresco is set up first in onCreate, before the other libraries are initialised.
        setFresco();
        MultiDex.install(this);
        SystemParamShared.init(getApplicationContext());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        LoggerProxy.printable(true);
        speech = ChineseToSpeech.getSpeech(getApplicationContext());
        //异常采集工具初始化
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        x.Ext.init(this);
        x.Ext.setDebug(true);
        initGreenDao();
        //x5内核初始化接口
        QbSdk.initX5Environment(this,  new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    /**
     * Images are cached on disk under external storage at /caches/rsSystemPicCache. The size limit
     * is 200 MiB (209,715,200 bytes) normally, 100 MiB when disk space is low and 50 MiB when it
     * is very low. Downsampling lets large images be decoded smaller.
     */
    public void setFresco() {
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPath(new File(Environment.getExternalStorageDirectory() + "/caches"))//缓存图片基路径
                .setBaseDirectoryName("rsSystemPicCache")//文件夹名
                .setMaxCacheSize(200 * 1024 * 1024)//默认缓存的最大大小
                .setMaxCacheSizeOnLowDiskSpace(100 * 1024 * 1024)//缓存的最大大小,使用设备时低磁盘空间
                .setMaxCacheSizeOnVeryLowDiskSpace(50 * 1024 * 1024)//缓存的最大大小,使用设备时极低磁盘空间
                .setMaxCacheSize(200 * 1024 * 1024)//默认缓存的最大大小。
                .build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);
    }

    //初始化数据库
    private void initGreenDao() {
        //创建数据库
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, "kdxcmaz.db").getWritableDatabase();
        //获取dao
        DaoSession daoSession = new DaoMaster(db).newSession();
        // Kept on the instance; getDaoSession returns null until this has run inside onCreate.
        this.daoSession = daoSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //内存警戒 60（中等内存），80（低内存）
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            // Any exception from reaching the pipeline is caught here, so it does not escape the
            // memory callback.
            try {
                ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Same clearing as for the higher trim levels, done here for the older low-memory
            // callback.
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
        } catch (Exception e) {
        }
    }

    public static Context getContext() {
        return context;
    }

    public static SpeechSynthesizer getSpeech() {
        return speech;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so multidex is installed before onCreate loads
        // classes from the other libraries.
        MultiDex.install(this);
    }
}
