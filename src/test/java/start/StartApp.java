/*
 * Launches the game through GameHarness, then feeds each non-blank line of a JSON-lines script to
 * OnRecvMsgFromUnity as Unity would. After each line it idles so the app's answers arrive. After
 * the launch and after every request, report prints the dialogs and toasts shown since the
 * previous report, with the visible texts of their views.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvavia.hzy.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import testsupport.GameHarness;

/**
 * The start (README): launches the app with Robolectric as the Android host and the stand-in
 * server, then plays Unity's part with the JSON-lines file named by -Dstart.script, one request
 * per line. UnitySendMessage prints itself; this prints each dialog and toast the app shows.
 * Not part of the test run (surefire excludes start/**).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Cursors into the lists of shown dialogs and toasts: everything before them has been printed,
     * so each report prints only what is new.
     */
    private int dialogsSeen;
    private int toastsSeen;

    @Test
    public void start() throws Exception {
        // Without the property, a file of that name in the working directory is read; a missing
        // file fails before the app launches.
        String script = System.getProperty("start.script", "start-example.jsonl");
        List<String> requests = Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
        UnityPlayerActivity activity = GameHarness.launch();
        System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getName()
                + " / " + activity.getClass().getName());
        // One second for init's results before the first report.
        GameHarness.idle(1000);
        report();
        for (String request : requests) {
            if (request.trim().isEmpty()) continue;
            System.out.println("Unity -> OnRecvMsgFromUnity " + request);
            activity.OnRecvMsgFromUnity(request);
            // Each request gets 2.5 s of looper and background time; an answer that arrives later
            // shows up in the next report.
            GameHarness.idle(2500);
            report();
        }
    }

    private void report() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
            Dialog d = dialogs.get(dialogsSeen);
            StringBuilder text = new StringBuilder();
            if (d.getWindow() != null) texts(d.getWindow().getDecorView(), text);
            System.out.println("dialog " + d.getClass().getSimpleName() + ":" + text);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            StringBuilder text = new StringBuilder();
            View view = toasts.get(toastsSeen).getView();
            if (view != null) texts(view, text);
            else if (toastsSeen == toasts.size() - 1) text.append(" ").append(ShadowToast.getTextOfLatestToast());
            System.out.println("toast:" + text);
        }
    }

    private static void texts(View v, StringBuilder out) {
        // A view that is invisible or gone is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; each non-empty one is printed in brackets, in depth-first view
        // order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
