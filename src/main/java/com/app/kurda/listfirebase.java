/*
 * Lists the key/value children of the "links" node in Firebase Realtime Database, and tapping a
 * row starts livestream with that row's value. onCreate registers a value listener, and on every
 * data change it clears itemsf, refills it from the snapshot and sets a new adapter. onDestroy
 * removes that same listener through the saved reference. A banner ad loads below the list.
 */
package com.app.kurda;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class listfirebase extends AppCompatActivity {
    ListView lsf;
    private AdView mAdView;

    ArrayList<listitemfirebase> itemsf;
    cutomadapterf cadabterf;
    DatabaseReference ref;
    DatabaseReference refff;
    /**
     * Holds the object returned by addValueEventListener so that onDestroy can unregister exactly
     * this listener; otherwise updates would keep arriving after the activity is destroyed.
     */
    ValueEventListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listfirebaselayout);

        lsf = findViewById(R.id.listaaf);


        itemsf = new ArrayList<>();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ref = FirebaseDatabase.getInstance().getReference("links");

        lsf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                TextView txtlinkf = view.findViewById(R.id.txt_linkf);
                Intent i = new Intent(getApplicationContext(), livestream.class);
                // Passes the text of the row's txt_linkf view, meaning the entry's idf value, as a
                // CharSequence under the key "one".
                i.putExtra("one", txtlinkf.getText());
                startActivity(i);


            }
        });


        // addValueEventListener fires once with the current data and again after every change
        // while it stays registered, until onDestroy removes it. Each call rebuilds the whole list.
        listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot replace the list instead of adding to it. For
                // example, three children and then a fourth one added give four rows, not seven.
                itemsf.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    String key = ds.getKey();
                    // The cast expects every direct child of "links" to hold a string; a number or
                    // nested object would make getValue return another type, and the cast would
                    // throw ClassCastException.
                    String value = (String) ds.getValue();
                    // The child's key becomes namef, the shown label, and its value becomes idf,
                    // the link.
                    itemsf.add(new listitemfirebase(key, value));
                }
                // A new adapter is built over the same itemsf list on every update.
                cadabterf = new cutomadapterf(itemsf);
                lsf.setAdapter(cadabterf);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        });


    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        ref.removeEventListener(listener);
        super.onDestroy();
    }

    /**
     * Wraps the list it is given by reference; each row shows namef and puts idf into txt_linkf,
     * which the click handler reads back.
     */
    public class cutomadapterf extends BaseAdapter {


        ArrayList<listitemfirebase> itemsf = new ArrayList<listitemfirebase>();

        cutomadapterf(ArrayList<listitemfirebase> item) {
            this.itemsf = item;
        }


        @Override
        public int getCount() {
            return itemsf.size();
        }

        @Override
        public Object getItem(int i) {
            return itemsf.get(i).namef;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View v = getLayoutInflater().inflate(R.layout.fcustomlayout, null);

            TextView txtLink = v.findViewById(R.id.txt_linkf);
            TextView txtName = v.findViewById(R.id.txt_namef);
            txtLink.setText(itemsf.get(i).idf);
            txtName.setText(itemsf.get(i).namef);


            return v;

        }


    }
}
