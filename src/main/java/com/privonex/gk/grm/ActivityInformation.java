/*
 * Shows the installed app's version name in a text view and a two-entry list whose taps open
 * external pages through ACTION_VIEW intents. The version is read from the package manager when
 * the activity is created. The list is a plain ArrayAdapter over fixed strings.
 */
package com.privonex.gk.grm;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

public class ActivityInformation extends AppCompatActivity {
    ListView lv;
    TextView version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos);

        lv = findViewById(R.id.listview);
        version = findViewById(R.id.version);

        PackageManager manager = getApplicationContext().getPackageManager();
        String name = getApplicationContext().getPackageName();
        PackageInfo info = null;
        // Flags of 0 request only the basic PackageInfo, which is enough for versionName. If the
        // lookup throws, info stays null and the requireNonNull below throws a
        // NullPointerException, which ends onCreate.
        try {
                info = manager.getPackageInfo(name,0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String ver = Objects.requireNonNull(info).versionName;
        version.setText("Έκδοση: " + ver );

        ArrayList<String> items = new ArrayList<>();
        items.add("PLAY STORE");
        items.add("ΠΟΛΙΤΙΚΗ ΑΠΟΡΡΗΤΟΥ");
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        // Positions follow the insertion order of items, so 0 is the first entry and 1 the second.
        // Reordering or adding entries means changing these checks to match.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if(position == 0) {startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
            }
            if(position == 1){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://policy.example/privacy")));
            }
        });
    }
}
