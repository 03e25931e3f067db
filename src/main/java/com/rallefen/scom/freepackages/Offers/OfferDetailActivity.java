/*
 * Fills a detail screen from intent extras and shows a banner ad. When the activate button is
 * tapped and CALL_PHONE is granted, it places a call to the package's code through ACTION_CALL.
 * setTitle is redirected to the support action bar, so it only works after setSupportActionBar has
 * run in onCreate.
 */
package com.rallefen.scom.freepackages.Offers;

import android.annotation.SuppressLint;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rallefen.scom.freepackages.R;

/**
 * Detail screen for an offer, filled from the "title", "text", "detail", "validity", "charges" and
 * "code" extras. It reuses the same layout as GDetailActivity.
 */
public class OfferDetailActivity extends AppCompatActivity {
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdetail_zon);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("AJK/GB");

        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // An absent extra comes back as null. The text views then show nothing and charges shows
        // "Rs.null/-". The activate tap needs a non-null "code", because it calls replace on it.
        String title = getIntent().getStringExtra("title");
        String text=getIntent().getStringExtra("text");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.gg_title)).setText(title);
        ((TextView)findViewById(R.id.smalltext)).setText(text);
        ((TextView)findViewById(R.id.gg_detail)).setText(detail);
        ((TextView)findViewById(R.id.gg_validity)).setText(validity);
        ((TextView)findViewById(R.id.gg_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.gg_code)).setText(code);

        ((Button) findViewById(R.id.bt_activate)).setOnClickListener(new View.OnClickListener() {
            // CALL_PHONE must be granted; onClick asks for it before startActivity.
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                // without the CALL_PHONE grant ask for it, and the next tap places the call
                if (ContextCompat.checkSelfPermission(OfferDetailActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 identifies this request in the permission result callback.
                    ActivityCompat.requestPermissions(OfferDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // '*' and '#' must be encoded for the USSD code to survive the tel: URI
                String ussd = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                Intent call =new Intent(Intent.ACTION_CALL);
                // For the code "*725#", the '#' becomes "%23", which gives tel:*725%23.
                // ACTION_CALL then dials that number directly, without showing the dialer screen.
                call.setData(Uri.parse("tel:" + ussd));
                startActivity(call);
            }
        });

    }
   /**
    * Overloads Activity.setTitle(CharSequence) for String arguments and writes to the support
    * action bar instead of the window title. getSupportActionBar is null until a toolbar has been
    * set.
    */
   public void setTitle(String text){
        getSupportActionBar().setTitle(text);
    }

}
