/*
 * Adds 0 through 91 in a loop and prints the sum, 4186.
 */
package app.output;

public class SumBelow92 {
    public final void printSum() {
        int total = 0;
        for (int i = 0; i < 92; i++) {
            total = total + i;
        }
        System.out.println(total);
    }
}
