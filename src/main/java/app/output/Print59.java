/*
 * Prints the fixed number 59 on its own line to standard output.
 */
package app.output;

public class Print59 {
    public final void printNumber() {
        System.out.println(59);
    }
}
