package com.norlarix.topvideos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class MainActivity extends AppCompatActivity {

    RippleBackground rippleBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The same preferences file is read and written by About and by the tests under the name
        // top_tube.
        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("top_tube", Context.MODE_PRIVATE);

        // The intro runs until About stores count = 1 as it ends.
        if (prefs.getInt("count", 0) != 1) {
            startActivity(new Intent(this, About.class));
        }

        // The daily alarms are otherwise set only when the device boots.
        new BootUpReceiver().onReceive(getApplicationContext(), new Intent(this, BootUpReceiver.class));

        bindChoice(prefs, R.id.user_am, "user_am");
        bindChoice(prefs, R.id.user_pm, "user_pm");

        rippleBackground = (RippleBackground) findViewById(R.id.ripple);
        rippleBackground.startRipple();
    }

    /**
     * Shows and stores the user's notification choice for one half of the day, 1 or 0 under key.
     */
    private void bindChoice(final SharedPreferences prefs, int checkBoxId, final String key) {
        CheckBox checkBox = (CheckBox) findViewById(checkBoxId);
        // A key that was never stored reads as 0, so both boxes start unchecked.
        checkBox.setChecked(prefs.getInt(key, 0) == 1);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // commit writes before returning, so the stored choice is already there when an
                // alarm reads it.
                prefs.edit().putInt(key, isChecked ? 1 : 0).commit();
            }
        });
    }
}
