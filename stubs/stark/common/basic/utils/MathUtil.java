// Replacement for the stark framework's MathUtil: a random int in [min, max].
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {
    public static int randomInt(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }
}
