/*
 * Adds 0 through 30 in a loop and prints the sum, 465.
 */
package app.output;

public class SumBelow31 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 31; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
