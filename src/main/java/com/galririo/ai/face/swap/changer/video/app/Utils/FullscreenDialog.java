/*
 * Hosts a full-screen dialog with an image and a close button; the activity serves only to carry
 * that dialog. Closing, cancelling or tapping the image each dismiss the dialog and finish the
 * activity. Tapping the image first opens a store listing through a market URI, and back presses
 * reaching the activity are swallowed.
 */
package com.galririo.ai.face.swap.changer.video.app.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galririo.ai.face.swap.changer.video.app.R;

public class FullscreenDialog extends AppCompatActivity {

	Dialog interstitialDialog;
	ImageView image;
	ImageView close;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The dialog uses this activity as its context, so every exit path dismisses it before
		// finish to keep it from outliving the activity's window.
		interstitialDialog = new Dialog(FullscreenDialog.this, R.style.FullScreen);
		interstitialDialog.setContentView(R.layout.dialoginterstitial_layout);
		image = interstitialDialog.findViewById(R.id.interstitialImage);
		close = interstitialDialog.findViewById(R.id.closeButton);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				interstitialDialog.dismiss();
				finish();
			}
		});
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				interstitialDialog.dismiss();
				Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.example.videos.app"));
				startActivity(intent);
				finish();
			}
		});
		// Cancel fires on back press or outside touch while the dialog has focus, so those paths
		// also end the activity instead of leaving it blank.
		interstitialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				interstitialDialog.dismiss();
				finish();
			}
		});
		interstitialDialog.show();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes back only when the key reaches the activity; all other keys keep default
		// handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		} else {
			return true;
		}
	}
}
