/*
 * Returns a random int from 1 to max inclusive; for example, max 6 gives a value from 1 to 6.
 */
package project.util;

public class RandomUtil {
    public static int randomUpTo(int max) {
        return (int)(Math.random() * max) + 1;
    }
}
