package com.galrira.pocket;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galrira.pocket.http.ApiService;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.server.PocketServer;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a user does: the backend replacement on this machine, screens opened by
 * the Intents the app sends, the main looper run while answers come back, screens saved as PNG.
 */
public final class AppDriver {
    public static final int PORT = 8086;
    private static PocketServer server;

    private AppDriver() {
    }

    /** The backend replacement, started once per test JVM from the data beside it. */
    public static synchronized PocketServer server() {
        leftFromLastTest();
        if (server == null) {
            try {
                server = PocketServer.start(PORT, new File("stubs/server/data"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return server;
    }

    /** Clears what the libraries keep in static fields from the test before. */
    private static void leftFromLastTest() {
        // FileProvider keeps the roots it first read in a static map; each test has new folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // ButterKnife takes clicks again from a message on the main looper; one left over when the
        // last test ended would keep them off, as no device would.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs the user with this phone in, as the login screens leave it: a session and the saved user. */
    public static void login(String phone) {
        SystemParamShared.setString("USER_KEY", server().login(phone));
        JsonObject user = server().store().find("users", "phone", phone).deepCopy();
        user.remove("Password");
        SystemParamShared.setString("USER_INFO", user.toString());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The permissions the splash asks for, granted as the user would. */
    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CALL_PHONE);
    }

    /** Runs the steps with every request failing as it does without a network, then goes online again. */
    public static void offline(Runnable steps) {
        Object online = RetrofitUtil.getInstance();
        ReflectionHelpers.setStaticField(RetrofitUtil.class, "apiService", java.lang.reflect.Proxy.newProxyInstance(
                ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> Observable.error(new java.net.ConnectException("offline"))));
        try {
            steps.run();
        } finally {
            ReflectionHelpers.setStaticField(RetrofitUtil.class, "apiService", online);
        }
    }

    /** Lets millis of app time pass, giving the server's answers real time to arrive. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Runs the app until the condition holds, for at most ten seconds of app time. The clock moves
     * on, so a pending frame doesn't hold the server's answers back.
     */
    public static boolean runUntil(java.util.concurrent.Callable<Boolean> condition) {
        for (int i = 0; i < 200; i++) {
            try {
                if (condition.call()) {
                    return true;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            run(50);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // Frames follow the clock, as on a device: an endless animation doesn't stall idling.
        ShadowChoreographer.setPaused(true);
        leftFromLastTest();
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        run(300);
        return activity;
    }

    /** Opens the screen the app started last, with the Intent it sent, or returns null. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of the last toast (the app's own toast layout), or "". */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Runs the app until the last toast says the text. */
    public static boolean waitToast(String text) {
        return runUntil(() -> text.equals(toast()));
    }

    /** Hands the result of a finished screen back to the screen that started it, as Android does. */
    public static void answer(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        run(300);
    }

    /** The texts a user sees on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screens/name.png. */
    public static File screen(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width == 0 || height == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
