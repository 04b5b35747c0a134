/*
 * Gives app code random letters-and-digits strings of a requested length, using
 * RandomGenerator.generateAll.
 */
package com.galririo.ai.face.swap.changer.video.app.Utils;

import com.galririo.registerinstall.RandomGenerator;

public class MyUtils {

    public static String getRandomString(int length) {
        return RandomGenerator.generateAll(length);
    }
}
