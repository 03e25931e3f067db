/*
 * Shows one SMS package taken from the intent extras and dials its code when the activate button
 * is tapped. onCreate installs the toolbar as the support action bar before setTitle, which writes
 * to that bar, then loads a banner ad and copies each extra into its TextView. The button's
 * listener first checks that CALL_PHONE is granted and then starts an ACTION_CALL with the code as
 * a tel: URI.
 */
package com.rallefen.scom.freepackages.SMS;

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
import com.rallefen.scom.freepackages.MainActivity;
import com.rallefen.scom.freepackages.R;

public class SmsDetailActivity extends AppCompatActivity {

    AdRequest adRequest;
    MainActivity mMainActivity;
    private int text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sms_detail_zon);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("Other Packages");

        final AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


// reading the package extras from the intent
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView sms_title= findViewById(R.id.sms_title);
        sms_title.setText(title);
        TextView sms_detail = findViewById(R.id.sms_detail);
        sms_detail.setText(detail);
        TextView sms_validity = findViewById(R.id.sms_validity);
        sms_validity.setText(validity);
        TextView sms_volume = findViewById(R.id.sms_volume);
        sms_volume.setText(volume);
        TextView sms_charges= findViewById(R.id.sms_charges);
        // Charges are wrapped without spaces, so "15.00" shows as "Rs.15.00/-".
        sms_charges.setText("Rs."+ charges +"/-");
        TextView sms_code= findViewById(R.id.sms_code);
        sms_code.setText(code);


        Button dialButton = findViewById(R.id.bt_activate);

        dialButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // without the CALL_PHONE grant ask for it, and the next tap places the call
                if (ContextCompat.checkSelfPermission(SmsDetailActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SmsDetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }

                // The "code" extra must be present, since replace on a null string throws before
                // any call is placed.
                String uri = code;
                uri = uri.replace("*", Uri.encode("*"));
                // A raw # would start the URI fragment and be cut from the number; after both
                // replaces "*725#" becomes "*725%23", because Uri.encode leaves * unchanged.
                uri = uri.replace("#", Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + uri));
                startActivity(intent);


            }
        });
    }

    /**
     * This overload takes a String, so setTitle calls with a String resolve here rather than to
     * Activity's CharSequence version; it must run after setSupportActionBar, or
     * getSupportActionBar returns null.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);

    }
}
