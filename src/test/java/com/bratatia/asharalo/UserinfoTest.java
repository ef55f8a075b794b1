package com.bratatia.asharalo;

import static com.bratatia.asharalo.StartApp.texts;
import static com.bratatia.asharalo.StartApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StudentServer;

/** The student list, through MainActivity and the stub server on stubs/students.json. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserinfoTest {
    private static final Path STUDENTS = Paths.get("stubs/students.json");
    private static final int PHOTO = 0xffe65100, LAUNCHER = 0xff00796b;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static RecyclerView openList() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerViewStudents);
    }

    private static int photo(View row) {
        ImageView image = row.findViewById(R.id.ivStudentImage);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static String toastAfterLoading(Path students) throws Exception {
        try (StudentServer server = new StudentServer(students)) {
            openList();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            return ShadowToast.getTextOfLatestToast();
        }
    }

    @Test
    public void listShowsTheServersStudentsWithTheirPhotos() throws Exception {
        try (StudentServer server = new StudentServer(STUDENTS)) {
            RecyclerView list = openList();
            waitFor(() -> list.getChildCount() > 1 && photo(list.getChildAt(0)) == PHOTO);
            assertEquals(Arrays.asList("নাম:Rahim Uddin", "কোর্সের নাম:Computer Office Application", "সেশন: 2024-25",
                    "রেজি নং: ASH-2024-017", "তথ্য হালনাগাদ: 2024-01-15 10:20:00", "বিস্তারিত"), texts(list.getChildAt(0)));
            assertEquals(Arrays.asList("নাম:Salma Akter", "কোর্সের নাম:Web Development", "সেশন: 2025-26",
                    "রেজি নং: ASH-2025-003", "তথ্য হালনাগাদ: 2025-01-10 11:45:00", "বিস্তারিত"), texts(list.getChildAt(1)));
            assertEquals(PHOTO, photo(list.getChildAt(0)));
            assertEquals(LAUNCHER, photo(list.getChildAt(1)));
        }
    }

    @Test
    public void anAnswerWithoutStudentsShowsTheNoDataToast() throws Exception {
        Path empty = Files.createTempFile("students", ".json");
        Files.write(empty, "[]".getBytes());
        assertEquals("\u09a1\u09c7\u099f\u09be \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", toastAfterLoading(empty));
    }

    @Test
    public void anErrorStatusShowsTheServerToast() throws Exception {
        assertEquals("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", toastAfterLoading(Paths.get("target/no-such-file.json")));
    }
}
