/*
 * Lists the five episodes of one series and opens MoviePlayer for the tapped episode, passing its
 * ID string, the shared description text and an episode title. It follows the same pattern as the
 * movie list: inflate fragment1, build Movie entries, attach a MovieAdapter, and map click
 * positions through an if chain whose order matches the add calls.
 */
package com.privonex.gk.grm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FragmentArxi extends Fragment {

    RecyclerView MoviesRV;
    String movieId;
    String movieDesc;
    String movieTit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment1, container, false);
        MoviesRV = root.findViewById(R.id.rv_movies);
        ArrayList<Movie> freeMovies = new ArrayList<>();
        // All five entries share one image, category and description resource. Only the number
        // after the bullet in the label and the third string differ.
        freeMovies.add(new Movie("ΑΠΟ ΤΗΝ ΑΡΧΗ • 1","2017", "13:08", R.drawable.arxi, "ΔΡΑΜΑ • ΑΙΣΘΗΜΑΤΙΚΗ", R.string.DeskArxi));
        freeMovies.add(new Movie("ΑΠΟ ΤΗΝ ΑΡΧΗ • 2","2017", "14:48", R.drawable.arxi, "ΔΡΑΜΑ • ΑΙΣΘΗΜΑΤΙΚΗ", R.string.DeskArxi));
        freeMovies.add(new Movie("ΑΠΟ ΤΗΝ ΑΡΧΗ • 3","2017", "15:43", R.drawable.arxi, "ΔΡΑΜΑ • ΑΙΣΘΗΜΑΤΙΚΗ", R.string.DeskArxi));
        freeMovies.add(new Movie("ΑΠΟ ΤΗΝ ΑΡΧΗ • 4","2017", "17:39", R.drawable.arxi, "ΔΡΑΜΑ • ΑΙΣΘΗΜΑΤΙΚΗ", R.string.DeskArxi));
        freeMovies.add(new Movie("ΑΠΟ ΤΗΝ ΑΡΧΗ • 5","2017", "17:24", R.drawable.arxi, "ΔΡΑΜΑ • ΑΙΣΘΗΜΑΤΙΚΗ", R.string.DeskArxi));
        MovieAdapter adapter = new MovieAdapter(getActivity(), freeMovies);
        MoviesRV.setAdapter(adapter);
        // Position n selects episode n+1; for example, position 3 sends the fourth ID and the
        // title ending in 4. The title sent uses the word ΕΠΕΙΣΟΔΙΟ with the number, instead of
        // the bullet form shown in the list.
        adapter.setOnItemClickListener((position) -> {
            Intent intent = new Intent(getActivity(), MoviePlayer.class);
            if(position == 0){
                movieId = "6PGhGoNyEyw";
                // Every branch resolves the same DeskArxi text, so the player receives an
                // identical description for each episode.
                movieDesc = getString(R.string.DeskArxi);
                movieTit = "ΑΠΟ ΤΗΝ ΑΡΧΗ ΕΠΕΙΣΟΔΙΟ 1";
            }
            if(position == 1){
                movieId = "lqpgL4n8_nI";

                movieDesc = getString(R.string.DeskArxi);
                movieTit = "ΑΠΟ ΤΗΝ ΑΡΧΗ ΕΠΕΙΣΟΔΙΟ 2";
            }
            if(position == 2){
                movieId = "tGnJik6rKsk";
                movieDesc = getString(R.string.DeskArxi);
                movieTit = "ΑΠΟ ΤΗΝ ΑΡΧΗ ΕΠΕΙΣΟΔΙΟ 3";
            }
            if(position == 3){
                movieId = "kQft3KOufvI";
                movieDesc = getString(R.string.DeskArxi);
                movieTit = "ΑΠΟ ΤΗΝ ΑΡΧΗ ΕΠΕΙΣΟΔΙΟ 4";
            }
            if(position == 4){
                movieId = "FBTj74K-Ruw";
                movieDesc = getString(R.string.DeskArxi);
                movieTit = "ΑΠΟ ΤΗΝ ΑΡΧΗ ΕΠΕΙΣΟΔΙΟ 5";
            }
            // These keys are the same ones Fragment2 uses, so MoviePlayer receives episodes and
            // standalone films through the same three extras.
            intent.putExtra("movieId", movieId);
            intent.putExtra("movieDesc", movieDesc);
            intent.putExtra("movieTit", movieTit);
            startActivity(intent);
        });
        return root;
    }
}
