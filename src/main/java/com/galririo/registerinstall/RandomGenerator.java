/*
 * Two static helpers. One builds random strings from 62 letters and digits using one shared
 * SecureRandom. The other turns UTF-8 text into an MD5 digest written as 32 lowercase hex digits.
 */
package com.galririo.registerinstall;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class RandomGenerator {
  protected static final String ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
  private static final SecureRandom random = new SecureRandom();

  /**
   * Each character is an independent, uniform pick from ALL. A length of 0 returns "", and a
   * negative length throws from the StringBuilder constructor.
   */
  public static String generateAll(int length) {
    StringBuilder builder = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      builder.append(ALL.charAt(random.nextInt(ALL.length())));
    }
    return builder.toString();
  }

  public static String getMD5Hash(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      // Signum 1 keeps the number positive. %032x restores leading zeros that BigInteger drops: a
      // digest starting with byte 0x0f prints as "0f..." and not "f...".
      return String.format("%032x", new BigInteger(1, digest));
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide MD5, so this branch is not expected to run.
      throw new IllegalStateException(e);
    }
  }
}
