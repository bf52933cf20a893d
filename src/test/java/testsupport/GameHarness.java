package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.SdkServer;

import static org.junit.Assert.fail;

/** Starts the app under Robolectric the way a player does, and lets tests wait for its results. */
public final class GameHarness {
    private GameHarness() {
    }

    /**
     * Starts the stand-in server, grants the manifest's permissions (the player taps "allow"),
     * builds the launcher activity that the package manager resolves, and waits for the init result.
     */
    public static UnityPlayerActivity launch() {
        SdkServer.start();
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(app).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) fail("no MAIN/LAUNCHER activity in the manifest");
        UnityPlayer.clearMessages();
        Activity activity;
        try {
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

    /** Runs the main looper and sleeps, until cond holds; fails after ms. */
    public static void waitFor(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within " + ms + " ms");
            sleep();
        }
    }

    /** Runs the main looper and background results for ms. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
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
