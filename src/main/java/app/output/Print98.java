/*
 * Prints the fixed number 98 on its own line to standard output.
 */
package app.output;

public class Print98 {
    public final void printNumber() {
        System.out.println(98);
    }
}
