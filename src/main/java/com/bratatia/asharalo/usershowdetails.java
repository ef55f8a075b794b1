/*
 * Shows one student's details from string extras in the Intent that started it, which Userinfo's
 * adapter sets when a row's button is tapped. Each extra gets a label prefix and goes into its
 * TextView, and the photo is loaded from the URL.
 */
package com.bratatia.asharalo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class usershowdetails extends AppCompatActivity {

TextView detailsname,detailscourse,detailsfather,detailsaddress,detailsdistrict,detailssession,regno,detailscreatedAt;
ImageView detailsimage;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usershowdetails);

       detailsimage = findViewById(R.id.detailsimage);
       detailsname = findViewById(R.id.detailsname);
       detailscourse = findViewById(R.id.detailscourse);
       detailssession = findViewById(R.id.detailssession);
       detailsfather = findViewById(R.id.detailsfather);
       detailsaddress = findViewById(R.id.detailsaddress);
       detailsdistrict = findViewById(R.id.detailsdistrict);
       regno = findViewById(R.id.regno);
       detailscreatedAt = findViewById(R.id.detailscreatedAt);

       Intent intent = getIntent();
       // getStringExtra returns null for an absent key, and string concatenation then shows the
       // text "null".
       String name = intent.getStringExtra("NAME");
       String fathername = intent.getStringExtra("FATHERNAME");
       String course = intent.getStringExtra("COURSE");
       String address = intent.getStringExtra("ADDRESS");
       String district = intent.getStringExtra("DISTRICT");
       String session = intent.getStringExtra("SESSION");
       String createdAt = intent.getStringExtra("CREATEDAT");
       // This local variable shadows the regno field, which is why the TextView is reached through
       // this.regno below.
       String regno = intent.getStringExtra("REGNO");
       String imageUrl = intent.getStringExtra("IMAGE_URL");

       detailsname.setText("\u09a8\u09be\u09ae: " + name);
       detailscourse.setText("\u0995\u09cb\u09b0\u09cd\u09b8\u09c7\u09b0 \u09a8\u09be\u09ae: " + course);
       detailsaddress.setText("\u09a0\u09bf\u0995\u09be\u09a8\u09be: " + address);
       detailscreatedAt.setText("\u09a4\u09a5\u09cd\u09af \u09b9\u09be\u09b2\u09a8\u09be\u0997\u09be\u09a6: " + createdAt);
       detailssession.setText("\u09b8\u09c7\u09b6\u09a8: " + session);
       detailsfather.setText("\u09aa\u09bf\u09a4\u09be\u09b0 \u09a8\u09be\u09ae: " + fathername);
       detailsdistrict.setText("\u099c\u09a8\u09cd\u09ae \u09a4\u09be\u09b0\u09bf\u0996: " + district);
       this.regno.setText("\u09b0\u09c7\u099c\u09bf \u09a8\u0982: " + regno);

       // The load is tied to this activity's lifecycle. A null URL or a failed load ends on the
       // launcher icon, which is set as the error image.
       Glide.with(this)
               .load(imageUrl)
               .placeholder(R.mipmap.ic_launcher)
               .error(R.mipmap.ic_launcher)
               .into(detailsimage);

    }
}
