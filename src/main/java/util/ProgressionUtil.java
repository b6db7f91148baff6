/*
 * Finds the last value a stepped integer range really reaches, using a remainder that never goes
 * negative.
 */
package util;

public final class ProgressionUtil {
    // 计算从 first 向 last 以 step 为步长的等差数列的最后一个元素
    public static final int getProgressionLastElement(int first, int last, int step) {
        if (step > 0) {
            // Example with first 1 and step 3: last 10 gives mod(1 - 1, 3) = 0, so 10; last 11
            // gives mod(2 - 1, 3) = 1, so 11 - 1 = 10.
            return first >= last ? last : last - differenceModulo(last, first, step);
        } else if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else {
            return first <= last ? last : last + differenceModulo(first, last, -step);
        }
    }

    public static final int differenceModulo(int first, int last, int step) {
        return mod(mod(first, step) - mod(last, step), step);
    }

    /**
     * Remainder kept non-negative for positive b: mod(-7, 3) gives -1 + 3 = 2, not -1.
     */
    public static final int mod(int a, int b) {
        int result = a % b;
        return result < 0 ? result + b : result;
    }
}
