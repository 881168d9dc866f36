/*
 * Keeps a list of saved name/link entries across launches by storing it as JSON in private
 * SharedPreferences, and lets the user open or delete each entry. onCreate calls loaddata to fill
 * items before it builds the adapter, so the list view and the stored data share one ArrayList.
 * Tapping a row opens a dialog. Delete removes that entry by position, rebinds the list and writes
 * it back through savedata. Open reads the link from the tapped row and starts LivetvActivity with
 * it. A banner ad loads below the list.
 */
package com.app.kurda;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class favoActivity extends AppCompatActivity {

    ListView ls;
    /**
     * The single list that loaddata fills and savedata writes; each adapter built here is handed
     * this same reference.
     */
    ArrayList<listitem> items;
    cutomadapter cadabter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        ls = findViewById(R.id.listaa);

        // Must run before the adapter is created, because loaddata is what assigns items; the
        // adapter would otherwise receive null.
        loaddata();
        cadabter = new cutomadapter(items);
        ls.setAdapter(cadabter);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(favoActivity.this);
                builder.setMessage("Choose one of them?");
                builder.setCancelable(true);

                builder.setIcon(R.drawable.info);
                builder.setNegativeButton(
                        "Delete",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // position is the index captured when the row was tapped, and
                                // later entries shift down, so deleting index 1 of [A, B, C]
                                // leaves [A, C].
                                items.remove(position);
                                cadabter = new cutomadapter(items);
                                ls.setAdapter(cadabter);
                                cadabter.notifyDataSetChanged();
                                // Saving straight after the removal makes the deletion last;
                                // without it the next loaddata would bring the entry back.
                                savedata();
                            }
                        });

                builder.setPositiveButton("Open",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The link comes from the row's txt_link view, which getView
                                // filled from the entry's id field, not from the items list.
                                TextView txtlink = view.findViewById(R.id.txt_link);
                                Intent i = new Intent(getApplicationContext(), LivetvActivity.class);
                                i.putExtra("movielink", txtlink.getText().toString());
                                startActivity(i);

                            }
                        });

                builder.create().show();

            }
        });
    }

    public void aa() {

    }

    /**
     * Appends a name/link pair and rebinds the list view, but does not call savedata, so the entry
     * exists only in memory until a later save.
     */
    public void adddata(String l, String link) {

        cadabter = new cutomadapter(items);
        ls.setAdapter(cadabter);

        items.add(new listitem(l, link));

        cadabter = new cutomadapter(items);
        ls.setAdapter(cadabter);

    }


    /**
     * Serializes the whole items list with Gson under the key "task list", and apply writes it in
     * the background; the file name and key must match loaddata.
     */
    public void savedata() {
        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(items);
        editor.putString("task list", json);
        editor.apply();
    }


    public void loaddata() {
        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("task list", null);
        Type type = new TypeToken<ArrayList<listitem>>() {
        }.getType();
        // When nothing has been saved yet, json is null and Gson returns null, so the check below
        // starts an empty list instead.
        items = gson.fromJson(json, type);
        if (items == null) {
            items = new ArrayList<>();
        }
    }


    /**
     * Wraps the list it is given by reference, without copying it; each row shows the entry's name
     * and puts its id into txt_link, which the Open action reads back.
     */
    public class cutomadapter extends BaseAdapter {


        ArrayList<listitem> items = new ArrayList<listitem>();

        cutomadapter(ArrayList<listitem> item) {
            this.items = item;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns only the name string, not the listitem object.
            return items.get(i).name;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View v = getLayoutInflater().inflate(R.layout.customlayout, null);

            TextView txtLink = v.findViewById(R.id.txt_link);
            TextView txtName = v.findViewById(R.id.txt_name);
            txtLink.setText(items.get(i).id);
            txtName.setText(items.get(i).name);


            return v;

        }


    }

}
