/*
 * Entry screen that decides whether to ask for ad consent before moving on. onCreate reads the SIM
 * country code. For countries outside the listed set it posts DelayedAction 13 to run after 500
 * ms. For listed countries it marks consent as requested on the shared AdsInitializer's
 * ConsentManager and queues a ConsentRequestTask, with ScreenCallback mode 3 handed to both the
 * success and the failure listener.
 */
package com.zenroro.biremoji.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zenroro.biremoji.R;

import loader.DelayedAction;
import loader.TaskRunnable;

import com.google.android.gms.internal.ads.qe;

import startup.AdsInitializer;

import java.util.Locale;

import common.ConsentManager;

import consent.ConsentCallback;

import callbacks.ConsentListener;

import tasks.ConsentRequestTask;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // getSimCountryIso returns a lowercase ISO code such as "de". Upper-casing with Locale.US
        // turns it into "DE" under any device locale, so it can match the list.
        String country = ((TelephonyManager) getSystemService("phone")).getSimCountryIso().toUpperCase(Locale.US);
        // Outside the listed European countries, continue after a short delay; inside them, request consent first.
        if (("DE".equals(country) || "GB".equals(country) || "FR".equals(country) || "IT".equals(country) || "ES".equals(country) || "PL".equals(country) || "RO".equals(country) || "NL".equals(country) || "BE".equals(country) || "CZ".equals(country) || "GR".equals(country) || "PT".equals(country) || "SE".equals(country) || "HU".equals(country) || "BY".equals(country) || "AT".equals(country) || "CH".equals(country) || "BG".equals(country) || "DK".equals(country) || "FI".equals(country) || "SK".equals(country) || "NO".equals(country) || "IE".equals(country) || "HR".equals(country) || "MD".equals(country) || "BA".equals(country) || "AL".equals(country) || "LT".equals(country) || "MK".equals(country) || "SI".equals(country) || "LV".equals(country) || "EE".equals(country) || "ME".equals(country) || "LU".equals(country) || "MT".equals(country) || "RS".equals(country) || "IS".equals(country)) ? false : true) {
            new Handler().postDelayed(new DelayedAction(13, this), 500L);
            return;
        }
        Context applicationContext = getApplicationContext();
        // Lazily created singleton built from the application context rather than this activity.
        if (AdsInitializer.instance == null) {
            AdsInitializer.instance = new AdsInitializer(applicationContext);
        }
        AdsInitializer adsInitializer = AdsInitializer.instance;
        ScreenCallback onConsentDone = new ScreenCallback(this, 3);
        ConsentCallback consentCallback = new ConsentCallback();
        ConsentCallback requestCallback = new ConsentCallback(consentCallback);
        ConsentManager consentManager = adsInitializer.consentManager;
        ConsentListener successListener = new ConsentListener(adsInitializer, this, onConsentDone, 0);
        TaskRunnable failureListener = new TaskRunnable(24, adsInitializer, onConsentDone);
        // consentRequested is set under the manager's lock before the task is queued, so code
        // holding that lock sees it as soon as a request can be in flight.
        synchronized (consentManager.lock) {
            consentManager.consentRequested = true;
        }
        qe requestHandler = consentManager.requestHandler;
        // The request task goes through requestHandler.d with mode 1. It receives this activity,
        // the wrapping callback and both listeners, so either outcome continues through
        // onConsentDone.
        requestHandler.d.execute(new ConsentRequestTask(requestHandler, this, requestCallback, successListener, failureListener, 1));
    }
}
