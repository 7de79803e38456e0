/*
 * run maps each tap name to a view id, clicks it, advances the main looper two seconds and follows
 * any started activity before calling show. screen chooses the root used for both lookup and
 * capture: a showing dialog's window, else the activity's. show prints a header, the visible texts
 * via printTexts, any intent handed elsewhere and any new toast, then draws the root into a PNG.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app in Robolectric, its host, as a user would on a phone. It launches
 * MainActivity as the launcher does, then taps the views named in the "taps" property in order
 * (to the dialog when one shows, else to the current activity), lets the app's delays pass, and
 * after the launch and each tap writes the screen to target/screens and prints its texts. The
 * screen is a common phone's, 411 by 891 dp.
 * Not a test: the test run leaves it out; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppHost {

    /**
     * Robolectric's running toast total at the last report; if several toasts appear in one step,
     * only the latest one's text prints.
     */
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        // Host setup, like a phone's decoder: the app's sounds exist and play for 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup runs create, start and resume and makes the menu visible, so the first capture is
        // already laid out.
        Activity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(current, 0, "launch", "");

        // An unset property gives one empty name, which the loop skips; for taps "play,,skip" the
        // empty middle entry still uses up step 2, so the files are 01-play.png and 03-skip.png.
        String[] taps = System.getProperty("taps", "").split(",");
        for (int step = 1; step <= taps.length; step++) {
            String name = taps[step - 1].trim();
            if (name.isEmpty()) {
                continue;
            }
            int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
            View view = id == 0 ? null : screen(current).findViewById(id);
            if (view == null) {
                System.out.println("There is no view named '" + name + "' on this screen; stopping.");
                return;
            }
            view.performClick();
            // Runs main-looper work posted or delayed up to two seconds, such as the stub
            // interstitial's load callback, before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            // Takes one recorded start off Robolectric's queue; any further starts from the same
            // tap are picked up on later steps.
            Intent started = shadowOf(current).getNextStartedActivity();
            String opened = "";
            if (started != null && started.getComponent() != null) {
                Class<? extends Activity> next =
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(next, started).setup().get();
            } else if (started != null) {
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                opened = "  opened: " + started.getAction() + (inner == null ? ""
                        : " for " + inner.getAction() + ", text: " + inner.getStringExtra(Intent.EXTRA_TEXT)
                        + ", image: " + inner.getParcelableExtra(Intent.EXTRA_STREAM));
            }
            show(current, step, name, opened);
        }
    }

    private static View screen(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dismissed dialog, hence the isShowing check before its
        // window is used.
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    private void show(Activity activity, int step, String name, String opened) throws Exception {
        View root = screen(activity);
        System.out.println("== " + step + ": " + name + " -> " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (closed)" : ""));
        printTexts(root);
        if (!opened.isEmpty()) {
            System.out.println(opened);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }

        // createBitmap throws if the root has zero width or height, as it does before layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d pads the step, so step 3 tapping skip writes 03-skip.png, and files sort by step up
        // to 99.
        File file = new File("target/screens", String.format("%02d-%s.png", step, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }

    /**
     * A view that is not visible hides its whole subtree, since its children are never visited.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
