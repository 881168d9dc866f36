/*
 * Home screen fragment that links three buttons to LivetvActivity URLs and one to listfirebase,
 * each behind its own interstitial ad. Each ad is loaded when the view is created. A click shows
 * the ad if it has loaded and otherwise starts the destination directly. Closing the ad reloads it
 * and then starts that same destination, so the user gets there either way. The remaining buttons
 * open favoActivity and oA, and one shares a fixed promotional text through the system app
 * chooser.
 */
package com.app.kurda;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class fragment_livetv extends Fragment {

    ImageButton bt1, bt2, bt3, bt5, bt6, bt7, btn4;
    /**
     * Each interstitial serves one button: interstitialAd for bt1, interstitialAd2 for bt6,
     * interstitialAd3 for bt7 and interstitialAd4 for bt5.
     */
    private InterstitialAd interstitialAd, interstitialAd2, interstitialAd3, interstitialAd4;

    public fragment_livetv() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View myView = inflater.inflate(R.layout.fragment_livetv, container, false);


        bt1 = myView.findViewById(R.id.imghome);
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading at view creation gives the ad time to be ready before a tap; until it is,
        // isLoaded reports false and the click takes the direct route.
        interstitialAd.loadAd(adRequest);
        // An interstitial can be shown only once per load, so onAdClosed requests a new one first
        // and then starts the destination. This URL must match the one in bt1's fallback branch.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                Intent i = new Intent(getActivity(), LivetvActivity.class);
                i.putExtra("movielink", "https://www.tvportal.example/");
                startActivity(i);
            }

        });

        interstitialAd2 = new InterstitialAd(getActivity());
        // Uses the same ad unit ID as interstitialAd, while interstitialAd3 and interstitialAd4
        // share the other ID.
        interstitialAd2.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd2.loadAd(adRequest2);
        // Same close-then-reload-then-navigate pattern; the URL must match bt6's fallback.
        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd2.loadAd(adRequest);
                Intent i = new Intent(getActivity(), LivetvActivity.class);
                i.putExtra("movielink", "https://www.tvportal.example/p/blog-page_15.html");
                startActivity(i);
            }

        });


        interstitialAd3 = new InterstitialAd(getActivity());
        interstitialAd3.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        AdRequest adRequest3 = new AdRequest.Builder().build();
        interstitialAd3.loadAd(adRequest3);
        // Same pattern; the URL must match bt7's fallback.
        interstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd3.loadAd(adRequest);
                Intent i = new Intent(getActivity(), LivetvActivity.class);
                i.putExtra("movielink", "https://www.tvportal.example/p/blog-page.html");
                startActivity(i);
            }

        });


        interstitialAd4 = new InterstitialAd(getActivity());
        interstitialAd4.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        AdRequest adRequest4 = new AdRequest.Builder().build();
        interstitialAd4.loadAd(adRequest4);
        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd4.loadAd(adRequest);
                // Unlike the other three, this one opens listfirebase, and listfirebase's shown
                // onCreate reads no extras, so the URL does not change what it displays.
                Intent i = new Intent(getActivity(), listfirebase.class);
                i.putExtra("movielink", "https://www.tvportal.example/search?q=cinema");
                startActivity(i);
            }

        });
        //  play link
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the load finishes goes straight to the page. A tap after it shows
                // the ad, and the intent is then fired from onAdClosed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent i = new Intent(getActivity(), LivetvActivity.class);
                    i.putExtra("movielink", "https://www.tvportal.example/");
                    startActivity(i);
                }
            }

        });


        bt6 = myView.findViewById(R.id.imgcinema);
        bt6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same branch as bt1, using interstitialAd2 and its matching URL.
                if (interstitialAd2.isLoaded()) {
                    interstitialAd2.show();
                } else {
                    Intent i = new Intent(getActivity(), LivetvActivity.class);
                    i.putExtra("movielink", "https://www.tvportal.example/p/blog-page_15.html");
                    startActivity(i);
                }
            }

        });

        bt7 = myView.findViewById(R.id.imgdrama);
        bt7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same branch, using interstitialAd3.
                if (interstitialAd3.isLoaded()) {
                    interstitialAd3.show();
                } else {
                    Intent i = new Intent(getActivity(), LivetvActivity.class);
                    i.putExtra("movielink", "https://www.tvportal.example/p/blog-page.html");
                    startActivity(i);
                }
            }

        });


        bt5 = myView.findViewById(R.id.imageButton2);
        bt5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same branch, using interstitialAd4; both paths open listfirebase.
                if (interstitialAd4.isLoaded()) {
                    interstitialAd4.show();
                } else {
                    Intent i = new Intent(getActivity(), listfirebase.class);
                    i.putExtra("movielink", "https://www.tvportal.example/search?q=cinema");
                    startActivity(i);
                }
            }

        });

        //  fav
        btn4 = myView.findViewById(R.id.imageButton6);
        btn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // favoActivity's onCreate reads no extras, so the "LinkMovies" string has no
                // effect there.
                Intent i = new Intent(getActivity(), favoActivity.class);
                i.putExtra("LinkMovies", "this be Link-->> http//....");
                startActivity(i);
            }

        });


        bt2 = myView.findViewById(R.id.imageButton3);
        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), oA.class);
                i.putExtra("LinkMovies", "this be Link-->> http//....");
                startActivity(i);
            }

        });
        bt3 = myView.findViewById(R.id.imgbt1);
        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // sendIntent targets one fixed app package; it gets sendIntent3's text below.
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.instagram.android");


                Intent sendIntent2 = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent2.setType("text/plain");
                sendIntent2.setPackage("com.facebook.katana");

                Intent sendIntent3 = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent3.setType("text/plain");
                sendIntent3.putExtra(android.content.Intent.EXTRA_TEXT, "hey robin message");
                sendIntent3.putExtra(android.content.Intent.EXTRA_TITLE, "title");

                // A second putExtra under EXTRA_TEXT replaces the short text set above, so only
                // this longer message, which ends with the store link, is shared; EXTRA_TITLE is
                // kept.
                sendIntent3.putExtra(android.content.Intent.EXTRA_TEXT, "\u0628\u0627\u062f\u06cc\u0646\u06cc/\u0633\u0648\u0631\u0627\u0646\u06cc\n" +
                        "\u0628\u0648 \u062f\u06cc\u062a\u0646\u0627 \u0647\u0647\u200c\u0645\u06cc \u0641\u0644\u0645\u06ce\u0646 \u0633\u06cc\u0646\u0647\u200c\u0645\u0627\u06cc\u06cc \u200c\u0648 \u0632\u0646\u062c\u06cc\u0631\u06ce\u0646 \u062f\u0631\u0627\u0645\u0627\u06cc\u06cc \u0628\u0632\u0627\u0631\u0627\u0641\u06ce \u0628\u0627\u062f\u06cc\u0646\u06cc \u0648 \u0633\u0648\u0631\u0627\u0646\u06cc \u0626\u0647\u200c\u067e\u0644\u06cc\u06a9\u0647\u200c\u06cc\u0634\u0646\u06ce \u0645\u0647 \u06cc\u06ce (\u06a9\u0648\u0631\u062f\u0627 \u062a\u06cc\u06a4\u06cc) \u062f\u0627\u0648\u0646\u0644\u0648\u062f \u0628\u06a9\u0647\n" +
                        ".\n" +
                        "\u0628\u0648 \u0628\u06cc\u0646\u06cc\u0646\u06cc \u0647\u0647\u200c\u0645\u0648 \u062c\u0648\u0631\u0647\u200c\u06a9\u0627\u0646\u06cc \u0641\u0644\u0645\u0647\u200c\u06a9\u0627\u0646\u06cc \u0633\u06cc\u0646\u0647\u200c\u0645\u0627 \u0648 \u0632\u0646\u062c\u06cc\u0631\u0647\u200c\u06a9\u0627\u0646\u06cc \u062f\u0631\u0627\u0645\u0647\u200c\u06cc \u0628\u0647\u200c\u0632\u0627\u0631\u0647\u200c\u0641\u0647\u200c\u06a9\u0627\u0646\u06cc \u0628\u0647\u200c\u0633\u0648\u0631\u0627\u0646\u06cc \u0648 \u0628\u0647\u200c\u0628\u0627\u062f\u06cc\u0646\u06cc ..\u0626\u0647\u200c\u067e\u0644\u06cc\u06a9\u0647\u200c\u06cc\u0634\u0646\u06cc \u06a9\u0648\u0631\u062f\u0627 \u062a\u06cc\u06a4\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u06a9\u0647\n" +
                        ".\n" +
                        "https://play.google.com/store/apps/details?id=com.app.kurda");
                // Gives the package-targeted intent the final text taken from sendIntent3, so both
                // chooser options share the same message.
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, sendIntent3.getStringExtra(android.content.Intent.EXTRA_TEXT));

                // The chooser lists every app that can handle sendIntent3's text/plain send.
                // EXTRA_INITIAL_INTENTS adds sendIntent as an extra option placed at the front.
                Intent openInChooser = new Intent(Intent.ACTION_CHOOSER);

                Intent[] intentArray = new Intent[]{sendIntent};
                openInChooser.putExtra(Intent.EXTRA_INTENT, sendIntent3);
                openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                startActivity(openInChooser);

            }

        });

        return myView;
    }
}
