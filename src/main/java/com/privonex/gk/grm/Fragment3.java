/*
 * Lists two fixed series entries and, on a tap, opens SeiresActivity with the chosen entry's
 * title, description text, year, category and image resource id as extras. The list entries and
 * the click branches are kept in the same order, so positions 0 and 1 map to the entry added at
 * that index. The chosen values are written into fields because the lambda cannot reassign locals.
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

public class Fragment3 extends Fragment {

   RecyclerView MoviesRV;
    String movieTit;
    String movieDesc;
    String movieDate;
    String movieCateg;
    /**
     * Stays 0 until a branch matches, and otherwise keeps the previous tap's value.
     */
    int movieImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment1, container, false);
        MoviesRV = root.findViewById(R.id.rv_movies);
        ArrayList<Movie> freeMovies = new ArrayList<>();
        // The third argument here is a label such as "5 ΕΠ.", where the movie lists pass values
        // like "17:41".
        freeMovies.add(new Movie("ΑΠΟ ΤΗΝ ΑΡΧΗ", "2017", "5 ΕΠ.", R.drawable.arxi, "Δράμα • Αισθηματική", R.string.DeskArxi));
        freeMovies.add(new Movie("ΕΛΣΑ", "2021", "1 ΕΠ.", R.drawable.elsa, "Φαντασίας • Δράμα", R.string.DeskElsa));
        MovieAdapter adapter = new MovieAdapter(getActivity(), freeMovies);
        MoviesRV.setAdapter(adapter);
        adapter.setOnItemClickListener((position) -> {
            Intent intent = new Intent(getActivity(), SeiresActivity.class);
            if(position == 0){
                movieTit = "ΑΠΟ ΤΗΝ ΑΡΧΗ";
                movieDesc = getString(R.string.DeskArxi);
                movieDate = "2017";
                movieCateg = "Δράμα • Αισθηματική";
                movieImage = R.drawable.arxi;
            }
            if(position == 1){
                movieTit = "ΕΛΣΑ";
                movieDesc = getString(R.string.DeskElsa);
                movieDate = "2021";
                movieCateg = "Φαντασίας • Δράμα";
                movieImage = R.drawable.elsa;
            }
            intent.putExtra("movieTit", movieTit);
            intent.putExtra("movieDesc", movieDesc);
            intent.putExtra("movieDate", movieDate);
            intent.putExtra("movieCateg", movieCateg);
            // The image travels as an int drawable resource id, not as a bitmap, so the receiving
            // activity resolves it from the app's own resources.
            intent.putExtra("movieImage", movieImage);
            startActivity(intent);
        });
        return root;
    }
}
