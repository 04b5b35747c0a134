/*
 * Checks VersionChecker against the test Backend. A known package yields its version and
 * force-upgrade flag as a list of strings; an unknown package yields a null answer.
 */
package com.galririo.versionchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galririo.ai.face.swap.changer.video.app.BuildConfig;
import com.galririo.ai.face.swap.changer.video.app.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest extends TestSupport {

    /**
     * Each callback invocation appends its argument. A null answer still lands in the list as an
     * element, so the wait ends and `get(0)` returns null.
     */
    private static List<ArrayList<String>> check(String packageName) throws Exception {
        List<ArrayList<String>> answers = new ArrayList<>();
        VersionChecker.checkCurrentVersion(packageName, answers::add);
        idleUntil(() -> !answers.isEmpty());
        return answers;
    }

    @Test
    public void aKnownPackageGivesItsVersionAndForceUpgrade() throws Exception {
        // Index 0 is the version and index 1 the force-upgrade flag, both as strings.
        assertEquals(Arrays.asList("14", "false"), check(BuildConfig.APPLICATION_ID).get(0));
    }

    @Test
    public void anUnknownPackageGivesNull() throws Exception {
        assertNull(check("com.example.unknown").get(0));
    }
}
