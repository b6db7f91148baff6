package calvoTia;

public final class lS4C {
    // 计算从 first 向 last 以 step 为步长的等差数列的最后一个元素
    public static final int LkXQ(int first, int last, int step) {
        if (step > 0) {
            return first >= last ? last : last - iqWkA(last, first, step);
        } else if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else {
            return first <= last ? last : last + iqWkA(first, last, -step);
        }
    }

    public static final int iqWkA(int first, int last, int step) {
        return glio(glio(first, step) - glio(last, step), step);
    }

    /**
     * Remainder kept non-negative for positive b: glio(-7, 3) gives -1 + 3 = 2, not -1.
     */
    public static final int glio(int a, int b) {
        int result = a % b;
        return result < 0 ? result + b : result;
    }
}
