/*
 * Drives MainActivity against StudentServer, which serves stubs/students.json or a file the test
 * writes. It waits on the main looper with StartApp.waitFor and reads rows with StartApp.texts.
 * The tests cover the rendered rows and photos, the toasts for an empty answer and an unreadable
 * file, no toast after the list is left mid-request, search filtering, and the details button.
 * Photos are told apart by the top-left pixel of their bitmap.
 */
package com.bratatia.asharalo;

import static android.os.Looper.getMainLooper;
import static com.bratatia.asharalo.StartApp.texts;
import static com.bratatia.asharalo.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StudentServer;

/**
 * The student list, its search and its details button, through MainActivity and the stub server
 * on stubs/students.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h800dp")
public class UserinfoTest {
    /**
     * This data file is served by every server-backed test except the toast tests; the photos it
     * names are read from beside it.
     */
    private static final Path STUDENTS = Paths.get("stubs/students.json");
    /**
     * These are the expected top-left pixels: Rahim's photo, Karim's photo, and the image that
     * Salma's row is expected to show.
     */
    private static final int RAHIM = 0xffe65100, KARIM = 0xff6a1b9a, LAUNCHER = 0xff00796b;

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance with caches, so it is torn down after each test to
        // keep one test's loaded photos out of the next.
        Glide.tearDown();
    }

    /**
     * Returns the list of a resumed MainActivity; it has no rows until the server's answer is
     * handled on the main looper.
     */
    private static RecyclerView openList() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerViewStudents);
    }

    /**
     * Casts the view's drawable to BitmapDrawable, so it expects an image to be in place already.
     */
    private static int photo(View screen, int id) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Serves the given file, opens the list and returns the first toast's text; the server is
     * closed on return.
     */
    private static String toastAfterLoading(Path students) throws Exception {
        try (StudentServer server = new StudentServer(students)) {
            openList();
            // The toast is shown only after the answer is delivered on the main looper, so the
            // test polls for it.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            return ShadowToast.getTextOfLatestToast();
        }
    }

    @Test
    public void listShowsTheServersStudentsWithTheirPhotos() throws Exception {
        try (StudentServer server = new StudentServer(STUDENTS)) {
            RecyclerView list = openList();
            // Waits for both the rows and the first photo, so the text and pixel assertions below
            // see a fully loaded screen.
            waitFor(() -> list.getChildCount() > 2 && photo(list.getChildAt(0), R.id.ivStudentImage) == RAHIM);
            assertEquals(Arrays.asList("নাম:Rahim Uddin", "কোর্সের নাম:Computer Office Application", "সেশন: 2024-25",
                    "রেজি নং: ASH-2024-017", "তথ্য হালনাগাদ: 2024-01-15 10:20:00", "বিস্তারিত"), texts(list.getChildAt(0)));
            assertEquals(Arrays.asList("নাম:Salma Akter", "কোর্সের নাম:Web Development", "সেশন: 2025-26",
                    "রেজি নং: ASH-2025-008", "তথ্য হালনাগাদ: 2025-01-10 11:45:00", "বিস্তারিত"), texts(list.getChildAt(2)));
            assertEquals(RAHIM, photo(list.getChildAt(0), R.id.ivStudentImage));
            // The third row shows the LAUNCHER image instead of a photo of its own.
            assertEquals(LAUNCHER, photo(list.getChildAt(2), R.id.ivStudentImage));
        }
    }

    @Test
    public void anAnswerWithoutStudentsShowsTheNoDataToast() throws Exception {
        Path empty = Files.createTempFile("students", ".json");
        // A file holding an empty array makes the server answer with success false.
        Files.write(empty, "[]".getBytes());
        assertEquals("\u09a1\u09c7\u099f\u09be \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                toastAfterLoading(empty));
    }

    @Test
    public void anErrorStatusShowsTheServerToast() throws Exception {
        // A file that cannot be read makes the server answer with status 500, and this expects the
        // toast for that case.
        assertEquals("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7",
                toastAfterLoading(Paths.get("target/no-such-file.json")));
    }

    @Test
    public void leavingTheListBeforeTheRequestFailsShowsNoToast() throws Exception {
        // A bare socket takes the server's address: it accepts the connection but never answers,
        // so the request stays pending.
        try (ServerSocket server = new ServerSocket(443, 1, InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after ten seconds, which fails the test instead of hanging it when
            // no request arrives.
            server.setSoTimeout(10000);
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            try (Socket request = server.accept()) {
                // The activity is destroyed while the connection is still open; the socket closes
                // afterwards, so the request fails after the list is gone.
                screen.pause().stop().destroy();
            }
        }
        // Gives the failed request a second to reach the main looper before checking that no toast
        // appeared.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static List<String> names(RecyclerView list) {
        // Runs pending main-looper work so the filtered rows are laid out, then takes each row's
        // first text, which is its name line.
        shadowOf(getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(texts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    @Test
    public void searchNarrowsTheRowsByIdNameCourseOrRegNo() throws Exception {
        try (StudentServer server = new StudentServer(STUDENTS)) {
            RecyclerView list = openList();
            waitFor(() -> list.getChildCount() > 2);
            SearchView search = ((View) list.getParent()).findViewById(R.id.searchView);
            // With submit false, only the text-change listener fires; the query "RA" is expected
            // to keep Rahim and Karim.
            search.setQuery("RA", false);
            assertEquals(Arrays.asList("নাম:Rahim Uddin", "নাম:Karim Hasan"), names(list));
            // The query "3" keeps Karim and Salma and drops Rahim, and the kept rows stay in their
            // list order.
            search.setQuery("3", false);
            assertEquals(Arrays.asList("নাম:Karim Hasan", "নাম:Salma Akter"), names(list));
            // An empty query brings back all three rows in the server's order.
            search.setQuery("", false);
            assertEquals(Arrays.asList("নাম:Rahim Uddin", "নাম:Karim Hasan", "নাম:Salma Akter"), names(list));
        }
    }

    @Test
    public void detailsButtonOpensThatStudentsDetails() throws Exception {
        try (StudentServer server = new StudentServer(STUDENTS)) {
            RecyclerView list = openList();
            waitFor(() -> list.getChildCount() > 2);
            // Clicks the second row's button; Robolectric records the started intent rather than
            // launching it.
            list.getChildAt(1).findViewById(R.id.detailsshow).performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(usershowdetails.class.getName(), opened.getComponent().getClassName());
            // Builds the details activity from the recorded intent and reads its whole content
            // view.
            View details = Robolectric.buildActivity(usershowdetails.class, opened).setup().get()
                    .findViewById(android.R.id.content);
            // Waits until Karim's photo has loaded, so the text assertions see the finished
            // screen.
            waitFor(() -> photo(details, R.id.detailsimage) == KARIM);
            assertEquals(Arrays.asList("নাম: Karim Hasan", "কোর্সের নাম: Graphic Design", "পিতার নাম: Nurul Hasan",
                    "ঠিকানা: Kotwali", "জন্ম তারিখ: Chattogram", "সেশন: 2024-25", "রেজি নং: ASH-2024-031",
                    "তথ্য হালনাগাদ: 2024-02-01 09:05:00"), texts(details));
            assertEquals(KARIM, photo(details, R.id.detailsimage));
        }
    }
}
