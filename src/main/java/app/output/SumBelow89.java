/*
 * Adds 0 through 88 in a loop and prints the sum, 3916.
 */
package app.output;

public class SumBelow89 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 89; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
