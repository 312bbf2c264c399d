/*
 * Prints the fixed number 103 on its own line to standard output.
 */
package app.output;

public class Print103 {
    public final void printNumber() {
        System.out.println(103);
    }
}
