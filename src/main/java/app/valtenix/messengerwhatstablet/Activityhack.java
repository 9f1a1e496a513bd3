/*
 * Runs a timed progress screen with ads: a banner and an interstitial that shows as soon as it
 * loads, an animated image, and a progress bar that a background thread fills over TIMER_RUNTIME.
 * When that time ends, a Handler shows a "Done !" dialog whose OK opens ActivityFinsh, and a Timer
 * also opens ActivityFinsh. onDestroy clears the shared running flag, Handler callbacks and Timer
 * together.
 */
package app.valtenix.messengerwhatstablet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class Activityhack extends AppCompatActivity {
    /**
     * 120000 ms is two minutes; the progress loop, the dialog delay and the Timer all use it, so
     * they end together.
     */
    protected static final int TIMER_RUNTIME = 120000;
    /**
     * Set by the worker thread and cleared in onDestroy to end its loop.
     */
    protected boolean running;
    protected ProgressBar progressBar;
    InterstitialAd CInterstitialAd;
    Handler handler = new Handler();
    Timer MyTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hack);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);



        CInterstitialAd = new InterstitialAd( Activityhack.this);
        CInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        CInterstitialAd.loadAd(adRequest);
        // Calls show() inside onAdLoaded, so the interstitial appears whenever loading finishes.
        CInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                CInterstitialAd.show();

            }

        });

        PlayGifView pGif = findViewById(R.id.viewGif);
        pGif.setImageResource(R.drawable.bb);

        handler.postDelayed(
                new Runnable() {
                    public void run() {
                        // MyTimer is assigned later in onCreate, long before this runs. Cancelling
                        // it stops its ActivityFinsh launch only if that task has not already
                        // fired.
                        MyTimer.cancel();
                        AlertDialog alertDialog = new AlertDialog.Builder(Activityhack.this).create();
                        alertDialog.setTitle("Message:");
                        alertDialog.setMessage("Done !");



                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Activityhack.this, ActivityFinsh.class);
                                        startActivity(intent);
                                    } });



                        alertDialog.show();
                    }
                },

                TIMER_RUNTIME);

        progressBar = findViewById(R.id.progressBar);
        Thread timerThread = new Thread() {
            public void run() {
                running = true;
                try {
                    int timePassed = 0;
                    // Steps of 200 ms give 600 passes to reach 120000.
                    while (running && (timePassed < TIMER_RUNTIME)) {
                        sleep(200);
                        // Checks again after sleeping so no progress update follows onDestroy.
                        if (running) {
                            timePassed += 200;
                            updateProgress(timePassed);
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                } finally {
                    // Runs on every exit, including the early return after an interrupt.
                    OnContinue();
                }
            }
        };
        timerThread.start();
        MyTimer = new Timer();
        MyTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(Activityhack.this, ActivityFinsh.class);
                startActivity(intent);
            }
        }, TIMER_RUNTIME);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        running = false;
        // A null token removes every pending callback, including the dialog Runnable.
        handler.removeCallbacksAndMessages(null);
        MyTimer.cancel();
    }

    public void updateProgress(final int timePassed) {
        if (null != progressBar) {
            // Multiplies before dividing so integer division keeps precision, e.g. max 100 at
            // 60000 ms gives 100*60000/120000 = 50.
            final int progress = progressBar.getMax() * timePassed / TIMER_RUNTIME;

            progressBar.setProgress(progress);


        }

    }

    /**
     * Only writes a debug log line; the worker thread calls it when its loop ends.
     */
    public void OnContinue() {
        Log.d("message Final", "Done");
    }
}
