/*
 * Declares a single-method contract that turns one input value into one output value.
 */
package android.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
