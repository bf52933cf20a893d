/*
 * Makes every test start the app as a player's new process would, although all tests share one
 * JVM, and lets tests wait on the main looper and the app's background work. launch first lets the
 * previous game's requests finish. It then sets the non-final statics of PROCESS_STATE to the
 * values a fresh copy of each class starts with, reruns the application's onCreate and grants
 * permissions. Last, it builds the launcher activity and waits until init answers. The waiting
 * helpers differ in how time moves: await advances the looper clock, while waitFor and idle run
 * only tasks already due as real time passes for background threads.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.dc.sdk.PRILELOR;
import com.dc.sdk.Rx_YGSDK;
import com.dc.sdk.YGSDK;
import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.MonitorManager;
import com.sdk.game.ReportManager;
import com.sdk.game.ResourceUtils;
import com.sdk.game.SDKManager;
import com.sdk.game.SDKService;
import com.sdk.game.TrackingManager;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.network.ApiRequestManager;
import com.sdk.game.network.RetrofitFactory;
import com.unity3d.player.UnityPlayer;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import PRILELOR.PRILELORManager;
import standin.SdkServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** Starts the app under Robolectric the way a player does, and lets tests wait for its results. */
public final class GameHarness {
    private GameHarness() {
    }

    /**
     * The classes whose statics hold one game process's state: the SDK's and the bridge's singletons,
     * what init and login fill in, the event bus's subscribers, the Unity and billing stand-ins.
     * All tests share one JVM; a player's game starts in a new process.
     */
    private static final Class<?>[] PROCESS_STATE = {
            SDKService.class, SDKManager.class, FloatView.class, LoginDialogs.class, ApiRequestManager.class,
            RetrofitFactory.class, ResourceUtils.class, SdkLog.class, TrackingManager.class, ReportManager.class,
            MonitorManager.class, PRILELOR.class, Rx_YGSDK.class, YGSDK.class, DCPlatform.class,
            PRILELORManager.class, EventBus.class, UnityPlayer.class, PayTask.class};

    /**
     * Starts the game as a player's new process does: the earlier game has ended and the statics
     * start as their class initializers leave them (the stand-in server is another process and
     * keeps its state). Starts the stand-in server, grants the manifest's permissions (the player
     * taps "allow"), builds the launcher activity that the package manager resolves, and waits for
     * the init result.
     */
    public static UnityPlayerActivity launch() {
        // Drained before the reset; otherwise a late answer to the old game would run against the
        // renewed statics and leak into the new game.
        endPreviousProcess();
        freshProcess();
        // Started after the reset; the server keeps its accounts, which login adds before
        // launching.
        SdkServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric created this test's application on the old statics: the new process creates it on its own.
        app.onCreate();
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Every permission the manifest requests is granted, so no permission prompt holds up
            // init.
            shadowOf(app).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) fail("no MAIN/LAUNCHER activity in the manifest");
        // Cleared so the wait below can only see this launch's init message.
        UnityPlayer.clearMessages();
        Activity activity;
        try {
            // The class comes from the launch intent, so the harness follows whichever activity
            // the manifest marks as launcher.
            activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The first message to ReceiveMsgFromSDK is the init result (OK or Fail).
        waitFor(() -> lastUnityMessage("ReceiveMsgFromSDK") != null, 15000);
        return (UnityPlayerActivity) activity;
    }

