/*
 * Argument-free placeholder type, accepted by an ActionNavigateToHomeAddress constructor.
 */
package app.presentation.signup;

public class EmptyArgs {
    public EmptyArgs() {
    }
}
