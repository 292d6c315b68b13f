package com.talrelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

public class Launcher extends Activity {

    public Database dbase = new Database(this);
    public Protegida protegida = new Protegida(this);
    public Time time = new Time(Time.getCurrentTimezone());
    private boolean callAngry;

    public static String inicialize = "ca-app-pub-0000000000000000~0000000000";
    public static String banner1admob = "ca-app-pub-0000000000000000/0000000001";
    public static String banner2admob = "ca-app-pub-0000000000000000/0000000002";
    public static String instadmob = "ca-app-pub-0000000000000000/0000000003";
    public static String videoadmob = "ca-app-pub-0000000000000000/0000000004";

    public void IsSecure() {
        // Verificar Data expiração
        String lastdata = dbase.GetExpDate();
        time.setToNow();

        if (Integer.parseInt(time.format("%Y%m%d")) > Integer.parseInt(lastdata)) {
            dbase.SetSerial("null");
        }

        if (dbase.GetSerial().equals("null")) {
            Intent start_main = new Intent(getApplicationContext(),Principal.class);
            startActivity(start_main);
            finish();
        } else {
            if (!protegida.isProtegida()) {
                Intent start_main = new Intent(this,Principal.class);
                startActivity(start_main);
                finish();
            }
            startActivity(new Intent(this, Principal.class));
        }
    }

    public void KillActionBar() {
        try {
            Runtime.getRuntime().exec(new String[]{"su", "-c", "service call activity 42 s16 com.android.systemui"}).waitFor();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void RestoreActionBar() {
        try {
            Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService").waitFor();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        KillActionBar();
        protegida.isProtegida();
        callAngry = true;

        if (dbase.GetSerial().equals("null")) {
            callAngry = false;
            this.IsSecure();
        }

        boolean call = false;

        try {
            if (protegida.isAdminUSBConnected()) {
                callAngry = false;
                KillActionBar();
                Intent start_main = new Intent(this, PasswordScreen.class);
                Bundle bundle = new Bundle();
                call = true;
                bundle.putInt("action", 0);
                bundle.putString("text", "Insira a senha corretamente:");
                start_main.putExtras(bundle);
                startActivity(start_main);
                finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            if (protegida.isUSBConnected() && call == false) {
                callAngry = false;
                this.IsSecure();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (callAngry) {
            RestoreActionBar();
            Intent i = new Intent(Intent.ACTION_MAIN);
            i = getPackageManager().getLaunchIntentForPackage("com.rovio.angrybirds");
            startActivity(i);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RestoreActionBar();
        finish();
    }
}
