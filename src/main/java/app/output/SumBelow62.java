/*
 * Adds 0 through 61 in a loop and prints the sum, 1891.
 */
package app.output;

public class SumBelow62 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 62; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
