/*
 * Declares an empty type that ActionOpenPaymentInfo's one-argument constructor accepts.
 */
package app.home.todo;

public class PaymentInfoArgs {
}
