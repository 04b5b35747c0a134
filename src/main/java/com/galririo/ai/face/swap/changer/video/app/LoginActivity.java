/*
 * Sign-in screen with two routes to MainActivity. Email and password are posted to
 * AppConstants.LOGIN, and on status 200 they are stored through Register and passed on Base64
 * encoded. Google Sign-In yields an account whose name and email are posted to AppConstants.SERVER
 * with a new random 32-character password and the FCM token. A reply containing success saves
 * credentials, user id and login status, logs the id into OneSignal and opens MainActivity in
 * FIRST mode.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galririo.ai.face.swap.changer.video.app.Utils.MyUtils;
import com.galririo.ai.face.swap.changer.video.app.Utils.PreferenceUtils;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.registerinstall.Register;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.onesignal.OneSignal;

import cz.msebera.android.httpclient.Header;

import java.util.Objects;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from other
     * results.
     */
    private static final int RC_SIGN_IN = 9001;

    EditText et_email,et_password;
    Button bt_login;
    TextView tv_signIn,tv_signUp;

    AsyncHttpClient asyncHttpClient;
    PreferenceUtils preferenceUtils;
    private GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_email=findViewById(R.id.editTextEmail);
        et_password=findViewById(R.id.editTextPassword);
        tv_signIn=findViewById(R.id.googleSignIn);
        tv_signUp=findViewById(R.id.googleSignUp);
        bt_login=findViewById(R.id.buttonSignIn);

        preferenceUtils=PreferenceUtils.getPreference();
        preferenceUtils.init(this);

        // Configure Google Sign-In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Default sign-in plus the email scope, so the returned account carries the email that
        // sendUserDataToServer posts.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        bt_login.setOnClickListener(v-> {
            // If either field is empty the click does nothing and shows no message.
            if(!et_password.getText().toString().isEmpty() && !et_email.getText().toString().isEmpty()){
                asyncHttpClient=new AsyncHttpClient();
                RequestParams params=new RequestParams();
                params.put("username",et_email.getText().toString());
                params.put("password",et_password.getText().toString());
                // These copies, taken at click time, are what MainActivity receives, while the
                // success handler re-reads the fields for Register, so edits made during the
                // request can make the two differ.
                String email= et_email.getText().toString();
                String password=et_password.getText().toString();
                asyncHttpClient.post(this, AppConstants.LOGIN , params,new AsyncHttpResponseHandler(){

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The toast appears for any success status, but credentials are saved and
                        // MainActivity opened only on exactly 200.
                        Toast.makeText(LoginActivity.this,"Login Successful",Toast.LENGTH_LONG).show();
                        if(statusCode==200){
                            Register.registerEmailPasswordInPreference(LoginActivity.this,et_email.getText().toString(),et_password.getText().toString());
                            Intent intent=new Intent(LoginActivity.this,MainActivity.class);
                            // URL_SAFE replaces + and / with - and _; without NO_WRAP the encoded
                            // text also ends in a newline.
                            intent.putExtra("email", Base64.encodeToString(Objects.requireNonNull(email).getBytes(),Base64.URL_SAFE));
                            intent.putExtra("password",Base64.encodeToString(password.getBytes(),Base64.URL_SAFE));
                            intent.putExtra("mode","FIRST");
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        try{
                            Toast.makeText(LoginActivity.this,"Login Failed",Toast.LENGTH_LONG).show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        tv_signIn.setOnClickListener(v -> {
            signIn();
        });

        // Sign-up starts the same Google flow as sign-in; only the server reply distinguishes a
        // new account.
        tv_signUp.setOnClickListener(v -> {
            signIn();
        });
    }

    private void signIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // getResult throws when sign-in failed or was cancelled, which lands in the catch with
            // a failure toast.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult();
                if (account != null) {
                    sendUserDataToServer(account);
                    // This toast only reports that Google sign-in finished; the server request is
                    // still pending and may still fail.
                    Toast.makeText(this, "Sign in successful", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e(TAG, "Google sign in failed", e);
                Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void sendUserDataToServer(GoogleSignInAccount account) {
        asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // A fresh random password is generated on every Google sign-in; on success the same value
        // is stored through Register and passed to MainActivity.
        String password = MyUtils.getRandomString(32);
        params.put("username", account.getDisplayName());
        params.put("email",  account.getEmail());
        params.put("password", password);
        params.put("fcmtoken", AppConstants.FCMToken);

        asyncHttpClient.post(this, AppConstants.SERVER, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                // The reply is read as text shaped like success:id, and the second colon-separated
                // segment becomes the app user id and OneSignal external id; for example
                // success:42 gives 42, while a reply with success but no colon makes index 1 out
                // of range.
                if (response.contains("success")) {
                    Register.registerEmailPasswordInPreference(LoginActivity.this, account.getEmail(), password);
                    Register.registerAppUserIdInPreference(LoginActivity.this,response.split(":")[1]);
                    OneSignal.login(response.split(":")[1]);
                    Register.registerLoginStatusInPreference(LoginActivity.this);
                    Register.registerAppInPreference(LoginActivity.this);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // requireNonNull throws if the Google account has no email, so this step needs
                    // the email scope requested in onCreate.
                    intent.putExtra("email", Base64.encodeToString(Objects.requireNonNull(account.getEmail()).getBytes(), Base64.URL_SAFE));
                    intent.putExtra("password", Base64.encodeToString(password.getBytes(), Base64.URL_SAFE));
                    intent.putExtra("mode", "FIRST");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    Toast.makeText(LoginActivity.this, "Cannot login", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the account email with a fixed password string and marks the user as logged in,
     * without contacting the server.
     */
    private void saveLoginStatus(GoogleSignInAccount account) {
        // Save login status and email
        Register.registerEmailPasswordInPreference(this, account.getEmail(), "YOUR_SHARED_ACCOUNT_PASSWORD");
        Register.registerLoginStatusInPreference(this);
    }
}
