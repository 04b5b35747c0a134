/*
 * Callback interface through which VersionChecker hands back a version-check outcome.
 */
package com.galririo.versionchecker;

import java.util.ArrayList;

public interface VersionCheckListener {
    void onCheckComplete(ArrayList<String> result);
}
