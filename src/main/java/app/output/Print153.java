/*
 * Prints the fixed number 153 on its own line to standard output.
 */
package app.output;

public class Print153 {
    public final void printNumber() {
        System.out.println(153);
    }
}
