/*
 * Fetches a list of students from a server, shows them in a searchable list, and opens a detail
 * screen for the one the user picks. onCreateView builds the adapter around filteredList first,
 * then sends the request, so the response callback always has an adapter to notify. A successful
 * response fills studentList and copies it into filteredList. Each change of the search text
 * rebuilds filteredList from studentList. The adapter reads filteredList by reference, so every
 * change to it must be made in place and followed by a notify call.
 */
package com.bratatia.asharalo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class Userinfo extends Fragment {
    /**
     * The endpoint must answer with a JSON object that holds a boolean "success" and an array
     * "students" of objects with string fields.
     */
    private static final String URL_GET = "https://api.example/app/userinfo/get_students.php";
    private StudentAdapter adapter;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private RequestQueue requestQueue;
    /**
     * Holds every row from the last good response. The search filter always starts again from this
     * list, so it is never narrowed itself.
     */
    private List<Student> studentList = new ArrayList<>();
    /**
     * The same list object is handed to the adapter. It is only cleared and refilled, never
     * reassigned, because a new list would leave the adapter showing the old one.
     */
    private List<Student> filteredList = new ArrayList<>();

    /**
     * Takes no arguments and sets no Bundle, so the fragment needs no saved state to be recreated.
     */
    public static Userinfo newInstance() {
        return new Userinfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userinfo, container, false);
        this.recyclerView = view.findViewById(R.id.recyclerViewStudents);
        this.searchView = view.findViewById(R.id.searchView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new StudentAdapter(getContext(), this.filteredList);
        this.recyclerView.setAdapter(this.adapter);
        // Each call of onCreateView sends a fresh request, so rebuilding the view reloads the list
        // from the server.
        loadStudents();
        setupSearch();
        return view;
    }

    private void loadStudents() {
        // The success and error callbacks run on the main thread, so they may touch the lists and
        // views directly.
        StringRequest request = new StringRequest(Request.Method.GET, URL_GET,
                response -> onStudentsLoaded(response),
                error -> onLoadError(error));
        // The fragment keeps one request queue, made on the first call and stopped in onDestroy.
        // Each call of loadStudents sends one request.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getContext());
        }
        this.requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.requestQueue != null) {
            // Stopping the queue halts its dispatcher threads, so requests still waiting there are
            // not sent.
            this.requestQueue.stop();
        }
    }

    /**
     * Parses a body of the form {"success": true, "students": [ ... ]}. A missing or non-boolean
     * "success" also throws and goes to the catch.
     */
    private void onStudentsLoaded(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONArray array = jsonObject.getJSONArray("students");
                // The rows are read into a new list first, so a second successful response
                // replaces the rows instead of appending duplicates, and a bad entry changes none.
                List<Student> students = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // A missing image_url becomes "", which the adapter treats as no picture and
                    // shows the launcher icon.
                    String imgUrl = obj.optString("image_url", "");

                    // Every field except image_url uses getString, which throws when the key is
                    // absent. One bad entry ends the loop through the catch below, which shows
                    // the server toast and leaves both lists as they were.
                    students.add(new Student(
                            obj.getString("id"),
                            obj.getString("course_name"),
                            obj.getString("name"),
                            obj.getString("father_name"),
                            obj.getString("thana"),
                            obj.getString("district"),
                            obj.getString("session"),
                            obj.getString("reg_no"),
                            obj.getString("created_at"),
                            imgUrl
                    ));
                }
                // Both lists are replaced in place. filteredList is reset to every row, so a query
                // already typed is not applied again until the text changes.
                this.studentList.clear();
                this.studentList.addAll(students);
                this.filteredList.clear();
                this.filteredList.addAll(this.studentList);
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Reached only when the server sets success to false.
            Toast.makeText(getContext(), "\u09a1\u09c7\u099f\u09be \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures are wrapped as a ParseError so that network and parse errors share
            // one handler.
            onLoadError(new ParseError(e));
        }
    }

    private void onLoadError(VolleyError error) {
        // The user may have left the fragment before the answer came; then there is no context.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", Toast.LENGTH_SHORT).show();
    }

    private void setupSearch() {
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView run its default submit action. The rows were
                // already filtered while the user typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke; typing "ab" filters twice, first for "a" and then for
                // "ab".
                filterStudents(newText);
                return false;
            }
        });
    }

    // Matches the query against id, name, course name and registration number; filtering needs API 24+
    private void filterStudents(String query) {
        // An empty query, for example after the text is cleared, restores every row.
        if (query.isEmpty()) {
            this.filteredList.clear();
            this.filteredList.addAll(this.studentList);
        } else {
            this.filteredList.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              // A case-insensitive substring match on any of the four fields. For example, the
              // query "AB" keeps a student named "Rabia", because "rabia" contains "ab". regNo is
              // read as a field because Student has no getter for it.
              this.filteredList.addAll(this.studentList.stream().filter(student -> student.getId().toLowerCase().contains(query.toLowerCase()) || student.getName().toLowerCase().contains(query.toLowerCase()) || student.getCourseName().toLowerCase().contains(query.toLowerCase()) || student.regNo.toLowerCase().contains(query.toLowerCase())).collect(Collectors.toList()));
            }
        }
        // Called after either branch, so the whole list is rebound whatever the result.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the list it was given without copying it, so it always shows the fragment's current
     * filteredList.
     */
    public static class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> {
        private final Context context;
        private final List<Student> studentList;

        public StudentAdapter(Context context, List<Student> studentList) {
            this.context = context;
            this.studentList = studentList;
        }

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           View view = LayoutInflater.from(this.context).inflate(R.layout.item_student, parent, false);
           return new StudentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, int position) {
         // position indexes the shared list, so the list must not change between the notify call
         // and binding.
         Student student = this.studentList.get(position);
         holder.tvName.setText("\u09a8\u09be\u09ae:" + student.name);
         holder.tvCourse.setText("\u0995\u09cb\u09b0\u09cd\u09b8\u09c7\u09b0 \u09a8\u09be\u09ae:" + student.courseName);
         holder.tvSession.setText("\u09b8\u09c7\u09b6\u09a8: " + student.session);
         holder.tvreg.setText("\u09b0\u09c7\u099c\u09bf \u09a8\u0982: " + student.regNo);
         holder.created_at.setText("\u09a4\u09a5\u09cd\u09af \u09b9\u09be\u09b2\u09a8\u09be\u0997\u09be\u09a6: " + student.created_at);
         // A null or empty URL skips Glide. Otherwise the launcher icon shows while the image
         // loads and stays if the load fails. centerCrop fills the ImageView.
         if (student.imageUrl != null && !student.imageUrl.isEmpty()) {
           Glide.with(context).load(student.imageUrl)
                 .placeholder(R.mipmap.ic_launcher)
                 .error(R.mipmap.ic_launcher)
                 .centerCrop()
                 .into(holder.ivStudentImage);
         } else {
           // Needed because holders are recycled; without it a reused row would keep the previous
           // student's picture.
           holder.ivStudentImage.setImageResource(R.mipmap.ic_launcher);
         }

         // Set on every bind, replacing the listener from the last bind, so the lambda always
         // captures the student now shown in this row.
         holder.detailsshow.setOnClickListener(view -> {
           Intent intent = new Intent(context, usershowdetails.class);
           // These keys must match the ones usershowdetails reads. The thana value is sent under
           // the key ADDRESS.
           intent.putExtra("NAME", student.name);
           intent.putExtra("FATHERNAME", student.fatherName);
           intent.putExtra("COURSE", student.courseName);
           intent.putExtra("ADDRESS", student.thana);
           intent.putExtra("DISTRICT", student.district);
           intent.putExtra("SESSION", student.session);
           intent.putExtra("CREATEDAT", student.created_at);
           intent.putExtra("REGNO", student.regNo);
           intent.putExtra("IMAGE_URL", student.imageUrl); // ছবির URL পাঠানো
           context.startActivity(intent);
         });
        }

        @Override
        public int getItemCount() {
            return this.studentList.size();
        }

        public static class StudentViewHolder extends RecyclerView.ViewHolder {
            ImageView ivStudentImage;
            TextView tvName, tvCourse, tvSession,tvDistrict, tvThana, tvreg, tvfather;
            AppCompatButton detailsshow;
            TextView created_at;

            public StudentViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder here, not on each bind.
                ivStudentImage = itemView.findViewById(R.id.ivStudentImage);
                tvName = itemView.findViewById(R.id.tvName);
                tvCourse = itemView.findViewById(R.id.tvCourse);
                tvSession = itemView.findViewById(R.id.tvSession);
                tvDistrict = itemView.findViewById(R.id.tvDistrict);
                tvThana = itemView.findViewById(R.id.tvThana);
                tvreg = itemView.findViewById(R.id.tvRegNo);
                tvfather = itemView.findViewById(R.id.tvFatherName);
                detailsshow = itemView.findViewById(R.id.detailsshow);
                created_at = itemView.findViewById(R.id.created_at);
            }
        }
    }

    /**
     * A plain value holder. Its fields are package-private and read directly by the adapter and
     * the filter.
     */
    public static class Student {
        String id, courseName, name, fatherName, thana, district, session, regNo,created_at,imageUrl;

        public Student(String id, String courseName, String name, String fatherName, String thana, String district, String session, String regNo, String created_at, String imageUrl) {
            this.id = id;
            this.courseName = courseName;
            this.name = name;
            this.fatherName = fatherName;
            this.thana = thana;
            this.district = district;
            this.session = session;
            this.regNo = regNo;
            this.created_at = created_at;
            this.imageUrl = imageUrl;
        }

        public String getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getName() {
            return name;
        }
    }
}
