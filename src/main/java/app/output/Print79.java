/*
 * Prints the fixed number 79 on its own line to standard output.
 */
package app.output;

public class Print79 {
    public final void printNumber() {
        System.out.println(79);
    }
}
