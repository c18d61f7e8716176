/*
 * Boots the app in Robolectric and saves its first real screen as a PNG, with a text dump of its
 * view tree. start drives the flow, open turns each intent into a fully set-up activity, and print
 * walks the visible views. The only shared state is the main looper, which must be advanced before
 * the splash has started anything.
 */
package com.zenroro.biremoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenroro.biremoji.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric plays the host. It opens the launcher activity that the manifest names,
 * follows the splash to the screen it starts, lets the sticker packs load, then prints that screen
 * and saves it as target/launch.png. Run it with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h800dp")
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launcher);
        // Advances simulated time by 500 ms so the splash's delayed hand-off runs; without it
        // getNextStartedActivity gives null and open fails on getComponent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        // Waits for the home screen's loadTask; the idle below then runs whatever was queued on
        // the main looper in the meantime.
        if (screen instanceof HomeActivity) {
            ((HomeActivity) screen).loadTask.get();
        }
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        print(root, "  ");
        // Width and height come from layout under the w392dp-h800dp qualifiers; createBitmap
        // throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Both intents name an explicit component; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Names only ids whose top byte is 0x7f, the app's own package: 0x7f0a0012 >>> 24 gives
        // 0x7f, while NO_ID (-1) fails the > 0 test and framework ids print unnamed.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
