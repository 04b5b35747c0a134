/*
 * Acts as an invisible router. If the incoming intent has any extras, it hands the intent to
 * ActivityTree to decide on a launch. In every case it finishes itself right after.
 */
package com.galririo.ai.face.swap.changer.video.app.houseutils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DeciderActivity extends AppCompatActivity {

    Intent intent;
    ActivityTree activityTree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();

        if(intent.getExtras()!=null){
            activityTree = new ActivityTree(this, intent);
        }

        finish();
    }
}
