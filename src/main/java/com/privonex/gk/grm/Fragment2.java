/*
 * Builds a scrolling list of seventeen fixed movie entries and, when one is tapped, opens
 * MoviePlayer with that entry's ID string, description text and title as intent extras.
 * onCreateView inflates the shared list layout, fills an ArrayList of Movie objects, hands it to a
 * MovieAdapter on the RecyclerView and registers a click listener. The listener maps the tapped
 * position to values through a chain of if blocks whose order mirrors the list. It writes the
 * values into the three fields and starts the activity.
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

public class Fragment2 extends Fragment {

    RecyclerView MoviesRV;
    /**
     * These are fields rather than locals because a Java lambda cannot reassign local variables of
     * the enclosing method. They start null and keep the last tapped movie's values between
     * clicks.
     */
    String movieId;
    String movieDesc;
    String movieTit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container (false), since the fragment manager adds the
        // returned view itself. The same layout and rv_movies id are reused by the other movie
        // lists.
        View root = inflater.inflate(R.layout.fragment1, container, false);
        MoviesRV = root.findViewById(R.id.rv_movies);
        // The index of each add call is the position the click listener later tests. Inserting,
        // removing or reordering an entry therefore needs the matching if block below changed too.
        ArrayList<Movie> freeMovies = new ArrayList<>();
        freeMovies.add(new Movie("ΜΥΡΣΙΝΗ", "2022", "17:41", R.drawable.mirsini, "Μυθοπλασίας", R.string.DeskMirsini));
        freeMovies.add(new Movie("TONI", "2021", "15:25", R.drawable.toni, "Δράμα", R.string.DeskToni));
        freeMovies.add(new Movie("ΣΕΛΗΝΗ", "2020", "30:37", R.drawable.selini, "Δράμα", R.string.DeskSelini));
        freeMovies.add(new Movie("ΑΓΓΕΛΟΣ ΝΟΜΑΣ", "2018", "27:11", R.drawable.agelos, "Κωμωδία", R.string.DeskNomas));
        freeMovies.add(new Movie("ΕΡΦΟΙ", "2018", "28:22", R.drawable.erfoi, "Δράμα", R.string.DeskErfoi));
        freeMovies.add(new Movie("Η ΦΑΜΠΡΙΚΑ", "2018", "19:57", R.drawable.fabrika, "Δράμα", R.string.DeskFabrika));
        freeMovies.add(new Movie("ΣΥΛΛΕΚΤΗΣ", "2018", "29:01", R.drawable.thecollector, "Δράμα • Θρίλερ", R.string.DeskThecollector));
        freeMovies.add(new Movie("ΤΟ ΜΠΑΚΠΑΚ", "2018", "14:00", R.drawable.backpack, "Κωμωδία", R.string.DeskBackpack));
        freeMovies.add(new Movie("ΚΑΛΗΝΥΧΤΑ", "2017", "35:01", R.drawable.kalhnyxta, "Δράμα", R.string.DeskKalinixta));
        freeMovies.add(new Movie("ΚΡΕΑΤΟΜΗΧΑΝΗ", "2017", "14:49", R.drawable.kreatomixani, "Μυθοπλασίας", R.string.DeskKreatomixani));
        freeMovies.add(new Movie("ΤΟ ΜΑΝΑΒΙΚΟ", "2017", "13:09", R.drawable.manaviko, "Κωμωδία • Δράμα", R.string.DeskMnaviko));
        freeMovies.add(new Movie("LURKING NEAR", "2017", "20:32", R.drawable.lurking, "Τρόμου", R.string.DeskLurking));
        freeMovies.add(new Movie("ΓΕΝΕΘΛΙΑ", "2016", "12:51", R.drawable.genethlia, "Μυθοπλασίας", R.string.DeskGenethlia));
        freeMovies.add(new Movie("ΧΩΡΙΣ ΓΑΛΑ", "2015", "17:43", R.drawable.xwris, "Κωμωδία", R.string.DeskGala));
        freeMovies.add(new Movie("ΕΒΙΒΑ", "2014", "15:28", R.drawable.eviva, "Κωμωδία", R.string.DeskEviva));
        freeMovies.add(new Movie("ΤΟ ΜΕΡΟΚΑΜΑΤΟ ΕΝΟΣ ΛΗΣΤΗ", "2013", "13:51", R.drawable.merokamato, "Κωμωδία", R.string.DeskMerokamato));
        freeMovies.add(new Movie("UNDER STRESS", "2011", "10:24", R.drawable.stress, "Δράμα", R.string.DeskStress));
        MovieAdapter adapter = new MovieAdapter(getActivity(), freeMovies);
        MoviesRV.setAdapter(adapter);
        // The listener receives the tapped row position, and each branch sets all three fields.
        // For example, position 2 sends the third entry's ID, its DeskSelini text and its title. A
        // position with no branch leaves the fields at their previous values, or null before any
        // match, and those values are still sent.
        adapter.setOnItemClickListener((position) -> {
            Intent intent = new Intent(getActivity(), MoviePlayer.class);
            if(position == 0){
                movieId = "5AvPjgpojJM";
                // The description is resolved with getString at click time from the same string
                // resource the list entry was built with, so the player receives the text itself,
                // not the resource id.
                movieDesc = getString(R.string.DeskMirsini);
                movieTit = "ΜΥΡΣΙΝΗ";
            }
            if(position == 1){
                movieId = "bjqiDzIPZPQ";
                movieDesc = getString(R.string.DeskToni);
                movieTit = "TONI";
            }
            if(position == 2){
                movieId = "vQ9jWw-XxtA";
                movieDesc = getString(R.string.DeskSelini);
                movieTit = "ΣΕΛΗΝΗ";
            }
            if(position == 3){
                movieId = "kpS4VLkJJL0";
                movieDesc = getString(R.string.DeskNomas);
                movieTit = "ΑΓΓΕΛΟΣ ΝΟΜΑΣ";
            }
            if(position == 4){
                movieId = "b5drrgc9Zbs";
                movieDesc = getString(R.string.DeskErfoi);
                movieTit = "ΕΡΦΟΙ";
            }
            if(position == 5){
                movieId = "5A3NZNw1BVA";
                movieDesc = getString(R.string.DeskFabrika);
                movieTit = "Η ΦΑΜΠΡΙΚΑ";
            }
            if(position == 6){
                movieId = "O3Kc8qWRWYQ";
                movieDesc = getString(R.string.DeskThecollector);
                movieTit = "ΣΥΛΛΕΚΤΗΣ";
            }
            if(position == 7){
                movieId = "cg6TotLDNeY";
                movieDesc = getString(R.string.DeskBackpack);
                movieTit = "ΤΟ ΜΠΑΚΠΑΚ";
            }
            if(position == 8){
                movieId = "04WVQ3iZTuw";
                movieDesc = getString(R.string.DeskKalinixta);
                movieTit = "ΚΑΛΗΝΥΧΤΑ";
            }
            if(position == 9){
                movieId = "Lp_dw72af5c";
                movieDesc = getString(R.string.DeskKreatomixani);
                movieTit = "ΚΡΕΑΤΟΜΗΧΑΝΗ";
            }
            if(position == 10){
                movieId = "fw_dWtNRXr8";
                movieDesc = getString(R.string.DeskMnaviko);
                movieTit = "ΤΟ ΜΑΝΑΒΙΚΟ";
            }
            if(position == 11){
                movieId = "8PnencKBWas";
                movieDesc = getString(R.string.DeskLurking);
                movieTit = "LURKING NEAR";
            }
            if(position == 12){
                movieId = "L0sWviXrzgw";
                movieDesc = getString(R.string.DeskGenethlia);
                movieTit = "ΓΕΝΕΘΛΙΑ";
            }
            if(position == 13){
                movieId = "5o9N4jVHIRE";
                movieDesc = getString(R.string.DeskGala);
                movieTit = "ΧΩΡΙΣ ΓΑΛΑ";
            }
            if(position == 14){
                movieId = "LJXU6Hx3Cwo";
                movieDesc = getString(R.string.DeskEviva);
                movieTit = "ΕΒΙΒΑ";
            }
            if(position == 15){
                movieId = "I5AfXZEokFE";
                movieDesc = getString(R.string.DeskMerokamato);
                movieTit = "ΤΟ ΜΕΡΟΚΑΜΑΤΟ ΕΝΟΣ ΛΗΣΤΗ";
            }
            if(position == 16){
                movieId = "PF2adeQW6iA";
                movieDesc = getString(R.string.DeskStress);
                movieTit = "UNDER STRESS";
            }
            // Extras are looked up by key, so the names movieId, movieDesc and movieTit must match
            // what MoviePlayer reads.
            intent.putExtra("movieId", movieId);
            intent.putExtra("movieDesc", movieDesc);
            intent.putExtra("movieTit", movieTit);
            // A new activity is started on every tap, and the fields are not cleared afterward.
            startActivity(intent);
        });
        return root;
    }
}
