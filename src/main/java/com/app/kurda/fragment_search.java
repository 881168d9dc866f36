/*
 * Fragment with no behavior of its own: onCreateView only inflates fragment_search against the
 * container without attaching it, leaving the attachment to the fragment manager.
 */
package com.app.kurda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class fragment_search extends Fragment {


    public fragment_search() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search, container, false);
    }


}
