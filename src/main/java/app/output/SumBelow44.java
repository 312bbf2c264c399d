/*
 * Adds 0 through 43 in a loop and prints the sum, 946.
 */
package app.output;

public class SumBelow44 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 44; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
