package com.privonex.gk.grm;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the YouTube video of the "movieId" extra from its embed page, under the "movieTit" title
 * and the "movieDesc" description.
 */
public class MoviePlayer extends AppCompatActivity {
    WebView webView;
    TextView title;
    TextView desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_player);

        webView = findViewById(R.id.webView);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);

        title.setText(getIntent().getStringExtra("movieTit"));
        desc.setText(getIntent().getStringExtra("movieDesc"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("movieId"));
    }
}
