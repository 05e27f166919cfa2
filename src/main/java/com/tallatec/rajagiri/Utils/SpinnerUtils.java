/*
 * Declares an empty utility class with no members yet.
 */
package com.tallatec.rajagiri.Utils;

public class SpinnerUtils  {
}
