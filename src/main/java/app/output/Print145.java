/*
 * Prints the fixed number 145 on its own line to standard output.
 */
package app.output;

public class Print145 {
    public final void printNumber() {
        System.out.println(145);
    }
}
