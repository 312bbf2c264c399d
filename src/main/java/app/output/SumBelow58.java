/*
 * Adds 0 through 57 in a loop and prints the sum, 1653.
 */
package app.output;

public class SumBelow58 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 58; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
