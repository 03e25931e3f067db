/*
 * Shows one call package from intent extras and dials its activation code from the activate
 * button. onCreate sets the toolbar as the support action bar before setTitle, which writes
 * through that bar, loads a banner ad, then copies each extra into its TextView. The click
 * listener checks CALL_PHONE, asks for it and stops if it is missing, and otherwise starts
 * ACTION_CALL with the code turned into a tel: URI.
 */
package com.rallefen.scom.freepackages.Scom;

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

//shows a call package and dials its activation code
public class CallDetailActivity extends AppCompatActivity {

    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_call_detail_zon);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("AJK Packages");

        final AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


//receiving intent from class "CallFragment.java"
        String title = getIntent().getStringExtra("title");
        // Keys must match those CallFragment puts; an absent key yields null, which the TextViews
        // show as empty text.
        String text = getIntent().getStringExtra("text");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");

        String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView call_title= findViewById(R.id.call_title);
        call_title.setText(title);
        TextView smalltext= findViewById(R.id.smalltext);
        smalltext.setText(text);
        TextView call_detail = findViewById(R.id.call_detail);
        call_detail.setText(detail);
        TextView call_validity = findViewById(R.id.call_validity);
        call_validity.setText(validity);
        TextView call_charges= findViewById(R.id.call_charges);
        // Charges are wrapped without spaces, so "1.15" shows as "Rs.1.15/-".
        call_charges.setText("Rs."+charges+"/-");
        TextView call_code= findViewById(R.id.call_code);
        call_code.setText(code);



        Button dialButton = findViewById(R.id.bt_activate);

        dialButton.setOnClickListener(new View.OnClickListener() {
            // This only silences the lint check; onClick checks the CALL_PHONE grant itself.
            @SuppressLint("MissingPermission")
            public void onClick(View v) {
                // without the CALL_PHONE grant ask for it, and the next tap places the call
                if (ContextCompat.checkSelfPermission(CallDetailActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CallDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }

                // The "code" extra must be present, since replace on a null string throws before
                // any call is placed.
                String uri = code;
                uri = uri.replace("*", Uri.encode("*"));
                // Escaping # keeps it in the dialed number instead of it being read as a URI
                // fragment; "*725#" becomes "*725%23", because Uri.encode leaves * as it is.
                uri = uri.replace("#", Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + uri));
                startActivity(intent);

            }
        });
    }

    /**
     * This overload takes a String, so setTitle("AJK Packages") resolves here; it must run after
     * setSupportActionBar, or getSupportActionBar returns null.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);

    }
}
