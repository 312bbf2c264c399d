package app.dialog;

import com.alipay.sdk.m.a0.e;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack {
    public Stack<e> entries = new Stack<>();

    public void runAndClear() {
        if (isEmpty()) {
            return ;
        }

        // Stack iteration runs bottom to top, in push order. Pushing during the loop throws
        // ConcurrentModificationException.
        Iterator<e> iterator = entries.iterator();

        while (iterator.hasNext()) {
            e entry = iterator.next();

            entry.OooO();
        }

        // Cleared only after every entry ran. If one throws, none are removed.
        entries.clear();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public void push(e entry) {
        entries.push(entry);
    }

    public e pop() {
        return entries.pop();
    }
}
