package com.rallefen.scom.freepackages.GInternet;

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
 * Shows one package from the intent extras and dials its code. It reads the "title", "text",
 * "detail", "validity", "charges" and "code" extras.
 */
public class GDetailActivity extends AppCompatActivity {
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdetail_zon);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This must come after setSupportActionBar, because the setTitle below reads
        // getSupportActionBar(), which is null until then.
        setTitle("GB Packages");

        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String title = getIntent().getStringExtra("title");
        String text=getIntent().getStringExtra("text");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        // A charges value of "1.60" is shown as "Rs.1.60/-". A missing extra shows as "Rs.null/-".
        String charges = getIntent().getStringExtra("charges");
        // The code has to be present, because a null code makes the click throw on replace.
        final String code = getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.gg_title)).setText(title);
        ((TextView)findViewById(R.id.smalltext)).setText(text);
        ((TextView)findViewById(R.id.gg_detail)).setText(detail);
        ((TextView)findViewById(R.id.gg_validity)).setText(validity);
        ((TextView)findViewById(R.id.gg_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.gg_code)).setText(code);

        ((Button) findViewById(R.id.bt_activate)).setOnClickListener(new View.OnClickListener() {
            // ACTION_CALL needs the CALL_PHONE permission at run time, which onClick checks first.
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                // without the CALL_PHONE grant ask for it, and the next tap places the call
                if (ContextCompat.checkSelfPermission(GDetailActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // '*' and '#' must be encoded for the USSD code to survive the tel: URI
                String ussd = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                Intent call =new Intent(Intent.ACTION_CALL);
                // For "*725#" this gives "tel:*725%23".
                call.setData(Uri.parse("tel:" + ussd));
                startActivity(call);
            }
        });

    }
   /**
    * This takes a String, so the setTitle("...") call above resolves here and sets the toolbar
    * title. It throws if called before setSupportActionBar.
    */
   public void setTitle(String text){
        getSupportActionBar().setTitle(text);
    }

}
