package com.dorronor.shbbiz;

import android.app.Application;
import android.content.Context;

import com.dorronor.shbbiz.model.Api;
import com.orhanobut.hawk.Hawk;

/**
 * Sets up what every screen shares: the application context, Hawk storage, the stored sign-in
 * token and Api's page addresses for the configured server.
 */
public class MyApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Hawk.init(this).build();
        Api.TOKEN = Hawk.get("token", "");
        Api.appInfo("", Api.SCHEME + Api.BASE_URL_NOHTTP, Api.BASE_PIC_URL);
    }
}
