/*
 * Fills a series detail page from the launching intent's extras: a drawable id for the cover and
 * strings for the title, year, category and description. Only when the title equals one exact
 * string does it add FragmentArxi into the episodes container; every other series gets the details
 * alone.
 */
package com.privonex.gk.grm;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Page of one series from Fragment3: its cover, title, year, category and description. Only
 * ΑΠΟ ΤΗΝ ΑΡΧΗ has an episode list, FragmentArxi.
 */
public class SeiresActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seires);

        ImageView image = findViewById(R.id.imageView);
        TextView title = findViewById(R.id.title);
        TextView year = findViewById(R.id.year);
        TextView categ = findViewById(R.id.categ);
        TextView desc = findViewById(R.id.desc);

        String movieTit = getIntent().getStringExtra("movieTit");
        // A missing extra falls back to 0, which leaves the ImageView without a drawable instead
        // of failing.
        image.setImageResource(getIntent().getIntExtra("movieImage", 0));
        title.setText(movieTit);
        year.setText(getIntent().getStringExtra("movieDate"));
        categ.setText(getIntent().getStringExtra("movieCateg"));
        desc.setText(getIntent().getStringExtra("movieDesc"));

        // Comparing from the literal side avoids a null title throwing. The savedInstanceState
        // check matters because after recreation the fragment manager restores the fragment by
        // itself, and adding it again would stack a second episode list.
        if ("ΑΠΟ ΤΗΝ ΑΡΧΗ".equals(movieTit) && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.episodes, new FragmentArxi()).commit();
        }
    }
}
