package com.bratatia.asharalo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StudentServer;

/**
 * The start command (README): serves a students file (-Dstudents, else stubs/students.json) with
 * the stub server, opens MainActivity, prints each row's texts as the screen shows them and saves
 * the screen to target/screen.png. Its name keeps a plain `mvn test` from running it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Runs the main looper, where Volley and Glide answer, until done holds or ten seconds pass. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten-second cap; on timeout it just returns, so the caller's
        // later checks report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Main-thread work posted by the network and image loaders runs only when the paused
            // looper is idled.
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The texts that a view shows, in screen order. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Hidden or empty texts are left out so the list matches what the screen shows.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void start() throws Exception {
        try (StudentServer server = new StudentServer(Paths.get(System.getProperty("students", "stubs/students.json")))) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerViewStudents);
            // Rows appear only after the server answers; photo loads give no such sign, hence the
            // fixed two seconds below.
            waitFor(() -> list.getChildCount() > 0);
            long end = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > end); // lets Glide put the photos in
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(String.join(" | ", texts(list.getChildAt(i))));
            }
            View screen = activity.getWindow().getDecorView();
            // createBitmap throws on a zero size; setup() has laid the window out, so width and
            // height are set.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to target/screen.png");
        }
    }
}
