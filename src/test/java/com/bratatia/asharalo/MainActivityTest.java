/*
 * Checks under Robolectric, with no server running, that launching MainActivity leaves a Userinfo
 * fragment in the container, and that its view holds the search field and the student list.
 */
package com.bratatia.asharalo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheStudentListWithItsSearchField() {
        // setup() takes the activity through create, start and resume, so the committed fragment
        // already has its view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        assertTrue(shown instanceof Userinfo);
        assertTrue(shown.getView().findViewById(R.id.searchView) instanceof SearchView);
        assertNotNull((RecyclerView) shown.getView().findViewById(R.id.recyclerViewStudents));
    }
}
