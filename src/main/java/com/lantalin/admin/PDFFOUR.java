/*
 * Opens one bundled PDF, pdf4.pdf, on a reader screen surrounded by StartApp ads. onCreate starts
 * the SDK, sets the pdf4 layout, shows an ad, adds a banner at the bottom of the rel4 container
 * and then loads the asset into the PDF view. onBackPressed passes the back press to StartApp
 * before the normal finish.
 */
package com.lantalin.admin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class PDFFOUR extends AppCompatActivity {
    PDFView pdfView;
    private StartAppAd startAppAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true );
        // Must come before the lookups of rel4 and pdfreader4, which only exist once this layout
        // is set.
        setContentView(R.layout.pdf4);
        startAppAd = new StartAppAd(this);
        StartAppSDK.setUserConsent(this,"pas",System.currentTimeMillis(),true);
        StartAppSDK.setUserConsent(this,"pas",System.currentTimeMillis(),false);
        startAppAd.showAd();
        RelativeLayout relativeLayout =findViewById(R.id.rel4);

        Banner banner =new Banner(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The two rules together place the wrap-sized banner centred along the container's bottom.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(banner, layoutParams);

        pdfView = findViewById(R.id.pdfreader4);
        pdfView.fromAsset("pdf4.pdf").load();
    }

    @Override
    public void onBackPressed() {
        // StartApp gets the back press before super closes the screen.
        StartAppAd.onBackPressed(this);


        super.onBackPressed();
    }
}
