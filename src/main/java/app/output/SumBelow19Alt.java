/*
 * Adds 0 through 18 in a loop and prints the sum, 171.
 */
package app.output;

public class SumBelow19Alt {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 19; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
