/*
 * Adds 0 through 6 in a loop and prints the sum, 21.
 */
package app.output;

public class SumBelow7 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 7; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
