/*
 * Keeps an app's registration and account state in the private "registered.xml" preferences file,
 * through static helpers that each open the file, read or write one or two keys, and return. The
 * ISREGISTERED, ISLOGGEDIN and FIRSTRUN flags are stored as the strings "yes" or "no". Their
 * getters return true only for an exact "yes", so a missing key reads as false. SHOWINTRO is a
 * real boolean that defaults to true. Most methods lock on Register.class. Writes use apply(),
 * which updates memory at once and writes to disk in the background.
 */
package com.galririo.registerinstall;

import android.content.Context;
import android.content.SharedPreferences;

public class Register {
  protected static final String PREFS_FILE = "registered.xml";
  protected static final String PREFS_ISREGISTERED = "ISREGISTERED";
  protected static final String PREFS_USERNAME = "USERNAME";
  protected static final String PREFS_EMAIL = "EMAIL";
  protected static final String PREFS_PASSWORD = "PASSWORD";
  protected static final String PREFS_ISLOGGEDIN = "ISLOGGEDIN";
  protected static final String PREFS_FIRSTRUN = "FIRSTRUN";
  protected static final String SHOW_INTRO = "SHOWINTRO";
  protected static final String PREFS_APPUSERID = "APPUSERID";
  protected static final String PREFS_FCMTOKEN = "FCMTOKEN";


  /**
   * Returns true only after registerAppInPreference, or registerRegistration with true, has stored
   * "yes". A missing key yields null and so false.
   */
  public static boolean isRegistered(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      String isRegistered = prefs.getString(PREFS_ISREGISTERED, null);
      if (isRegistered != null && isRegistered.equals("yes")) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Becomes true after registerLoginStatusInPreference. No method in this class writes any other
   * value to this key.
   */
  public static boolean isLoggedIn(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      String isLoggedIn = prefs.getString(PREFS_ISLOGGEDIN, null);
      if (isLoggedIn != null && isLoggedIn.equals("yes")) {
        return true;
      } else {
        return false;
      }
    }
  }

  public static void registerLoginStatusInPreference(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_ISLOGGEDIN, "yes").apply();
    }
  }


  /**
   * Storage can hold three states (missing, "yes", "no"), but this getter folds missing and "no"
   * into false. A fresh install therefore reads as not first run until
   * registerFirstRunInPreference stores "yes".
   */
  public static boolean isFirstRun(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      String isFirstRun = prefs.getString(PREFS_FIRSTRUN, null);
      if (isFirstRun != null && isFirstRun.equals("yes")) {
        return true;
      } else {
        return false;
      }
    }
  }

  public static void registerFirstRunInPreference(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_FIRSTRUN, "yes").apply();
    }
  }
  /**
   * Stores "no", so isFirstRun returns false from then on until "yes" is written again.
   */
  public static void changeFirstRunInPreference(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_FIRSTRUN, "no").apply();
    }
  }


  public static void registerAppInPreference(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_ISREGISTERED,  "yes").apply();
    }
  }

  /**
   * The id is stored as given. When nothing was stored, getAppUserId returns an empty string, not
   * null.
   */
  public static void registerAppUserIdInPreference(Context context,String appUserId) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_APPUSERID,  appUserId).apply();
    }
  }

  /**
   * Writes the same SHOWINTRO key as registerAppIntroPreference. Both getShowIntroStatus and
   * getAppIntroPreference read it with a default of true, so the intro counts as due until false
   * is written.
   */
  public static void setShowIntro(Context context, boolean showIntro) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putBoolean(SHOW_INTRO,  showIntro).apply();
    }
  }
  public static boolean getShowIntroStatus(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      return prefs.getBoolean(SHOW_INTRO,true);
    }
  }

  public static String getAppUserId(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      return prefs.getString(PREFS_APPUSERID,"");
    }
  }

  /**
   * Each key goes through its own edit and apply, so the email and the password are two separate
   * writes rather than one combined commit.
   */
  public static void registerEmailPasswordInPreference(Context context,String email, String password) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_EMAIL,  email).apply();
      prefs.edit().putString(PREFS_PASSWORD,  password).apply();
    }
  }

  public static void registerFCMTokenPreference(Context context,String fcmToken) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_FCMTOKEN,  fcmToken).apply();
    }
  }
  /**
   * Returns an empty string when no token has been stored, matching the default used by
   * getAppUserId.
   */
  public static String getPrefsFcmtoken(Context context) {
    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);

    return  prefs.getString(PREFS_FCMTOKEN, "");
  }



  /**
   * The flag is a boxed Boolean, so passing null throws NullPointerException on unboxing. True
   * stores "yes" and false stores "no".
   */
  public static void registerRegistration(Context context, Boolean isRegistered) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_ISREGISTERED, isRegistered ? "yes" : "no").apply();
    }
  }

  public static void registerAppIntroPreference(Context context, Boolean isIntroShown) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putBoolean(SHOW_INTRO, isIntroShown).apply();
    }
  }

  public static boolean getAppIntroPreference(Context context) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      return prefs.getBoolean(SHOW_INTRO, true);
  }


  /**
   * Overwrites the same EMAIL key used by registerEmailPasswordInPreference and
   * changeEmailInPreference, and also stores the username.
   */
  public static void registerGoogleEmailInPreference(Context context,String email, String username) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_EMAIL,  email).apply();
      prefs.edit().putString(PREFS_USERNAME,  username).apply();
    }
  }

  public static void changeEmailInPreference(Context context,String email) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_EMAIL,  email).apply();
    }
  }

  public static void changePasswordInPreference(Context context,String password) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      prefs.edit().putString(PREFS_PASSWORD,  password).apply();
    }
  }


  /**
   * Returns null when no email was stored, unlike getAppUserId and getPrefsFcmtoken, which default
   * to empty strings.
   */
  public static String getPrefsEmail(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      return prefs.getString(PREFS_EMAIL, null);
    }
  }
  /**
   * Returns null if neither registerEmailPasswordInPreference nor changePasswordInPreference has
   * run.
   */
  public static String getPrefsPassword(Context context) {
    synchronized (Register.class) {
      final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
      return prefs.getString(PREFS_PASSWORD, null);
    }
  }
}
