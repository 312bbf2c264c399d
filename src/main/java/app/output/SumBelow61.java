/*
 * Adds 0 through 60 in a loop and prints the sum, 1830.
 */
package app.output;

public class SumBelow61 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 61; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
