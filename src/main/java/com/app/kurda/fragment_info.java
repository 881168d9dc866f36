/*
 * Fragment with one working button, imageButton0, which starts LivetvActivity with a fixed
 * placeholder string.
 */
package com.app.kurda;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class fragment_info extends Fragment {
    ImageButton bt1, bt2;

    public fragment_info() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View myView = inflater.inflate(R.layout.fragment_info, container, false);

        bt1 = myView.findViewById(R.id.imageButton0);
        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), LivetvActivity.class);
                // The key here is "LinkMovies", while the other screens in these files put the
                // link for LivetvActivity under "movielink".
                i.putExtra("LinkMovies", "this be Link-->> http//....");
                startActivity(i);
            }

        });

        return myView;
    }
}
