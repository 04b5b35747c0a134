package com.galririo.ai.face.swap.changer.video.app.houseutils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.Splash;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class DeepLinkActivity extends AppCompatActivity {

    KonfettiView konfettiView;
    ImageView iv_push_image, iv_deep_image;
    Intent intent;
    String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);

        iv_push_image = findViewById(R.id.iv_push_image);
        iv_deep_image = findViewById(R.id.iv_deep_image);

        konfettiView = findViewById(R.id.viewKonfetti);

        konfettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                .streamFor(300, 5000L);

        intent = getIntent();

        // Each image is loaded only if its extra is present; an absent extra leaves that view
        // without a loaded image.
        if(intent.getExtras()!=null) {

            if (intent.hasExtra("pushimage")) {
                Glide.with(DeepLinkActivity.this).load(intent.getExtras().getString("pushimage")).into(iv_push_image);
            }

            if (intent.hasExtra("deepimageurl")) {
                Glide.with(DeepLinkActivity.this).load(intent.getExtras().getString("deepimageurl")).into(iv_deep_image);
            }

            // packageName is set only here; the second image's click handler reads it.
            if (intent.hasExtra("deeppackagename")) {
                packageName = intent.getStringExtra("deeppackagename");
            }
        }

        iv_push_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local intent hides the field and carries only SOURCE, none of the received
                // extras.
                Intent intent = new Intent(DeepLinkActivity.this, Splash.class);
                intent.putExtra("SOURCE", "NOTIFICATION");
                startActivity(intent);
                finish();
            }
        });

        iv_deep_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName));
                intent.putExtra("adclick", "1");
                startActivity(intent);
                finish();
            }
        });
    }
}
