/*
 * Walks through the app screen by screen, starting from the launcher intent. The test backend runs
 * for the whole walk and is stopped in finally even when a screen fails. For each screen it builds
 * the activity, waits, prints the visible texts, saves a PNG under target/, and then follows
 * whatever activity that screen started. The loop ends when a screen starts nothing.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Runs the app as a phone would, with Robolectric as its host: `mvn -q test -Dtest=Launch`. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        Backend.start();
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
            // screen starts at 1 and numbers both the printed heading and the saved file name.
            for (int screen = 1; intent != null; screen++) {
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                TestSupport.idleUntil(() -> true);
                System.out.println("Screen " + screen + ": " + activity.getClass().getName());
                View root = activity.getWindow().getDecorView();
                printTexts(root);
                save(root, new File("target/screen-" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            Backend.stop();
        }
    }

    /**
     * Walks the view tree depth first in child order. A hidden, fully transparent or off-screen
     * view cuts off its whole subtree. Only non-empty TextView texts are printed, indented by two
     * spaces, and button labels count because buttons are TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * A root that was never laid out has width 0, and a zero-size bitmap cannot be created, so
     * such a root is first measured and laid out at 480 by 800 pixels. PNG is lossless, so the
     * quality value of 100 does not change the output.
     */
    private static void save(View root, File file) throws Exception {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
