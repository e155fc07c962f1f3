/*
 * Builds a fixed list of fourteen movie entries for a RecyclerView. When an entry is tapped, it
 * starts MoviePlayer with that movie's id, title and description as intent extras. The adapter
 * receives Movie objects, while the id, title and description for each position are set separately
 * in the click handler, so the list and the handler must stay in the same order.
 */
package com.privonex.gk.grm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Fragment1 extends Fragment {
    RecyclerView MoviesRV;
    /**
     * These hold the selection between the click handler's branch assignments and the putExtra
     * calls. They start null and keep the previous tap's values when no branch matches the
     * position.
     */
    String movieId;
    String movieTit;
    String movieDesc;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, container, false);

        MoviesRV = view.findViewById(R.id.rv_movies);

        // The order of these entries defines the adapter positions that the click handler maps
        // below. Each entry passes the same title and first description resource that its branch
        // uses, along with literal labels and a drawable for the row.
        ArrayList<Movie> movies = new ArrayList<>();
        movies.add(new Movie("ΜΑΖΙ ΓΙΑ ΠΑΝΤΑ", "2020", "50:02", R.drawable.mazi, "Θρίλερ",R.string.DeskMazi));
        movies.add(new Movie("@9: ΣΤΑ ΕΝΝΙΑ", "2019", "1:31:00", R.drawable.enia, "Φαντασίας",R.string.DeskEnia));
        movies.add(new Movie("Η ΓΕΥΣΗ ΤΗΣ ΑΓΑΠΗΣ", "2018", "1:13:23", R.drawable.agapis, "Αισθηματική",R.string.DeskGeysi));
        movies.add(new Movie("ROBOGIRL", "2018", "50:25", R.drawable.robogirl, "Κωμωδία",R.string.DeskRobo));
        movies.add(new Movie("ΔΕΝ ΘΑ ΣΩΠΑΣΩ", "2016", "1:38:03", R.drawable.swpasw, "Ντοκιμαντέρ",R.string.DeskSwpasw));
        movies.add(new Movie("ΕΤΕΡΟΣ ΕΓΩ", "2016", "1:39:45", R.drawable.eteros, "Μυστηρίου",R.string.DeskEteros));
        movies.add(new Movie("ΜΙΑ ΑΠΛΗ ΙΔΕΑ", "2016", "1:15:48", R.drawable.idea, "Περιπέτειας",R.string.DeskIdea));
        movies.add(new Movie("ΠΕΝΤΡΟ ΝΟΥΛΑ", "2016", "1:45:46", R.drawable.pedro, "Θρίλερ", R.string.DeskPedro));
        movies.add(new Movie("ΚΟΙΝΟΣ ΠΑΡΟΝΟΜΑΣΤΗΣ", "2014", "1:17:30", R.drawable.koinos, "Δράμα",R.string.DeskKoinos));
        movies.add(new Movie("ΥΠΑΡΧΕΙ ΑΓΑΠΗ;", "2014", "49:57", R.drawable.yparxei, "Ντοκιμαντέρ",R.string.DeskYparxei));
        movies.add(new Movie("ΜΠΙΓΚ ΧΙΤ", "2012", "1:35:04", R.drawable.bighit, "Δράσης • Αστυνομική",R.string.DeskXit));
        movies.add(new Movie("ΙΣΟΒΙΤΕΣ", "2008", "1:45:57", R.drawable.isobites, "Κωμωδία",R.string.DeskIsobites));
        movies.add(new Movie("O ΧΑΜΕΝΟΣ ΤΑ ΠΑΙΡΝΕΙ ΟΛΑ", "2002", "1:59:57", R.drawable.xamenos, "Δράμα • Δράσης",R.string.DeskXamenos));
        movies.add(new Movie("ΠΡΩΙΝΗ ΠΕΡΙΠΟΛΟΣ", "1987", "1:45:20", R.drawable.peripolos, "Δράμα",R.string.DeskPeripolos));

        // The adapter is given this list itself, so adding or reordering entries must be matched
        // by the position branches below.
        MovieAdapter adapter = new MovieAdapter(getActivity(), movies);
        MoviesRV.setAdapter(adapter);

        // The branches are separate if statements rather than else-if, but the positions are
        // distinct, so at most one runs. A position of 14 or more matches none, and the extras
        // then carry the previous values. For example, tapping the third row gives position 2,
        // which sets that movie's title and id and a description built from two string resources.
        adapter.setOnItemClickListener(position -> {
                Intent startactivityintent = new Intent(getActivity(), MoviePlayer.class);
                if (position ==  0) {
                    movieTit = "ΜΑΖΙ ΓΙΑ ΠΑΝΤΑ";
                    movieId="OFlUfJ4G0Yo";
                    movieDesc = getString(R.string.DeskMazi);
                   }
            if (position ==  1) {
                movieTit = "@9: ΣΤΑ ΕΝΝΙΑ";
                movieId= "Sbu8cGsj_nk";
                movieDesc = getString(R.string.DeskEnia);
            }
            if (position ==  2) {
                movieTit = "Η ΓΕΥΣΗ ΤΗΣ ΑΓΑΠΗΣ";
                movieId = "k4L0he1WC0I";
                // Two string resources are joined with a blank line between them, while the Movie
                // entry above receives only the first one.
                movieDesc = getString(R.string.DeskGeysi) + "\n\n" + getString(R.string.DeskGeysi2);
                    }
            if (position ==  3) {
                movieTit = "ROBOGIRL";
                movieId = "CpKOmlz4cmo";
                movieDesc = getString(R.string.DeskRobo) + "\n\n" + getString(R.string.DeskRobo2);
            }
            if (position ==  4) {
                movieTit = "ΔΕΝ ΘΑ ΣΩΠΑΣΩ";
                movieId = "9BkL5Jwbo_4";
                movieDesc = getString(R.string.DeskSwpasw);
                }
            if (position ==  5) {
                movieTit = "ΕΤΕΡΟΣ ΕΓΩ";
                movieId = "y3zho2aV2bs";
                movieDesc = getString(R.string.DeskEteros);
               }
            if (position ==  6) {
                movieTit = "ΜΙΑ ΑΠΛΗ ΙΔΕΑ";
                movieId = "_G0xFVGrPDc";
                movieDesc = getString(R.string.DeskIdea);
               }
            if (position ==  7) {
                movieTit = "ΠΕΝΤΡΟ ΝΟΥΛΑ";
                movieId = "lKZJpJzEFqQ";
                movieDesc = getString(R.string.DeskPedro);
               }
            if (position ==  8) {
                movieTit = "ΚΟΙΝΟΣ ΠΑΡΟΝΟΜΑΣΤΗΣ";
                movieId = "HhTbdpGPxV8";
                movieDesc = getString(R.string.DeskKoinos);
               }
            if (position ==  9) {
                movieTit = "ΥΠΑΡΧΕΙ ΑΓΑΠΗ;";
                movieId = "ZdKFpF0n1no";
                movieDesc = getString(R.string.DeskYparxei);
               }
            if (position ==  10) {
                movieTit = "ΜΠΙΓΚ ΧΙΤ";
                movieId = "pVxTUm_3vZk";
                movieDesc = getString(R.string.DeskXit);
            }
            if (position ==  11) {
                movieTit = "ΙΣΟΒΙΤΕΣ";
                movieId =  "DCb-ztLKRU0";
                movieDesc = getString(R.string.DeskIsobites);
            }
            if (position ==  12) {
                movieTit = "O ΧΑΜΕΝΟΣ ΤΑ ΠΑΙΡΝΕΙ ΟΛΑ";
                movieId =   "vlZsF6tW2Sc";
                movieDesc = getString(R.string.DeskXamenos);
            }
            if (position ==  13) {
                movieTit = "ΠΡΩΙΝΗ ΠΕΡΙΠΟΛΟΣ";
                movieId =   "U6QU7087yKU";
                movieDesc = getString(R.string.DeskPeripolos);
            }

                // The three values are sent under fixed string keys, so any activity that reads
                // them must use the same keys.
                startactivityintent.putExtra("movieId", movieId);
                startactivityintent.putExtra("movieDesc", movieDesc);
                startactivityintent.putExtra("movieTit", movieTit);
                startActivity(startactivityintent);
        });
        return view;
    }
}