    /**
     * The game an earlier test started ends: its requests still in flight are answered and handled
     * first, then what it showed is forgotten, so none of it reaches the new game.
     */
    private static void endPreviousProcess() {
        // At most ten seconds of real time; a request still running after that is left behind.
        long end = System.currentTimeMillis() + 10000;
        do {
            // Each round runs due main-thread tasks so callbacks of finished requests are handled,
            // then sleeps 20 ms to let background threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (requestInFlight() && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        // Forgetting the shown dialogs and toasts keeps dialogWith and latestToast from finding
        // the old game's.
        ShadowDialog.reset();
        ShadowToast.reset();
    }

    /** Whether a thread is in an HTTP call of the SDK (OkHttp) or of the DC bridge. */
    private static boolean requestInFlight() {
        // Inspects every live thread's stack; a frame whose class name ends in .RealCall or starts
        // with com.dc.sdk. counts as a request in flight.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().endsWith(".RealCall") || frame.getClassName().startsWith("com.dc.sdk.")) return true;
            }
        }
        return false;
    }

    /** Sets each non-final static of PROCESS_STATE to its value in a copy of the class loaded anew. */
    private static void freshProcess() {
        try {
            for (Class<?> c : PROCESS_STATE) {
                // A new loader per class, so each copy runs its static initializer afresh.
                Class<?> fresh = new FreshLoader(c).loadClass(c.getName());
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Static finals cannot be set by reflection and keep their values; synthetic
                    // fields are left alone.
                    if (!Modifier.isStatic(mod) || Modifier.isFinal(mod) || f.isSynthetic()) continue;
                    Field initial = fresh.getDeclaredField(f.getName());
                    f.setAccessible(true);
                    initial.setAccessible(true);
                    // initial.get initializes the fresh class, so the copied value is what its
                    // static initializer leaves; fields it never assigns become null, zero or
                    // false.
                    f.set(null, initial.get(null));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Loads the classes of one package anew from their class files (the rest from the test's loader). */
    private static final class FreshLoader extends ClassLoader {
        private final String pkg;

        FreshLoader(Class<?> c) {
            super(c.getClassLoader());
            // The package prefix with its trailing dot, e.g. com.sdk.game. for
            // com.sdk.game.SDKService.
            pkg = c.getName().substring(0, c.getName().lastIndexOf('.') + 1);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Only classes directly in the package are redefined; a further dot after the prefix
            // marks a subpackage, as in com.sdk.game.bean.X, and such names go to the parent like
            // all others.
            if (!name.startsWith(pkg) || name.indexOf('.', pkg.length()) >= 0) return super.loadClass(name, resolve);
            // Holding the per-name lock and checking findLoadedClass ensures each name is defined
            // once by this loader, since defineClass accepts a name only once.
            synchronized (getClassLoadingLock(name)) {
                Class<?> c = findLoadedClass(name);
                if (c != null) return c;
                // The bytes are the parent's own class file, so the copy has the same code, only
                // not yet initialized.
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) throw new ClassNotFoundException(name);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                    return defineClass(name, bytes.toByteArray(), 0, bytes.size());
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        }
    }

    /** Runs the main looper with its clock moving (the SDK shows results after delays) until cond holds (15 s at most). */
    public static void await(BooleanSupplier cond) {
        // The limit is real time; each round moves the looper clock 100 ms so delayed results
        // appear without real waiting, and the 10 ms sleep lets background threads run.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            // The latest toast goes into the failure message as a hint to what the app last
            // showed.
            if (System.currentTimeMillis() > end) fail("condition not met in 15 s; last toast: " + latestToast());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The newest showing dialog holding a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from newest to oldest, skipping dialogs no longer showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The view with this id in the newest showing dialog that holds one, waiting for it. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T dialogView(int id) {
        await(() -> dialogWith(id) != null);
        return (T) dialogWith(id).findViewById(id);
    }

    public static void tap(View v) {
        assertNotNull(v);
        // performClick runs the listener directly; 100 ms of looper time then lets its posted
        // follow-ups run.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps row i of a list the way a player does. */
    public static void tapRow(ListView list, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The adapter makes the row view that is passed to performItemClick, so the list needs no
        // layout; the adapter's item id goes with it as a real click's would.
        View row = list.getAdapter().getView(i, null, list);
        list.performItemClick(row, i, list.getAdapter().getItemId(i));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper and sleeps, until cond holds; fails after ms. */
    public static void waitFor(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            // idle runs only tasks already due, without moving the clock, unlike await.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within " + ms + " ms");
            sleep();
        }
    }

    /** Runs the main looper and background results for ms. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Loops at least once, then idles once more so results that arrived during the last sleep
        // are handled.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the last UnitySendMessage to that method, or null. */
    public static String lastUnityMessage(String method) {
        List<String[]> all = UnityPlayer.sentMessages();
        for (int i = all.size() - 1; i >= 0; i--) {
            // In each entry, element 1 is the method name and element 2 the message; the newest
            // entry is checked first.
            if (all.get(i)[1].equals(method)) return all.get(i)[2];
        }
        return null;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
